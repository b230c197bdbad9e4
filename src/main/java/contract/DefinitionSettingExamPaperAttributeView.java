package contract;

import base.BaseView2;

/**
 * Paper attributes screen (paper info and print objects) before sending to print.
 */
public interface DefinitionSettingExamPaperAttributeView extends BaseView2<Object> {

    /** The exam template data was saved. */
    void onExamTplSubmitted();
}
