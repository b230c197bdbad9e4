/*
 * Builds and sends topic searches for the exam-paper topic picker, and handles collecting topics
 * and adding or removing them from a basket or paper. The search methods turn popup selections
 * into id lists, or pass the filter map as is, and pick a difficulty filter. They build a request
 * body through TopicSearchState and hand the observable to requestNewList under a tag, with a
 * NewListCallback that feeds the TopicListView. The other actions go through requestEntity, keyed
 * by the route string, and report back through view callbacks. Every request first replaces the
 * inherited cache map, which holds that request's parameters for the bug log, and onDestroy
 * cancels in-flight work by the same tags and routes.
 */
package com.alnevel.library.paper.definition.impl;

import app.support.WeakCache;

import paper.scoreSetting.NewListCallback;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import views.ExamPaperSelectTopicView;
import contract.TopicListView;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.db.entity.DbTopicBasketEntity;
import com.alnevel.library.net.body.SearchTopicBody;
import com.alnevel.library.net.body.definition.AddTopicBody;
import com.alnevel.library.net.body.definition.SchoolTopicMethodBody;
import com.alnevel.library.net.entity.CollectFolderEntity;
import com.alnevel.library.net.entity.definition.ExamRalroDexEntity;
import com.alnevel.library.paper.definition.entity.popup.PopupEntity;
import com.alnevel.library.paper.definition.entity.popup.PopupFilterMoreEntity;
import com.alnevel.library.paper.definition.entity.popup.PopupProvinceEntity;

import toast.ToastUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.paper.topic2.TopicSearchState;

import paper.definition.helper.PaperDefinitionHelper;

import callback.NetCallback;

import app.network.RxRequestManager;

/**
 * Bound to an ExamPaperSelectTopicView, but the search methods cast the view to TopicListView, so
 * the view has to implement that interface as well or the cast throws.
 */
