/*
 * Runs the paged topic searches behind the question-picking screen for intelligent paper assembly,
 * plus one request that replaces a topic. Each search method turns the checked popup filters into
 * a request body through LegacyTopicSearchState. It stores that body in the shared cache map for
 * WeakCache.buildBugLog, then hands the observable and a callback to requestNewList,
 * requestListData or requestEntity under a string tag. Paged results go to the view cast as
 * PagedListView. Folder results pass through a forwarding BaseView to showFolderDetails, and a
 * successful replace reports the row position back. onDestroy cancels requests by tag, so a new
 * search tag has to be added to its list.
 */
package com.alnevel.library.paper.intellect.impl;

import android.util.ArrayMap;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.support.WeakCache;

import paging.PagedListView;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.db.entity.DbTopicBasketEntity;
import com.alnevel.library.net.body.SearchTopicBody;
import com.alnevel.library.net.body.definition.IntellectReplaceBody;
import com.alnevel.library.net.body.definition.SchoolTopicFolderRecordBody;
import com.alnevel.library.net.body.definition.SchoolTopicMethodBody;
import com.alnevel.library.net.entity.definition.ExamRalroDexEntity;
import com.alnevel.library.net.entity.definition.SchoolTopicFolderDetailEntity;
import com.alnevel.library.paper.definition.entity.popup.PopupEntity;
import com.alnevel.library.paper.definition.entity.popup.PopupFilterMoreEntity;
import com.alnevel.library.paper.definition.entity.popup.PopupProvinceEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import base.BaseView;

import paper.scoreSetting.NewListCallback;

import teaching.callback.TopicFolderDetailCallback;

import app.observer.ListCallback;
import callback.NetCallback;

import app.paper.topic2.LegacyTopicSearchState;

import app.network.RxRequestManager;

public class IntellectExamPaperSelectTopicPresenterImpl extends MVPresenterImpl<TopicFolderDetailCallback<ExamRalroDexEntity>> {

    public IntellectExamPaperSelectTopicPresenterImpl(TopicFolderDetailCallback<ExamRalroDexEntity> callback) {
        super(callback);
    }

    /**
     * 按照难度搜索题
     * 智能出卷用
     */
    public void searchByDifficulty(int pageIndex, int requestNewState, List<PopupEntity> defaultConditionDifficulty, List<Integer> checkedDifficulty, boolean isMath, boolean isAlleData, DbTopicBasketEntity entity, int isPart, int pageSize, ArrayList<String> topicId) {
        // Keeps only the checked difficulty popups and parses each id with Integer.valueOf, so a
        // non-numeric id throws NumberFormatException before any request is built. An empty
        // selection gives an empty list, which is still passed to the body builder.
        List<Integer> mCheckedDifficulty = new ArrayList<>();
        for (int i = 0; i < defaultConditionDifficulty.size(); i++) {
            if (defaultConditionDifficulty.get(i).isChecked()) {
                mCheckedDifficulty.add(Integer.valueOf(defaultConditionDifficulty.get(i).getId()));
            }
        }
        String url;
        String tag;
        Observable api;
        // cache is replaced with a new map on each call so the bug log built below carries only
        // this request's data.
        cache = null;
        cache = new HashMap<>();
        // isMath picks both the endpoint and the tag. The tag is what onDestroy cancels, while the
        // url only labels the bug log. Math searches also send isPart and the excluded topic ids,
        // and record the body in cache.
        if (isMath) {
            url = "teacher/paper/math/search-topics";
            tag = "paperDifficultiesSchoolSearch";
            SearchTopicBody body = LegacyTopicSearchState.buildSubjectSearch(mCheckedDifficulty, checkedDifficulty, pageSize, pageIndex);
            body.setIsPart(isPart);
            body.setExcludeTopicIdList(topicId);
            cache.put("body", body);
            api = RxRequestManager.getInstance().getService().searchTopics(body);
        } else {
            url = "teacher/schtk/school-topic-by-method/query-for-page";
            tag = "paperDifficultiesSearch";
            SchoolTopicMethodBody body = LegacyTopicSearchState.buildMethodBody(mCheckedDifficulty, checkedDifficulty, pageSize, pageIndex);
                    body.setExcludeTopicIdList(topicId);
            api = RxRequestManager.getInstance().getService().querySchoolTopicsByMethod(body);
        }
        // The view must implement PagedListView or this cast throws ClassCastException;
        // requestNewState is handed to NewListCallback along with it.
        requestNewList(tag, api, new NewListCallback<>((PagedListView) getView(), requestNewState, WeakCache.buildBugLog(url, cache)));
    }

