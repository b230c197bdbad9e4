package contract;

import com.alnevel.library.net.entity.DefinitionSelectPaperEntity;
import com.alnevel.library.net.entity.definition.BasketPaperReviewEntity;

import java.util.ArrayList;
import java.util.Map;

import base.BaseView2;

/**
 * Reusing a paper record: its preview, the old topics mapped to the new library, the new paper
 * record and the download links.
 */
public interface ReuseSelectPaperView extends BaseView2<BasketPaperReviewEntity> {

    /** The topics were added to the subject basket. */
    void jumpToSubjectPreview();

    void onTopicsReused(Map<String, DefinitionSelectPaperEntity> paper, ArrayList<String> oldEntity);

    /** The new paper record was made under this key. */
    void onBasketSaved(String key);

    /** The download link for the file at this position of the download list. */
    void onFileSelected(String savePath, int position);
}