public class DefinitionExamPaperSelectTopicPresenterImpl
  extends MVPresenterImpl<ExamPaperSelectTopicView>
{
  public DefinitionExamPaperSelectTopicPresenterImpl(ExamPaperSelectTopicView view) {
    super(view);
  }

  /**
   * Collects the ids of checked difficulty entries, parsing each string id with Integer.valueOf;
   * for example, checked ids "2" and "4" give [2, 4]. The isChecked flag then picks the
   * search-topics endpoint, which also receives taskType as its isPart value, over the school
   * method query.
   */
  public void loadByDifficulty(int currentStageID, int currentPage, final List<PopupEntity> difficultyList, final List<Integer> knowledgeIds, boolean isChecked, boolean isPart, final DbTopicBasketEntity currentExamPaper, final int taskType, final int difficultyMinValue) {
    List<Integer> difficultyInts = new ArrayList<>();
    for (int i = 0; i < difficultyList.size(); i++) {
      if (difficultyList.get(i).isChecked()) {
        difficultyInts.add(Integer.valueOf(difficultyList.get(i).getId()));
      }
    }
    // A new map per request keeps parameters from an earlier request out of this request's bug
    // log; the school-method branch below leaves it empty.
    this.cache = null;
    this.cache = new HashMap<>();
    final int stageId = currentStageID;
    // A minimum difficulty of zero or less falls back to 3, so 0 gives 3 while 4 stays 4.
    int difficultyFilter = (difficultyMinValue > 0) ? difficultyMinValue : 3;
    Observable observable;
    String apiRoute;
    String tag;
    if (isChecked) {
      SearchTopicBody schoolSearchBody = TopicSearchState.buildSubjectSearch(difficultyInts, knowledgeIds, difficultyFilter, stageId);
      schoolSearchBody.setIsPart(taskType);
      this.cache.put("body", schoolSearchBody);
      observable = RxRequestManager.getInstance().getService().searchTopics(schoolSearchBody);
      // Each branch has its own tag, and both tags appear in the onDestroy cancel list, which is
      // how a pending search of either kind is cancelled.
      tag = "paperDifficultiesSchoolSearch";
      apiRoute = "teacher/paper/math/search-topics";
    } else {
      SchoolTopicMethodBody schoolTopicMethodBody = TopicSearchState.buildMethodBodyByType(difficultyInts, knowledgeIds, difficultyFilter, stageId);
      observable = RxRequestManager.getInstance().getService().querySchoolTopicsByMethod(schoolTopicMethodBody);
      tag = "paperDifficultiesSearch";
      apiRoute = "teacher/schtk/school-topic-by-method/query-for-page";
    }
    // The bug log is built from the cache after the body has been stored, so it carries this
    // request's parameters.
    NewListCallback<ExamRalroDexEntity> callback = new NewListCallback<>((TopicListView) getView(), currentPage, WeakCache.buildBugLog(apiRoute, this.cache));
    requestNewList(tag, observable, callback);
  }

  /**
   * Fetches the collect folders of the given type and hands the list to onCollectFolders. The
   * route doubles as the request tag for cancelling. On a network error the base handling runs
   * first, then a toast reports the failure.
   */
  public void loadCollectFolders(int folderType) {
    this.cache = null;
    this.cache = new HashMap<>();
    String apiRoute = "teacher/paper/math/collect-folder/get-list/{type}";
    Observable observable = RxRequestManager.getInstance().getService().getCollectFolderList(folderType);
    requestEntity(apiRoute, observable, new NetCallback<ArrayList<CollectFolderEntity>>(getView(), true, WeakCache.buildBugLog(apiRoute, this.cache))
        {
          @Override
          protected void onSuccess(ArrayList<CollectFolderEntity> result) {
            getView().onCollectFolders(result);
          }

          @Override
          public void onNetWorkError(Throwable e) {
            super.onNetWorkError(e);
            ToastUtils.show("获取收藏文件夹失败");
          }
        });
  }

  /**
   * Passes the whole more-filter map to TopicSearchState.buildFilteredSearch and always calls
   * search-topics, with taskType as isPart and the same fallback of 3 for a non-positive minimum
   * difficulty.
   */
  public void loadByMore(int currentStageID, int currentPage, ArrayMap<Integer, PopupFilterMoreEntity> moreEntityMap, List<Integer> knowledgeIds, boolean isChecked, DbTopicBasketEntity currentExamPaper, int taskType, int difficultyMinValue) {
    int difficultyFilter = (difficultyMinValue > 0) ? difficultyMinValue : 3;
    SearchTopicBody searchBody = TopicSearchState.buildFilteredSearch(moreEntityMap, knowledgeIds, difficultyFilter, currentStageID);
    searchBody.setIsPart(taskType);
    String apiRoute = "teacher/paper/math/search-topics";
    String tag = "ralroDexMoreSearch";
    this.cache = null;
    this.cache = new HashMap<>();
    this.cache.put("body", searchBody);
    Observable observable = RxRequestManager.getInstance().getService().searchTopics(searchBody);
    NewListCallback<ExamRalroDexEntity> callback = new NewListCallback<>((TopicListView) getView(), currentPage, WeakCache.buildBugLog(apiRoute, this.cache));
    requestNewList(tag, observable, callback);
  }

  /**
   * isCollect is the topic's current state: true cancels the collection, false collects it. Only
   * the collect call sends the cache map as its parameters, so subjectId, topicId and the optional
   * folderId reach the server. The cancel call sends just the two path ids.
   */
  public void collectTopic(String subjectId, final String topicId, final int position, final boolean isCollect, int collectType) {
    this.cache = null;
    this.cache = new HashMap<>();
    this.cache.put("subjectId", subjectId);
    this.cache.put("topicId", topicId);
    // collectType is the chosen folder id; 0 means no folder, so no folderId is sent.
    if (collectType != 0) this.cache.put("folderId", collectType);
    String apiRoute;
    Observable observable;
    if (isCollect) {
      apiRoute = "teacher/paper/math/cancel/collect-topic/{subjectId}/{topicId}";
      observable = RxRequestManager.getInstance().getService().cancelCollectTopic(subjectId, topicId);
    } else {
      apiRoute = "teacher/paper/math/collect-topic/{subjectId}/{topicId}";
      observable = RxRequestManager.getInstance().getService().collectTopic(subjectId, topicId, this.cache);
    }
    requestEntity(apiRoute, observable, new NetCallback<Object>(getView(), WeakCache.buildBugLog(apiRoute, this.cache))
        {
          @Override
          protected void onSuccess(Object result) {
            if (getView() == null)
              return;
            // The new state is the opposite of isCollect: collecting reports 1, cancelling reports
            // 0, and position tells the view which row to update.
            int newStatus = !isCollect ? 1 : 0;
            getView().onCollectChanged(newStatus, position);
          }
        });
  }

  /**
   * Adds or removes one topic. isRalroDex chooses the paper-record endpoints keyed by examGroupId,
   * otherwise the topic-basket endpoints are used. In every case the key of currentExamPaper
   * serves as the group or basket id.
   */
  public void toggleTopic(final View v, final ExamRalroDexEntity currentTopic, final int currentPosition, final boolean isAdd, final boolean isRalroDex, final DbTopicBasketEntity currentExamPaper) {
    this.cache = null;
    this.cache = new HashMap<>();
    Observable observable;
    String apiRoute;
    if (isAdd) {
      if (isRalroDex) {
        this.cache.put("examGroupId", currentExamPaper.getKey());
        this.cache.put("topicType", currentTopic.getTopicType());
        this.cache.put("topicId", currentTopic.getTopicId());
        observable = RxRequestManager.getInstance().getService().addTopicToPaper(currentExamPaper.getKey(), currentTopic.getTopicType(), currentTopic.getTopicId());
        apiRoute = "teacher/paper/math-record/add/topic-to-paper/{examGroupId}/{topicType}/{topicId}";
      } else {
        // The basket add sends the ids in an AddTopicBody rather than as path parameters, so the
        // body itself is what gets logged.
        AddTopicBody body = new AddTopicBody(currentExamPaper.getKey(), currentTopic.getTopicId(), currentTopic.getTopicType());
        this.cache.put("body", body);
        observable = RxRequestManager.getInstance().getService().addTopicToBasket(body);
        apiRoute = "teacher/paper/math/topic-basket/add-topic";
      }
    } else {
      // Removal logs the same key under both examGroupId and basketId, covering whichever
      // placeholder the chosen route has.
      this.cache.put("examGroupId", currentExamPaper.getKey());
      this.cache.put("basketId", currentExamPaper.getKey());
      this.cache.put("topicId", currentTopic.getTopicId());
      if (isRalroDex) {
        observable = RxRequestManager.getInstance().getService().removeSpecifiedTopic(currentExamPaper.getKey(), currentTopic.getTopicId());
        apiRoute = "teacher/paper/math-record/remove/topic-from-paper/{examGroupId}/{topicId}";
      } else {
        observable = RxRequestManager.getInstance().getService().removeTopicFromBasket(currentExamPaper.getKey(), currentTopic.getTopicId());
        apiRoute = "teacher/paper/math/topic-basket/remove-topic-by-id/{basketId}/{topicId}";
      }
    }
    requestEntity(apiRoute, observable, new NetCallback<Object>(getView(), WeakCache.buildBugLog(apiRoute, this.cache))
        {
          @Override
          @SuppressLint({"WrongConstant"})
          protected void onSuccess(Object result) {
            if (getView() == null)
              return;
            // On success the local basket entity is updated through
            // PaperDefinitionHelper.updateBasketTopic with the topic id, type and isAdd flag. Its
            // result goes to the view together with the tapped view and position.
            getView().onBasketChanged(v, currentTopic
                .getTopicType(), currentPosition, PaperDefinitionHelper.updateBasketTopic(currentExamPaper, currentTopic
                  .getTopicId(), -1.0D, currentTopic.getTopicType(), isAdd), isAdd);
          }
        });
  }

  /**
   * Drops the cache and then, unless the owner's state is CREATED, cancels pending requests by
   * every tag given to requestNewList and every route given to requestEntity above. A new request
   * method needs its tag or route added to this list, or it is not cancelled.
   */
  @Override
  public void onDestroy(LifecycleOwner owner) {
    this.cache = null;
    if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
      RxRequestManager.getInstance().cancel(new String[] { "ralroDexSearch", "ralroDexSchoolSearch", "paperDifficultiesSchoolSearch", "paperDifficultiesSearch", "paperProvinceSearch", "ralroDexMoreSearch", "teacher/paper/math/cancel/collect-topic/{subjectId}/{topicId}", "teacher/paper/math-record/remove/topic-from-paper/{examGroupId}/{topicId}", "teacher/paper/math/topic-basket/remove-topic-by-id/{basketId}/{topicId}", "teacher/paper/math/collect-folder/get-list/{type}", "teacher/paper/math-record/add/topic-to-paper/{examGroupId}/{topicType}/{topicId}", "teacher/paper/math/topic-basket/add-topic", "teacher/paper/math/collect-topic/{subjectId}/{topicId}"
      });
    }

    super.onDestroy(owner);
  }

  /**
   * Walks every province's item beans and keeps the selected ones whose id is not -1; for example,
   * selected ids 11, -1 and 32 give [11, 32].
   */
  public void loadByProvince(int currentStageID, int currentPage, List<PopupProvinceEntity> currentProvinceList, List<Integer> knowledgeIds, boolean isChecked, DbTopicBasketEntity currentExamPaper, int taskType, int difficultyMinValue) {
    List<Integer> areaInt = new ArrayList<>();
    for (PopupProvinceEntity currentProvince : currentProvinceList) {
      for (int i = 0; i < currentProvince.getItemBeans().size(); i++) {
        if (((PopupProvinceEntity.ItemBean)currentProvince.getItemBeans().get(i)).isSelected() && ((PopupProvinceEntity.ItemBean)currentProvince
          .getItemBeans().get(i)).getId() != -1) {
          areaInt.add(Integer.valueOf(((PopupProvinceEntity.ItemBean)currentProvince
                .getItemBeans().get(i)).getId()));
        }
      }
    }
    int difficultyFilter = (difficultyMinValue > 0) ? difficultyMinValue : 3;
    String apiRoute = "teacher/paper/math/search-topics";
    // Area ids go through buildGradeSearch, and the request always uses search-topics under the
    // paperProvinceSearch tag.
    SearchTopicBody searchBody = TopicSearchState.buildGradeSearch(areaInt, knowledgeIds, difficultyFilter, currentStageID);
    searchBody.setIsPart(taskType);
    Observable observable = RxRequestManager.getInstance().getService().searchTopics(searchBody);
    // Here the cache is replaced after the observable is built but still before the callback, so
    // the body still reaches the bug log.
    this.cache = null;
    this.cache = new HashMap<>();
    this.cache.put("body", searchBody);
    NewListCallback<ExamRalroDexEntity> callback = new NewListCallback<>((TopicListView) getView(), currentPage, WeakCache.buildBugLog(apiRoute, this.cache));
    requestNewList("paperProvinceSearch", observable, callback);
  }

  /**
   * Splits the checked groups into numeric ids and a flag for a checked entry with an empty id;
   * for example, checked ids "7" and "" give [7] with the flag set.
   */
  public void loadByTopicType(int currentStageID, int currentPage, final List<PopupEntity> mathGroups, final List<Integer> knowledgeIds, boolean isChecked, boolean isPart, final DbTopicBasketEntity currentExamPaper, final int taskType, final int difficultyMinValue) {
    final List<Integer> mathGroupInt = new ArrayList<>();
    // set when a checked entry has an empty id
    boolean hasOtherFilter = false;
    for (PopupEntity mathGroup : mathGroups) {
      if (mathGroup.isChecked())
        if (TextUtils.equals(mathGroup.getId(), "")) {
          hasOtherFilter = true;
        } else {
          mathGroupInt.add(Integer.valueOf(mathGroup.getId()));
        }
    }
    Observable observable;
    String apiRoute, tag;
    this.cache = null;
    this.cache = new HashMap<>();
    final int stageId = currentStageID;
    int filterLevel = (difficultyMinValue > 0) ? difficultyMinValue : 3;
    if (isChecked) {
      // Only the search-topics branch passes hasOtherFilter on; the method query body is built
      // from the numeric ids alone.
      SearchTopicBody schoolSearchBody = TopicSearchState.buildSearchWithOrder(mathGroupInt, knowledgeIds, filterLevel, hasOtherFilter, stageId);
      schoolSearchBody.setIsPart(taskType);
      observable = RxRequestManager.getInstance().getService().searchTopics(schoolSearchBody);
      this.cache.put("body", schoolSearchBody);
      tag = "ralroDexSearch";
      apiRoute = "teacher/paper/math/search-topics";
    } else {
      SchoolTopicMethodBody searchBody = TopicSearchState.buildMethodBodyByGroup(mathGroupInt, knowledgeIds, filterLevel, stageId);
      observable = RxRequestManager.getInstance().getService().querySchoolTopicsByMethod(searchBody);
      tag = "ralroDexSchoolSearch";
      apiRoute = "teacher/schtk/school-topic-by-method/query-for-page";
    }
    NewListCallback<ExamRalroDexEntity> callback = new NewListCallback<>((TopicListView) getView(), currentPage, WeakCache.buildBugLog(apiRoute, this.cache));
    requestNewList(tag, observable, callback);
  }
}
