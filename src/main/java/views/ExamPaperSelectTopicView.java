package views;

import android.view.View;

import com.alnevel.library.db.entity.DbTopicBasketEntity;
import com.alnevel.library.net.entity.CollectFolderEntity;
import com.alnevel.library.net.entity.definition.ExamRalroDexEntity;

import java.util.ArrayList;
import java.util.List;

import base.BaseView2;

/**
 * Topic picking by exam point: the collect folders, a topic collected or not, and a topic added
 * to or taken out of the basket.
 */
public interface ExamPaperSelectTopicView extends BaseView2<List<ExamRalroDexEntity>> {

    void onCollectFolders(ArrayList<CollectFolderEntity> folderEntities);

    /** collect is 1 after collecting, 0 after cancelling. */
    void onCollectChanged(int collect, int position);

    /** basket is the cached basket after the change. */
    void onBasketChanged(View view, int rootType, int position, DbTopicBasketEntity basket, Boolean isAdd);
}