    /**
     * 按更多筛选条件搜索
     * 智能出卷用
     */
    public void searchByMoreFilters(int pageIndex, int requestNewState, ArrayMap<Integer, PopupFilterMoreEntity> checkedFilter, List<Integer> checkedDifficulty, boolean isAlleData, DbTopicBasketEntity entity, int isPart, int pageSize, ArrayList<String> topicId) {
        // Follows the same flow as the math branch of searchByDifficulty, but the body is built
        // from the "more" filter map keyed by integer. It is always sent to searchTopics under the
        // ralroDexMoreSearch tag.
        SearchTopicBody body = LegacyTopicSearchState.buildFilteredSearch(checkedFilter, checkedDifficulty, pageSize, pageIndex);
                body.setIsPart(isPart);
                body.setExcludeTopicIdList(topicId);
        cache = null;
        cache = new HashMap<>();
        cache.put("body", body);
        requestNewList("ralroDexMoreSearch", RxRequestManager.getInstance().getService().searchTopics(body), new NewListCallback<>((PagedListView) getView(), requestNewState, WeakCache.buildBugLog("teacher/paper/math/search-topics", cache)));
    }

    public void searchSchoolTopicFolder(List<PopupEntity> defaultConditionSubject, List<String> checkedFolderId, DbTopicBasketEntity entity, int pageIndex, int requestNewState, int pageSize, ArrayList<String> topicId) {
        String url;
        // Subject ids come only from checked entries and are parsed as integers, like the
        // difficulty ids above; checkedFolderId is passed through as strings.
        List<Integer> mCheckedSubject = new ArrayList<>();
        for (PopupEntity entity1 : defaultConditionSubject) {
            if (entity1.isChecked())
                mCheckedSubject.add(Integer.valueOf(entity1.getId()));
        }
        cache = null;
        cache = new HashMap<>();
        url = "teacher/schtk/school-topic/query-for-page";
        SchoolTopicFolderRecordBody body = LegacyTopicSearchState.buildFolderRecordBody(mCheckedSubject, checkedFolderId, pageSize, pageIndex);
        cache.put("body", body);
        // Here the url itself is the request tag, which is why onDestroy cancels
        // "teacher/schtk/school-topic/query-for-page" by that exact string.
        requestListData(url, RxRequestManager.getInstance().getService().querySchoolTopicPage(body), new ListCallback<>(
                new BaseView<SchoolTopicFolderDetailEntity>() {
                    @Override
                    public void onStateChanged(int newState) {
                        getView().onStateChanged(newState);
                    }

                    @Override
                    public void onLoadError(int error) {
                        getView().onLoadError(error);
                    }

                    @Override
                    public void onLoadComplete() {
                        getView().onLoadComplete();
                    }

                    @Override
                    public void onRefreshFinish() {
                        if (getView() == null) return;
                        getView().onRefreshFinish();

                    }

                    @Override
                    public void onResultCount(int results) {
                        if (getView() == null) return;
                        getView().onResultCount(results);
                    }

                    @Override
                    public int getPageIndex() {
                        // The page index comes from the view, so paging follows whatever page the
                        // view reports at the time.
                        return getView().getPageIndex();
                    }

                    @Override
                    public void onNoMoreData() {
                        if (getView() == null) return;
                        getView().onNoMoreData();
                    }

                    @Override
                    public void onChangeRootUI(String state) {
                        getView().onChangeRootUI(state);
                    }

                    @Override
                    public void onViewError(Throwable e) {
                        getView().onViewError(e);
                    }

                    @Override
                    public void showProgress() {
                        getView().showProgress();
                    }

                    @Override
                    public void hideProgress() {
                        getView().hideProgress();
                    }

                    @Override
                    public void onViewSuccess(List<SchoolTopicFolderDetailEntity> result) {
                        if (getView() == null) return;
                        getView().showFolderDetails(result);
                    }
                }, requestNewState, WeakCache.buildBugLog(url, cache)));
    }

