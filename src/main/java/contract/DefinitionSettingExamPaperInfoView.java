package contract;

import com.alnevel.library.net.body.definition.SendPrintBody;

import base.BaseView2;

/**
 * Paper info page of the paper attributes screen: the stored exam template data.
 */
public interface DefinitionSettingExamPaperInfoView extends BaseView2<SendPrintBody> {
}
