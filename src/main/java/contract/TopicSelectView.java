package contract;

import com.alnevel.library.net.entity.definition.SchoolTopicFolderEntity;
import com.alnevel.library.net.entity.definition.TextBookModuleTreeEntity;

import java.util.List;

import base.BaseView2;

/**
 * School question bank tab of the paper builder: the school's folder tree or the textbook tree.
 */
public interface TopicSelectView extends BaseView2<Object> {

    void onFolderTreeLoaded(List<SchoolTopicFolderEntity> data);

    void onTextBookTreeLoaded(List<TextBookModuleTreeEntity> data);

    /** 0: nothing to show; 1: the load failed. */
    void showStatusView(int type);
}
