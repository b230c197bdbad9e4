/*
 * Runs the screen where a teacher picks topics for a paper: a tab pager of topic-source fragments,
 * plus a toolbar whose right text shows the current textbook module. initCreate reads the launch
 * extras, then onStatusRetry asks the presenter for either the review record's topic basket or the
 * textbooks. The SelectTestPaperView callbacks onTextBookModulesLoaded and setupViewPager then
 * pick the checked module, wire tab tracking and build the pager. In operation mode with a basket
 * id, topics of type 17 are removed on the server first, and the pager is built in that request's
 * success callback. Module changes arrive through onActivityResult or the single-select dialog,
 * and refreshExamPointFragment pushes them into the first two fragments.
 */
package com.alnevel.library.paper.definition.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.db.entity.DbTopicBasketEntity;
import com.alnevel.library.net.entity.definition.TextBookModuleEntity;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.definition.dialog.DefinitionSingleSelectDialog;
import com.alnevel.library.paper.definition.entity.dialog.SelectTagDialogEntity;
import com.alnevel.library.paper.definition.fragment.DefinitionExamPointSelectTopicFragment;
import com.alnevel.library.paper.definition.fragment.DefinitionSQBSelectTopicFragment;
import com.alnevel.library.paper.definition.impl.DefinitionSelectTestPaperPresenterImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import paper.adapter.SelectTopicPagerAdapter;
import cache.BasketCache;
import callback.NetCallback;
import contract.SelectTestPaperView;
import paper.definition.helper.PaperDefinitionHelper;
import app.network.RxRequestManager;
import app.shared.EventTracker;
import app.shared.TrackEvent;
import app.support.TrackingUtils;
import app.support.WeakCache;
import app.util.AppUtils;
import app.util.SpUtils;

/**
 * @desc : 选题组卷
 */
