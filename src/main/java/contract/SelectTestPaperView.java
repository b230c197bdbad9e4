package contract;

import com.alnevel.library.net.entity.definition.TextBookModuleEntity;

import java.util.List;

import base.BaseView2;

/**
 * Paper builder by chapter: the textbook's modules as tabs, and the basket they fill.
 */
public interface SelectTestPaperView extends BaseView2<Object> {

    void onTextBookModulesLoaded(List<TextBookModuleEntity> list, String paperId);

    void setupViewPager(String topicBasketId, String paperId, boolean isReviewRecord);
}
