package contract;

import com.alnevel.library.net.entity.definition.SettingTestPaperObjectEntity;

import java.util.List;

import base.BaseView2;

/**
 * Print objects page of the paper attributes screen: the classes the paper can be sent to.
 */
public interface DefinitionSettingExamPaperObjectView extends BaseView2<List<SettingTestPaperObjectEntity>> {
}