public class DefinitionSelectTestPaperActivity
        extends BaseMvpActivity<DefinitionSelectTestPaperPresenterImpl, Object> implements SelectTestPaperView, DefinitionSingleSelectDialog.OnItemSelectListener {
    @BindView(R.id.tab_layout_select_preview_paper)
    TabLayout tabLayout;
    @BindView(R.id.view_pager_select_preview_paper)
    ViewPager viewPager;
    @BindArray(R.array.definition_select_test_paper_mode_array)
    String[] tabTitles;

    /**
     * Comes from the extras; when it is 0, onStatusRetry falls back to the stored "textBookId"
     * preference, default 0. Passed to loadTextBooks and loadTopicBasketByIds.
     */
    private int textBookId;
    /**
     * Defaults to 3 from the extras. In review mode it is replaced by the "reuseSubjectId"
     * preference, and a textbook result overwrites it too; every pager adapter gets it as a
     * string.
     */
    public int subjectId;
    /**
     * Chooses the review-record path (examGroupId, paperId, record removal URL) over the
     * topic-basket path throughout this class.
     */
    private boolean isReviewRecord = false;
    /**
     * Sets the toolbar title, is passed to every pager adapter, and makes setupViewPager clear
     * type-17 topics before building the pager.
     */
    public boolean isOperation = false;
    private DefinitionSingleSelectDialog singleSelectDialog;
    /**
     * Module list from the last onTextBookModulesLoaded; onItemSelected rewrites each entry's
     * checked flag.
     */
    private List<TextBookModuleEntity> textBookModules;
    /**
     * The checked module chosen by PaperDefinitionHelper; its id goes into each
     * SelectTopicPagerAdapter, so the pager must not be built while this is null.
     */
    private TextBookModuleEntity currentModule;
    /**
     * Last tag picked in the dialog; onDismissed refreshes the fragments with its id.
     */
    private SelectTagDialogEntity selectedTag;
    /**
     * Review-record id from the extras, "" by default; loads the record basket and, after a type
     * removal in review mode, keys the rebuilt pager.
     */
    private String examGroupId;

    /**
     * Returns early when the fragment manager holds no fragments yet. Otherwise it reads index 0
     * and index 1 and calls only when each matches its expected type: the exam-point fragment
     * switches to moduleId, and the SQB fragment reloads its topics.
     */
    private void refreshExamPointFragment(String moduleId) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (AppUtils.isListEmpty(fragments)) {
            return;
        }

        Fragment fragment = fragments.get(0);
        Fragment fragmentOrganizePaper = fragments.get(1);
        if (AppUtils.isNotNull(fragment) && fragment instanceof DefinitionExamPointSelectTopicFragment) {
            ((DefinitionExamPointSelectTopicFragment) fragment).switchModule(moduleId, isReviewRecord);
        }

        if (AppUtils.isNotNull(fragmentOrganizePaper) && fragmentOrganizePaper instanceof DefinitionSQBSelectTopicFragment) {
            ((DefinitionSQBSelectTopicFragment) fragmentOrganizePaper).reloadTopics();
        }
    }

    /**
     * Puts no "isOperation" or "examGroupId", so initCreate reads false and "".
     */
    public static void launchWithSubject(int subjectId, int textBookId, boolean isReviewRecord) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isReviewPaperRecord", isReviewRecord);
        bundle.putInt("textBookId", textBookId);
        bundle.putInt("SP_SUBJECT_ID_KEY", subjectId);
        AppUtils.startActivityWithExtras(DefinitionSelectTestPaperActivity.class, bundle);
    }

    /**
     * Same extras as launchWithSubject, plus the operation flag that changes the title and the
     * pager setup.
     */
    public static void launchWithOperation(int subjectId, int textBookId, boolean isReviewRecord, boolean isOperation) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isReviewPaperRecord", isReviewRecord);
        bundle.putInt("textBookId", textBookId);
        bundle.putInt("SP_SUBJECT_ID_KEY", subjectId);
        bundle.putBoolean("isOperation", isOperation);
        AppUtils.startActivityWithExtras(DefinitionSelectTestPaperActivity.class, bundle);
    }

    /**
     * Starts with request code 7 and no subject or textbook id, so initCreate falls back to
     * subject 3 and textbook 0; in review mode onStatusRetry then loads by examGroupId.
     */
    public static void launchForResult(Activity activity, boolean isReviewRecord, String examGroupId, boolean isOperation) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isReviewPaperRecord", isReviewRecord);
        bundle.putString("examGroupId", examGroupId);
        bundle.putBoolean("isOperation", isOperation);
        AppUtils.startActivityForResult(activity, DefinitionSelectTestPaperActivity.class, 7, bundle);
    }

    @Override
    public void onTextBookModulesLoaded(List<TextBookModuleEntity> list, String paperId) {
        // The result can arrive after the screen started closing; touching views then is skipped.
        if (isFinishing()) {
            return;
        }
        if (isReviewRecord) {
            subjectId = SpUtils.getInt("reuseSubjectId", 3);
        }
        this.textBookModules = list;
        // If no module is checked, the method stops here: no tab listener is added and no pager is
        // built.
        currentModule = PaperDefinitionHelper.getCheckedTextbookModule(textBookModules);
        if (AppUtils.isNull(currentModule)) {
            return;
        }

        toolbar.setRightTvText(currentModule.getModuleName());
        // Tabs 0, 1 and 2 each send their own tracking event. The module text on the right of the
        // toolbar is shown in green only on tab 0 and hidden on every other tab.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    EventTracker.onEvent(TrackEvent.EXAM_POINT_SELECT_TOPIC.getEventId(), null);
                    TrackingUtils.onEventWithTopic(getApplicationContext(), TrackingUtils.MakePaperEvents.customPaper, "组卷/创建试卷/自定义组卷/考点选题");
                } else if (tab.getPosition() == 1) {
                    EventTracker.onEvent(TrackEvent.SQB_SELECT_TOPIC.getEventId(), null);
                    TrackingUtils.onEventWithTopic(getApplicationContext(), TrackingUtils.MakePaperEvents.customPaper, "组卷/创建试卷/自定义组卷/校本题库选题");
                } else if (tab.getPosition() == 2) {
                    EventTracker.onEvent(TrackEvent.COLLECTION_SELECT_TOPIC.getEventId(), null);
                    TrackingUtils.onEventWithTopic(getApplicationContext(), TrackingUtils.MakePaperEvents.customPaper, "组卷/创建试卷/自定义组卷/收藏选题");
                }

                if (tab.getPosition() == 0) {
                    toolbar.getRightTv().setVisibility(View.VISIBLE);
                    toolbar.getRightTv().setTextColor(AppUtils.getColor(R.color.colorGreen));
                } else {
                    toolbar.getRightTv().setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // A review record already has its paper, so the pager is built at once with paperId and an
        // empty basket id. Otherwise the presenter is asked for the topic basket of this subject
        // and textbook.
        if (isReviewRecord) {
            setupViewPager("", paperId, true);
        } else {
            presenter.loadTopicBasketByIds(subjectId, textBookId);
        }
    }

    @Override
    public void onDismissed() {
        if (AppUtils.isNotNull(selectedTag)) {
            refreshExamPointFragment(selectedTag.getSelectId());
        }
    }

    /**
     * The adapter is keyed by paperId in review mode and by topicBasketId otherwise. For example,
     * with isOperation true and topicBasketId "b1", this calls removeTopicsByType("b1", 17) and
     * returns, and that request's success callback builds the pager. With an empty basket id, the
     * pager is built here even in operation mode.
     */
    @Override
    public void setupViewPager(String topicBasketId, String paperId, boolean isReviewRecord) {
        if (isFinishing()) {
            return;
        }
        if (!TextUtils.isEmpty(topicBasketId) && isOperation) {
            removeTopicsByType(topicBasketId, 17);
            return;
        }
        SelectTopicPagerAdapter adapter = new SelectTopicPagerAdapter(getSupportFragmentManager(), tabTitles, isReviewRecord ? paperId : topicBasketId, currentModule.getModuleId(), isReviewRecord, isOperation, String.valueOf(subjectId));
        // The offscreen limit equals the page count, so every tab's fragment stays created and the
        // fragment manager keeps holding it.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Each time the pager is built, these ten stored filter keys are removed, so the fragments
        // do not start from earlier selections.
        SpUtils.remove("SP_EXAM_POINT_FILTER_KEYtopic");
        SpUtils.remove("SP_EXAM_POINT_FILTER_KEYdifficulty");
        SpUtils.remove("SP_EXAM_POINT_FILTER_KEYprovince");
        SpUtils.remove("SP_EXAM_POINT_FILTER_KEYmore");
        SpUtils.remove("SP_SCHOOL_POINT_FILTER_KEYtopic");
        SpUtils.remove("SP_SCHOOL_POINT_FILTER_KEYdifficulty");
        SpUtils.remove("SP_SCHOOL_POINT_FILTER_KEYprovince");
        SpUtils.remove("SP_SCHOOL_POINT_FILTER_KEYmore");
        SpUtils.remove("SP_SCHOOL_FOLDER_FILTER_KEYtopic");
        SpUtils.remove("SP_SCHOOL_FOLDER_FILTER_KEYdifficulty");
    }

    @Override
    protected DefinitionSelectTestPaperPresenterImpl initPresenter() {
        return new DefinitionSelectTestPaperPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.definition_activity_select_test_paper;
    }

    /**
     * The URL and the params, which hold the same id under both "examGroupId" and "basketId", go
     * with the request and into the callback's log entry; the service call itself carries only
     * basketId and topicType.
     */
    public void removeTopicsByType(String basketId, int topicType) {
        io.reactivex.rxjava3.core.Observable service = RxRequestManager.getInstance().getService().removeBasketTopicsByType(basketId, topicType);
        String url;
        if (isReviewRecord) {
            url = "teacher/paper/math-record/remove/topic-by-type/{examGroupId}/{topicType}";
        } else {
            url = "teacher/paper/math/topic-basket/remove-topic-by-type/{basketId}/{topicType}";
        }

        Map<String, Object> params = new HashMap<>();
        params.put("examGroupId", basketId);
        params.put("topicType", topicType);
        params.put("basketId", basketId);

        RxRequestManager.getInstance().requestWithEntity(url, service, new NetCallback<Object>(this, WeakCache.buildBugLog(url, params)) {
            @Override
            protected void onSuccess(Object data) {
                // On success, the cached basket's chosen topics are cleared and saved so the cache
                // matches the server. The pager is then built as in setupViewPager, except that
                // review mode keys it by examGroupId rather than paperId.
                DbTopicBasketEntity dbTopicBasketEntity = BasketCache.getBasketById(basketId);
                dbTopicBasketEntity.getChooseToDoTopics().clear();
                BasketCache.saveBasket(dbTopicBasketEntity);

                SelectTopicPagerAdapter adapter = new SelectTopicPagerAdapter(getSupportFragmentManager(), tabTitles,
                        isReviewRecord ? examGroupId : basketId, currentModule.getModuleId(),
                        isReviewRecord, isOperation, String.valueOf(subjectId));
                viewPager.setOffscreenPageLimit(adapter.getCount());
                viewPager.setAdapter(adapter);
                tabLayout.setupWithViewPager(viewPager);
                SpUtils.remove("SP_EXAM_POINT_FILTER_KEYtopic");
                SpUtils.remove("SP_EXAM_POINT_FILTER_KEYdifficulty");
                SpUtils.remove("SP_EXAM_POINT_FILTER_KEYprovince");
                SpUtils.remove("SP_EXAM_POINT_FILTER_KEYmore");
                SpUtils.remove("SP_SCHOOL_POINT_FILTER_KEYtopic");
                SpUtils.remove("SP_SCHOOL_POINT_FILTER_KEYdifficulty");
                SpUtils.remove("SP_SCHOOL_POINT_FILTER_KEYprovince");
                SpUtils.remove("SP_SCHOOL_POINT_FILTER_KEYmore");
                SpUtils.remove("SP_SCHOOL_FOLDER_FILTER_KEYtopic");
                SpUtils.remove("SP_SCHOOL_FOLDER_FILTER_KEYdifficulty");
            }
        });
    }

    @Override
    protected void initCreate(Bundle bundle) {
        // Without extras, the empty status is shown and nothing is loaded.
        if (extras == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }

        isReviewRecord = extras.getBoolean("isReviewPaperRecord", false);
        isOperation = extras.getBoolean("isOperation", false);
        subjectId = extras.getInt("SP_SUBJECT_ID_KEY", 3);
        textBookId = extras.getInt("textBookId", 0);
        examGroupId = extras.getString("examGroupId", "");
        if (isOperation) {
            toolbar.setCenterTvText("个性化学习");
        } else {
            toolbar.setCenterTvText(R.string.definition_organize_paper);
        }
        // Starts the first load; the status layout's retry calls the same method again.
        onStatusRetry();
    }

    /**
     * Shows the tag's name and marks only the module whose id equals the tag's id as checked;
     * TextUtils.equals also treats two null ids as equal. The fragments refresh later, in
     * onDismissed, not here.
     */
    @Override
    public void onItemSelected(SelectTagDialogEntity selectTagDialogEntity, int position, boolean isCheck) {
        this.selectedTag = selectTagDialogEntity;
        toolbar.setRightTvText(selectTagDialogEntity.getSelectName());
        if (!AppUtils.isListEmpty(textBookModules)) {
            for (TextBookModuleEntity textBookModuleEntity : textBookModules) {
                textBookModuleEntity.setChecked(TextUtils.equals(selectTagDialogEntity.getSelectId(), textBookModuleEntity.getModuleId()));
            }
        }
        singleSelectDialog.dismiss();
    }

    /**
     * Textbook id from the last picker result, "" until one arrives; onRightClick sends it back so
     * the picker opens on it.
     */
    private String selectedTextBookId = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without extras are ignored, whatever the request code.
        if (data == null || data.getExtras() == null) {
            return;
        }
        if (resultCode == RESULT_OK && requestCode == 8) {
            String moduleId = data.getExtras().getString("moduleId", "");
            String moduleName = data.getExtras().getString("moduleName", "");
            // This local shadows the textBookId field, so the field keeps its value and the result
            // is stored only in selectedTextBookId.
            String textBookId = data.getExtras().getString("textBookId", "");
            subjectId = data.getExtras().getInt("SP_SUBJECT_ID_KEY", 3);
            selectedTextBookId = textBookId;
            refreshExamPointFragment(moduleId);
            toolbar.setRightTvText(moduleName);
        }
    }

    @Override
    public void onRightClick() {
        // The current right-hand toolbar text is passed as the module name, together with the
        // review flag, examGroupId, selected textbook and subject.
        DefinitionTextBookActivity.start(this, isReviewRecord, examGroupId, selectedTextBookId, subjectId, toolbar.getRightTv().getText().toString());
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    /**
     * Review mode loads the record's basket by examGroupId. Otherwise a zero textbook id is
     * replaced from preferences before textbooks are loaded, so a launch without "textBookId"
     * still uses the last stored one.
     */
    @Override
    protected void onStatusRetry() {
        if (isReviewRecord) {
            presenter.loadTopicBasket(examGroupId);
        } else {
            if (textBookId == 0) {
                textBookId = SpUtils.getInt("textBookId", 0);
            }
            presenter.loadTextBooks(textBookId, "", true);
        }
    }
}
