package contract;

import com.alnevel.library.net.entity.PaperEnglishTopicDetailEntity;
import com.alnevel.library.net.entity.definition.RalroDexDetailEntity;

import base.BaseView2;

/**
 * One topic of the topic details pager.
 */
public interface TopicChildView extends BaseView2<RalroDexDetailEntity> {

    void onEnglishTopicLoaded(PaperEnglishTopicDetailEntity topic);
}