    /**
     * 按照省份搜索
     * 智能出卷用
     */
    public void searchByProvince(int pageIndex, int requestNewState, List<PopupProvinceEntity> defaultConditionProvince, List<Integer> checkedProvince, boolean isAllData, DbTopicBasketEntity entity, int isPart, int pageSize, ArrayList<String> topicId) {
        // Flattens the two-level province popup into one list of selected item ids. Items with id
        // -1 are skipped even when selected, so a selection made only of such items gives an empty
        // list.
        List<Integer> parentCheckedProvince = new ArrayList<>();
        for (PopupProvinceEntity popupProvinceEntity : defaultConditionProvince) {
            for (int i = 0; i < popupProvinceEntity.getItemBeans().size(); i++) {
                if (popupProvinceEntity.getItemBeans().get(i).isSelected() && popupProvinceEntity.getItemBeans().get(i).getId() != -1) {
                    parentCheckedProvince.add(popupProvinceEntity.getItemBeans().get(i).getId());
                }
            }
        }
        // The flattened ids and checkedProvince go to buildMethodSearch, but the body is still
        // sent to searchTopics under the paperProvinceSearch tag.
        SearchTopicBody body = LegacyTopicSearchState.buildMethodSearch(parentCheckedProvince, checkedProvince, pageSize, pageIndex);
                body.setExcludeTopicIdList(topicId);
                body.setIsPart(isPart);
        cache = null;
        cache = new HashMap<>();
        cache.put("body", body);
        requestNewList("paperProvinceSearch"
                , RxRequestManager.getInstance().getService().searchTopics(body),
                new NewListCallback<>((PagedListView) getView(), requestNewState, WeakCache.buildBugLog("teacher/paper/math/search-topics", cache)));
    }

    public void replaceTopic(String paper, String originalTopicId, String topicId, String targetTopicType, int position) {
        // The body carries the paper, the topic being replaced, its replacement and the target
        // topic type; it is also put in cache for the bug log.
        IntellectReplaceBody body = new IntellectReplaceBody(paper, originalTopicId, topicId, targetTopicType);
        cache = null;
        cache = new HashMap<>();
        cache.put("body", body);
        requestEntity("teacher/paper/math/intelligence/replace/topic", RxRequestManager.getInstance().getService().replaceIntellectTopic(body), new NetCallback<Object>(getView(), true, WeakCache.buildBugLog("teacher/paper/math/intelligence/replace/topic", cache)) {
            @Override
            protected void onSuccess(Object result) {
                // On success only the row position is passed back, so the view must know which
                // topic sits at that index in order to update it.
                if (getView() == null) return;
                getView().onPositionSelected(position);
            }
        });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // cache is cleared first. Requests are cancelled by tag only when the lifecycle state is
        // not CREATED, and super.onDestroy runs in both cases.
        cache = null;
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            // These strings must match the tags given to requestNewList, requestListData and
            // requestEntity; a request made under any other tag is not cancelled here.
            RxRequestManager.getInstance().cancel("ralroDexSearch", "ralroDexSchoolSearch", "paperDifficultiesSchoolSearch", "paperDifficultiesSearch", "paperProvinceSearch", "ralroDexMoreSearch", "teacher/schtk/school-topic/query-for-page", "teacher/paper/math-record/add/topic-to-paper/{examGroupId}/{topicType}/{topicId}", "teacher/paper/math/topic-basket/add-topic");
        }
        super.onDestroy(owner);
    }
}
