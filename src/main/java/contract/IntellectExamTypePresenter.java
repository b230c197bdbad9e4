package contract;

import mvp.BasePresenter;

/**
 * Loads the intelligent paper settings: the defaults, or those of one exam type.
 */
public interface IntellectExamTypePresenter extends BasePresenter {

    void loadTopicSetting();

    void loadTopicSettingByType(int type);
}
