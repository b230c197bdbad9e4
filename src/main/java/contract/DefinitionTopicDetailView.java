/*
 * Declares the callbacks of a topic detail screen: the topic arrives as the BaseView2 type
 * TopicDetailEntity, while separate methods report the school library lookup, the collect folders,
 * the basket, and the results of collecting or changing the basket.
 */
package contract;

import com.alnevel.library.db.entity.DbTopicBasketEntity;
import com.alnevel.library.net.entity.TopicDetailEntity;
import com.alnevel.library.net.entity.CollectFolderEntity;
import com.alnevel.library.net.entity.definition.TopicBasketEntity;
import com.alnevel.library.net.entity.TopicSchoolResult;

import java.util.ArrayList;

import base.BaseView2;

/**
 * Topic detail: the topic, its collect and school-library state, and the basket it may go into.
 */
public interface DefinitionTopicDetailView extends BaseView2<TopicDetailEntity> {

    void onSchoolResultLoaded(TopicSchoolResult result);

    void onCollectFoldersLoaded(ArrayList<CollectFolderEntity> data);

    void onBasketLoaded(TopicBasketEntity entity);

    void onCollectResult(boolean collection);

    void onSchoolCollectResult(boolean exist, boolean autoSave);

    /**
     * containsTopic reports whether the basket in entity holds the topic after the change.
     */
    void onBasketUpdated(DbTopicBasketEntity entity, boolean containsTopic);
}
