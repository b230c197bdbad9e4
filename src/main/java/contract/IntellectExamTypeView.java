package contract;

import com.alnevel.library.net.entity.intellect.TopicSettingEntity;

import base.BaseView2;

/**
 * Exam type screen of intelligent paper building: the default settings arrive through
 * onViewSuccess, the counts of a chosen template through onTopicSettingLoaded.
 */
public interface IntellectExamTypeView extends BaseView2<TopicSettingEntity> {

    void onTopicSettingLoaded(TopicSettingEntity entity);
}
