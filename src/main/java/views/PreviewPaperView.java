package views;

import com.alnevel.library.net.entity.definition.BasketPaperReviewEntity;

import base.BaseView2;

/**
 * Paper preview: the basket paper, and the results of removing, adding, moving topics, saving the
 * paper and fetching a download link.
 */
public interface PreviewPaperView extends BaseView2<BasketPaperReviewEntity> {

    /** The topic at topicPosition of the type at typePosition was taken out. */
    void onTopicTapped(int typePosition, int topicPosition);

    void onTopicAdded(String topicId, int topicType);

    /** A topic moved up (move true) or down. */
    void onItemMoved(boolean move, int typePosition, int topicPosition);

    /** The basket became the paper paperId. */
    void onSaveSuccess(String paperId);

    /** The download link for the file at this position of the download list. */
    void onFileSelected(String url, int position);

    /** 0: the preview is empty; 1: it failed to load. */
    void onNetworkError(int status);
}
