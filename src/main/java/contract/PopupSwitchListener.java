package contract;

import android.view.View;

import com.alnevel.library.db.entity.DbTopicBasketEntity;
import com.alnevel.library.net.entity.CollectFolderEntity;
import com.alnevel.library.net.entity.definition.SchoolTopicFolderDetailEntity;

import java.util.ArrayList;

import base.BaseView;

/**
 * Topics of a school question bank folder: a page of topics filtered by type or difficulty, the
 * collect folders, a topic collected and a topic put into or taken out of the basket.
 */
public interface PopupSwitchListener extends BaseView<SchoolTopicFolderDetailEntity> {

    void onFolderListResult(ArrayList<CollectFolderEntity> folders);

    /** collect 0: the topic was collected, 1: its collection was cancelled. */
    void onCollectChanged(int collect, int position);

    void onBasketChanged(View view, int type, int position, DbTopicBasketEntity topicBasketEntity);
}
