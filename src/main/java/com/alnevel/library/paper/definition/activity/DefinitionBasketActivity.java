/*
 * Shows a topic basket as one tab per non-empty topic category and lets the user clear a whole
 * category on the server, preview the paper, or go back to picking topics. The launch bundle
 * carries the basket entity, the flags and the start topic type. initCreate reads these, and
 * loadTabs builds three parallel lists (titles, fragments, type codes) indexed by tab position.
 * currentTab follows the selected page, so onRightClick can pick the matching type code. After the
 * user confirms, it sends the remove request, and RemoveTopicCallback writes the emptied category
 * back through clearTopicsByType and setBasketEntity. Leaving either returns result code 6 or, for
 * url launches, posts a sticky event.
 */
package com.alnevel.library.paper.definition.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.network.RxRequestManager;
import app.shared.EventTracker;
import app.shared.IndicatorUtils;
import app.shared.TrackEvent;
import app.support.WeakCache;
import app.util.AppUtils;
import app.screen.ScreenUtils;
import app.util.SpUtils;
import ui.ext.ViewUtils;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.db.entity.DbTopicBasketEntity;
import com.alnevel.library.net.entity.BaseEntity;
import com.alnevel.library.net.entity.EventBusEntity;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.definition.fragment.DefinitionBasketTabChildFragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mvp.BasePresenter;

import paper.adapter.TabPagerAdapter;
import paper.definition.helper.PaperDefinitionHelper;

import topic.ui.TopicDialogs;

public class DefinitionBasketActivity extends BaseMvpActivity {

    /**
     * Launch flags read from the bundle in initCreate, all defaulting to false.
     * isReviewPaperRecord picks the removal endpoint and is passed to every tab fragment;
     * isOperation picks the preview button text.
     */
    private boolean isReviewPaperRecord = false;
    private boolean isOperation = false;
    private boolean isTrueTopic = false;
    private boolean showSelectedTopic = false;
    /**
     * The basket being shown. It is replaced through setBasketEntity after a category is cleared,
     * and its key serves as both basket id and exam group id.
     */
    DbTopicBasketEntity basketEntity;
    /**
     * Index of the selected page, kept current by the page callback in setupViewPager.
     * onRightClick and RemoveTopicCallback read it to find the matching type code and fragment.
     */
    int currentTab = 0;
    /**
     * Together with tabTitles, topicTypes and fragments are parallel lists filled by loadTabs:
     * entry i of each describes tab i.
     */
    List<Integer> topicTypes;
    List<DefinitionBasketTabChildFragment> fragments;

    @BindView(R.id.definition_basket_tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.definition_basket_view_pager2)
    ViewPager2 viewPager2;
    @BindView(R.id.btn_definition_preview_paper)
    AppCompatButton btnPreviewPaper;
    @BindView(R.id.btn_definition_preview_paper_select_topic)
    AppCompatButton selectTopic;
    @BindView(R.id.definition_basket_net_status)
    AppCompatImageView ivNetStatus;

    @BindArray(R.array.definition_basket_topic_array)
    String[] arrayTopicType;
    private List<String> tabTitles;

