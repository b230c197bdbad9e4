package contract;

import android.view.View;

import com.alnevel.library.db.entity.DbTopicBasketEntity;
import com.alnevel.library.net.entity.CollectionSelectTopicEntity;
import com.alnevel.library.net.entity.definition.FolderEntity;

import java.util.List;

import base.BaseView;

/**
 * Collected topics tab of the paper builder: the collect folders, a page of topics of the chosen
 * folder, and a topic put into or taken out of the basket.
 */
public interface CollectionSelectTopicView extends BaseView<CollectionSelectTopicEntity> {

    /** loadListData: the first load, which pages the first folder's topics next. */
    void onFoldersLoaded(List<FolderEntity> folders, boolean loadListData);

    void onBasketChanged(View view, int type, int itemPosition, DbTopicBasketEntity basketEntity, Boolean isAdd);
}