    private void setupViewPager(int topicType) {
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(this, fragments, tabTitles);
        // ViewPager2 rejects an offscreen limit below 1, so a basket with no tabs still gets 1.
        // Otherwise every page stays alive; for example, 3 tabs give a limit of 3.
        if (tabPagerAdapter.getItemCount() < 1) {
            viewPager2.setOffscreenPageLimit(1);
        } else {
            viewPager2.setOffscreenPageLimit(tabPagerAdapter.getItemCount());
        }
        viewPager2.setAdapter(tabPagerAdapter);
        IndicatorUtils.bindTabLayout(tabLayout, viewPager2, tabTitles);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                currentTab = position;
            }
        });
        // The start tab is selected after the callback is registered, so currentTab follows this
        // first selection too.
        viewPager2.setCurrentItem(getTabIndex(topicType));
    }

    /**
     * Ignores an index with no tab, so a stale index cannot throw here.
     */
    public void updateTabTitle(int indexTab, String title) {
        if (tabLayout != null && tabLayout.getTabAt(indexTab) != null) {
            tabLayout.getTabAt(indexTab).setText(title);
        }
    }

    /**
     * Builds one tab per non-empty category, in a fixed order, with the item count in the title.
     * Example: 3 choice and 2 answer topics give titles arrayTopicType[0]+"(3)" and
     * arrayTopicType[3]+"(2)", topicTypes [1, 7], and two fragments created with those codes. A
     * null basket returns early, leaving the lists unset and the pager without an adapter.
     */
    private void loadTabs(int topicType) {
        if (basketEntity == null) {
            return;
        }
        tabTitles = new ArrayList<>();
        fragments = new ArrayList<>();
        topicTypes = new ArrayList<>();
        if (!AppUtils.isListEmpty(basketEntity.getChoiceTopics())) {
            tabTitles.add(arrayTopicType[0] + "(" + basketEntity.getChoiceTopics().size() + ")");
            topicTypes.add(1);
            fragments.add(DefinitionBasketTabChildFragment.newInstance(1, isReviewPaperRecord));
        }
        if (!AppUtils.isListEmpty(basketEntity.getCertaintyChoiceTopics())) {
            tabTitles.add(arrayTopicType[1] + "(" + basketEntity.getCertaintyChoiceTopics().size() + ")");
            topicTypes.add(2);
            fragments.add(DefinitionBasketTabChildFragment.newInstance(2, isReviewPaperRecord));
        }
        if (!AppUtils.isListEmpty(basketEntity.getCompletionTopics())) {
            tabTitles.add(arrayTopicType[2] + "(" + basketEntity.getCompletionTopics().size() + ")");
            topicTypes.add(5);
            fragments.add(DefinitionBasketTabChildFragment.newInstance(5, isReviewPaperRecord));
        }
        if (!AppUtils.isListEmpty(basketEntity.getAnswerTopics())) {
            tabTitles.add(arrayTopicType[3] + "(" + basketEntity.getAnswerTopics().size() + ")");
            topicTypes.add(7);
            fragments.add(DefinitionBasketTabChildFragment.newInstance(7, isReviewPaperRecord));
        }
        if (!AppUtils.isListEmpty(basketEntity.getChooseToDoTopics())) {
            // This branch appends to topicTypes before tabTitles, unlike the others. The order
            // does not matter, since each list still gets exactly one entry per branch.
            topicTypes.add(17);
            tabTitles.add(arrayTopicType[4] + "(" + basketEntity.getChooseToDoTopics().size() + ")");
            fragments.add(DefinitionBasketTabChildFragment.newInstance(17, isReviewPaperRecord));
        }
        setupViewPager(topicType);
    }

    /**
     * Like the other launchers, this one stores isOperation; it also stores isTrueTopic.
     */
    public static void launchTrueTopicFromActivity(Activity activity, DbTopicBasketEntity entity, int topicType, boolean isReviewPaperRecord, boolean isOperation, boolean isTrueTopic) {
        // Every launcher starts this activity for result with request code 6. The "url" flag set
        // here to false later decides whether leaving returns a result or posts an event.
        Bundle bundle = new Bundle();
        bundle.putBoolean("url", false);
        bundle.putInt("topicType", topicType);
        bundle.putParcelable("topicBasketEntity", entity);
        bundle.putBoolean("isReviewPaperRecord", isReviewPaperRecord);
        bundle.putBoolean("isOperation", isOperation);
        bundle.putBoolean("isTrueTopic", isTrueTopic);
        AppUtils.startActivityForResult(activity, DefinitionBasketActivity.class, 6, bundle);
    }

    public static void launchFromActivity(Activity activity, DbTopicBasketEntity entity, int topicType, boolean isReviewPaperRecord, boolean isOperation) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("url", false);
        bundle.putInt("topicType", topicType);
        bundle.putParcelable("topicBasketEntity", entity);
        bundle.putBoolean("isReviewPaperRecord", isReviewPaperRecord);
        bundle.putBoolean("isOperation", isOperation);
        AppUtils.startActivityForResult(activity, DefinitionBasketActivity.class, 6, bundle);
    }

    public static void launchUrlFromActivity(Activity activity, DbTopicBasketEntity entity, boolean isReviewPaperRecord, boolean isOperation) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("url", true);
        bundle.putParcelable("topicBasketEntity", entity);
        // Url launchers take the start tab from the basket itself through PaperDefinitionHelper
        // instead of a topicType argument.
        bundle.putInt("topicType", PaperDefinitionHelper.getFirstTopicType(entity));
        bundle.putBoolean("isReviewPaperRecord", isReviewPaperRecord);
        bundle.putBoolean("isOperation", isOperation);
        AppUtils.startActivityForResult(activity, DefinitionBasketActivity.class, 6, bundle);
    }

    public static void launchUrlWithSelectedFromActivity(Activity activity, DbTopicBasketEntity entity, boolean isReviewPaperRecord, boolean showSelectedTopic, boolean isOperation) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("url", true);
        bundle.putParcelable("topicBasketEntity", entity);
        bundle.putInt("topicType", PaperDefinitionHelper.getFirstTopicType(entity));
        bundle.putBoolean("isReviewPaperRecord", isReviewPaperRecord);
        bundle.putBoolean("showSelectedTopic", showSelectedTopic);
        bundle.putBoolean("isOperation", isOperation);
        AppUtils.startActivityForResult(activity, DefinitionBasketActivity.class, 6, bundle);
    }

    public static void launchFromFragment(Fragment fragment, DbTopicBasketEntity entity, int topicType, boolean isReviewPaperRecord) {
        // This launcher and the two fragment url launchers without an isOperation argument put no
        // isOperation entry, so initCreate reads it as false.
        Bundle bundle = new Bundle();
        bundle.putBoolean("url", false);
        bundle.putInt("topicType", topicType);
        bundle.putParcelable("topicBasketEntity", entity);
        bundle.putBoolean("isReviewPaperRecord", isReviewPaperRecord);
        AppUtils.startActivityForResultFromFragment(fragment, DefinitionBasketActivity.class, 6, bundle);
    }

    public static void launchUrlFromFragment(Fragment fragment, DbTopicBasketEntity entity, boolean isReviewPaperRecord) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("url", true);
        bundle.putParcelable("topicBasketEntity", entity);
        bundle.putInt("topicType", PaperDefinitionHelper.getFirstTopicType(entity));
        bundle.putBoolean("isReviewPaperRecord", isReviewPaperRecord);
        AppUtils.startActivityForResultFromFragment(fragment, DefinitionBasketActivity.class, 6, bundle);
    }

    public static void launchUrlWithSelectedFromFragment(Fragment fragment, DbTopicBasketEntity entity, boolean isReviewPaperRecord, boolean showSelectedTopic) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("url", true);
        bundle.putParcelable("topicBasketEntity", entity);
        bundle.putInt("topicType", PaperDefinitionHelper.getFirstTopicType(entity));
        bundle.putBoolean("isReviewPaperRecord", isReviewPaperRecord);
        bundle.putBoolean("showSelectedTopic", showSelectedTopic);
        AppUtils.startActivityForResultFromFragment(fragment, DefinitionBasketActivity.class, 6, bundle);
    }

    public static void launchUrlWithSelectedOperationFromFragment(Fragment fragment, DbTopicBasketEntity entity, boolean isReviewPaperRecord, boolean showSelectedTopic, boolean isOperation) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("url", true);
        bundle.putParcelable("topicBasketEntity", entity);
        bundle.putInt("topicType", PaperDefinitionHelper.getFirstTopicType(entity));
        bundle.putBoolean("isReviewPaperRecord", isReviewPaperRecord);
        bundle.putBoolean("showSelectedTopic", showSelectedTopic);
        bundle.putBoolean("isOperation", isOperation);
        AppUtils.startActivityForResultFromFragment(fragment, DefinitionBasketActivity.class, 6, bundle);
    }

    /**
     * Returns the bare category name without a count. Codes 11 and 6 share names with 1 and 5, and
     * any other code gives "".
     */
    public String getTabTitle(int topicType) {
        String tab = "";
        if (topicType == 1 || topicType == 11) {
            tab = arrayTopicType[0];
        } else if (topicType == 2) {
            tab = arrayTopicType[1];
        } else if (topicType == 5 || topicType == 6) {
            tab = arrayTopicType[2];
        } else if (topicType == 7) {
            tab = arrayTopicType[3];
        } else if (topicType == 17) {
            tab = arrayTopicType[4];
        }
        return tab;
    }

    /**
     * Finds the tab position of a type code. It falls back to 0 for a negative code, no tabs, or a
     * code with no tab; for example, topicTypes [1, 7] maps 7 to 1 and 5 to 0.
     */
    public int getTabIndex(int topicType) {
        int index = 0;
        if (AppUtils.isListEmpty(topicTypes) || topicType < 0) {
            return index;
        }
        for (int i = 0; i < topicTypes.size(); i++) {
            if (topicTypes.get(i) == topicType) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * No presenter; the removal request goes straight through RxRequestManager.
     */
    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.definition_activity_basket;
    }

    @OnClick({R.id.btn_definition_preview_paper, R.id.btn_definition_preview_paper_select_topic})
    public void onViewClick(View v) {
        // Copies the basket key and flags into the inherited launch bundle, hands it to the
        // preview screen, then closes this screen.
        if (v.getId() == R.id.btn_definition_preview_paper) {
            bundle.putString("basketId", basketEntity.getKey());
            bundle.putString("examGroupId", basketEntity.getKey());
            bundle.putBoolean("isReviewPaperRecord", isReviewPaperRecord);
            bundle.putBoolean("isReviewPaperRecord", isReviewPaperRecord);
            bundle.putBoolean("isWrong", false);
            bundle.putBoolean("isOperation", isOperation);
            bundle.putBoolean("isTrueTopic", isTrueTopic);
            DefinitionPreviewPaperActivity.start(bundle);
            finish();
        } else if (v.getId() == R.id.btn_definition_preview_paper_select_topic) {
            // Subject and textbook ids come from SpUtils, with 0 when unset.
            DefinitionSelectTestPaperActivity.launchWithOperation(SpUtils.getInt("SP_SUBJECT_ID_KEY", 0), SpUtils.getInt("textBookId", 0), false, isOperation);
            finish();
        }
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // The title is set before the bundle check, so it shows even on the empty status screen.
        toolBar.setCenterTvText(R.string.definition_paper_basket_title);
        if (bundle == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        EventTracker.onEvent(TrackEvent.DEFINITION_BASKET.getId(), null);
        toolBar.getRightTv().setVisibility(View.VISIBLE);
        toolBar.getRightTv().setTextSize(ScreenUtils.pxToSp(this, AppUtils.getDimension(R.dimen.sp_16)));
        toolBar.getRightTv().setText(R.string.definition_selected_topic_all_remove);
        // The flags must be read before loadTabs, since each tab fragment is created with
        // isReviewPaperRecord.
        isReviewPaperRecord = bundle.getBoolean("isReviewPaperRecord", false);
        isOperation = bundle.getBoolean("isOperation", false);
        isTrueTopic = bundle.getBoolean("isTrueTopic", false);
        showSelectedTopic = bundle.getBoolean("showSelectedTopic", false);
        basketEntity = bundle.getParcelable("topicBasketEntity");
        // A missing topicType gives 0, which getTabIndex maps to the first tab.
        loadTabs(bundle.getInt("topicType", 0));
        if (showSelectedTopic) {
            ViewUtils.show(selectTopic);
        } else {
            ViewUtils.hide(selectTopic);
        }
        btnPreviewPaper.setText(AppUtils.getString(isOperation ? R.string.definition_preview_home_work : R.string.definition_preview_test_paper));
        // With an empty basket, the preview button is disabled and the status image is shown
        // instead.
        btnPreviewPaper.setEnabled(!isTopicBasketEmpty(basketEntity));
        ivNetStatus.setVisibility(isTopicBasketEmpty(basketEntity) ? View.VISIBLE : View.GONE);
    }

    /**
     * True only when all five category lists are empty; these are the same categories that
     * loadTabs turns into tabs.
     */
    private boolean isTopicBasketEmpty(DbTopicBasketEntity basketEntity) {
        if (!AppUtils.isListEmpty(basketEntity.getChoiceTopics())) {
            return false;
        }
        if (!AppUtils.isListEmpty(basketEntity.getCertaintyChoiceTopics())) {
            return false;
        }
        if (!AppUtils.isListEmpty(basketEntity.getCompletionTopics())) {
            return false;
        }
        if (!AppUtils.isListEmpty(basketEntity.getAnswerTopics())) {
            return false;
        }
        if (!AppUtils.isListEmpty(basketEntity.getChooseToDoTopics())) {
            return false;
        }
        return true;
    }

    @Override
    public void onRightClick() {
        // Ignored while a request is in progress, so a second tap cannot stack another delete.
        if (isShowProgress()) {
            return;
        }
        if (fragments.size() == 0) {
            return;
        }
        DefinitionBasketTabChildFragment fragment = fragments.get(currentTab);
        if (fragment == null) {
            return;
        }
        io.reactivex.rxjava3.core.Observable<BaseEntity<Object>> requestEntity;
        String url;
        // The endpoint depends on whether a paper record or a basket is being edited. Both take
        // the key and the current tab's type code.
        if (isReviewPaperRecord) {
            requestEntity = RxRequestManager.getInstance().getService().removeExamGroupTopicByType(basketEntity.getKey(), topicTypes.get(currentTab));
            url = "teacher/paper/math-record/remove/topic-by-type/{examGroupId}/{topicType}";
        } else {
            requestEntity = RxRequestManager.getInstance().getService().removeBasketTopicsByType(basketEntity.getKey(), topicTypes.get(currentTab));
            url = "teacher/paper/math/topic-basket/remove-topic-by-type/{basketId}/{topicType}";
        }

        // Holds both path parameters for the bug log built in postRemoveRequest. The key is stored
        // under both names because only one of the two endpoints applies.
        Map urlMap = new HashMap<>();
        urlMap.put("examGroupId", basketEntity.getKey());
        urlMap.put("topicType", topicTypes.get(currentTab));
        urlMap.put("basketId", basketEntity.getKey());
        // The request is only sent once the user confirms the dialog
        TopicDialogs.showDeleteAllTopicDialog(this, (definitionDialog, action) -> postRemoveRequest(url, requestEntity, urlMap, definitionDialog, action));
    }

    /**
     * Runs as the dialog's confirm callback. The activity is passed both as the owner
     * RemoveTopicCallback updates and as its view, and the dialog is passed so the callback can
     * dismiss it.
     */
    private void postRemoveRequest(String url, io.reactivex.rxjava3.core.Observable<BaseEntity<Object>> requestEntity,
                                   Map urlMap, MaterialDialog dialog, DialogAction action) {
        RxRequestManager.getInstance().request(url, requestEntity, new RemoveTopicCallback(this, this, WeakCache.buildBugLog(url, urlMap), dialog));
    }

    /**
     * Replaces the matching category list with a new empty list on the given entity and returns
     * that same entity. Codes 11 and 6 clear the same lists as 1 and 5; any other code changes
     * nothing.
     */
    DbTopicBasketEntity clearTopicsByType(DbTopicBasketEntity basketEntity, int type) {
        switch (type) {
            case 1:
            case 11:
                basketEntity.setChoiceTopics(new ArrayList<>());
                break;
            case 2:
                basketEntity.setCertaintyChoiceTopics(new ArrayList<>());
                break;
            case 5:
            case 6:
                basketEntity.setCompletionTopics(new ArrayList<>());
                break;
            case 7:
                basketEntity.setAnswerTopics(new ArrayList<>());
                break;
            case 17:
                basketEntity.setChooseToDoTopics(new ArrayList<>());
                break;
        }
        return basketEntity;
    }

    public DbTopicBasketEntity getBasketEntity() {
        return basketEntity;
    }

    /**
     * When the new basket is empty this hides the preview button, whereas initCreate only disables
     * it.
     */
    public void setBasketEntity(DbTopicBasketEntity basketEntity) {
        this.basketEntity = basketEntity;
        boolean isTopicEmpty = isTopicBasketEmpty(basketEntity);
        btnPreviewPaper.setVisibility(isTopicEmpty ? View.GONE : View.VISIBLE);
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    public void onLeftClick() {
        // Url launches send no result; they post sticky event code 2 instead.
        if (bundle.getBoolean("url", false)) {
            EventBus.getDefault().postSticky(new EventBusEntity(2, null));
            finish();
            return;
        }
        // Otherwise returns result code 6 with the key under both id names, plus the review flag.
        Intent intent = new Intent();
        intent.putExtra("basketId", basketEntity.getKey());
        intent.putExtra("examGroupId", basketEntity.getKey());
        intent.putExtra("isReviewPaperRecord", isReviewPaperRecord);
        setResult(6, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        onLeftClick();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending remove call using the same URL strings that onRightClick passes to
        // request, so both places must keep matching text.
        RxRequestManager.getInstance().cancel(
                "teacher/paper/math-record/remove/topic-by-type/{examGroupId}/{topicType}",
                "teacher/paper/math/topic-basket/remove-topic-by-type/{basketId}/{topicType}"
        );
        super.onDestroy();
    }
}
