/*
 * Drives the paper preview screen: loading the basket or paper review, adding, pre-removing and
 * reordering topics, saving a basket as a paper, and exporting a PDF or Word file. Several actions
 * choose between a paper-record endpoint and a topic-basket endpoint through isRalroDex. Each
 * request goes through requestEntity under a route string that doubles as the cancel tag, and
 * success is reported through a PreviewPaperView callback. downloadPaperWithSemester fetches the
 * current semester, writes it into the DownloadBody and then calls the PDF or Word method. The
 * inherited cache map is replaced per request and feeds the bug log.
 */
package com.alnevel.library.paper.definition.impl;

import app.support.WeakCache;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import views.PreviewPaperView;

import com.google.gson.JsonElement;
import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.body.definition.AddTopicBody;
import com.alnevel.library.net.body.home.DownloadBody;
import com.alnevel.library.net.entity.definition.BasketPaperReviewEntity;
import com.alnevel.library.paper.R;

import toast.ToastUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

import app.util.AppUtils;
import app.util.JsonUtils;

import callback.NetCallback;

import app.network.RxRequestManager;

public class DefinitionPreviewPaperPresenterImpl
  extends MVPresenterImpl<PreviewPaperView>
{
  public DefinitionPreviewPaperPresenterImpl(PreviewPaperView view) {
    super(view);
  }

  /**
   * Asks the server to pre-remove one topic from a paper record or a basket, depending on
   * isRalroDex, and logs groupId under the matching key. Both cases use the basket pre-remove
   * route as their tag, and success tells the view which position and topic type were tapped.
   */
  public void preRemoveTopic(final int position, final int topicType, String groupId, String topicId, boolean isRalroDex) {
    this.cache = null;
    this.cache = new HashMap<>();
    Observable observable;
    if (isRalroDex) {
      this.cache.put("examGroupId", groupId);
      observable = RxRequestManager.getInstance().getService().teacherPreRemoveMathRecordTestPaperRecordTopicById(groupId, topicId);
    } else {
      this.cache.put("basketId", groupId);
      observable = RxRequestManager.getInstance().getService().preRemoveBasketTopic(groupId, topicId);
    }
    this.cache.put("topicId", topicId);
    String apiRoute = "teacher/paper/math/topic-basket/pre-remove-topic-by-id/{basketId}/{topicId}";
    requestEntity(apiRoute, observable, new NetCallback<Object>(getView(), WeakCache.buildBugLog(apiRoute, this.cache))
        {
          @Override
          protected void onSuccess(Object result) {
            if (getView() == null)
              return;
            getView().onTopicTapped(position, topicType);
          }
        });
  }

  /**
   * Requests a MathType PDF for the body and expects the result to be one address string, read
   * through a Gson tree. A JSON null shows the empty-address toast; otherwise the string and
   * viewType go to onFileSelected.
   */
  public void downloadMathTypePdf(DownloadBody body, final int viewType) {
    this.cache = null;
    this.cache = new HashMap<>();
    this.cache.put("body", body);
    String apiRoute = "dmw/download/mathtype-pdf";
    Observable observable = RxRequestManager.getInstance().getService().downloadMathTypePdf(body);
    requestEntity(apiRoute, observable, new NetCallback<Object>(getView(), true, WeakCache.buildBugLog(apiRoute, this.cache))
        {
          @Override
          public void onSuccess(Object result) {
            getView().hideProgress();
            // toJsonTree turns a null result into JsonNull, so a missing result and an explicit
            // JSON null both reach the toast branch.
            JsonElement jsonElement = JsonUtils.getGson().toJsonTree(result);
            if (jsonElement.isJsonNull()) {
              ToastUtils.show(AppUtils.getString(R.string.download_address_is_empty));
              return;
            }
            // getAsString only works for a primitive or a one-element array, so the server has to
            // answer with a plain string here.
            getView().onFileSelected(jsonElement.getAsString(), viewType);
          }

          @Override
          public void onNetWorkError(Throwable e) {
            super.onNetWorkError(e);
            if (getView() == null)
              return;
            getView().hideProgress();
          }
        });
  }

  /**
   * Same flow as downloadMathTypePdf against the Word export endpoint, so this result also has to
   * be a single address string.
   */
  public void exportPaperWord(DownloadBody body, final int viewType) {
    this.cache = null;
    this.cache = new HashMap<>();
    this.cache.put("body", body);
    String route = "teacher/paper/math/fine-quality/export/paper/word";
    Observable observable = RxRequestManager.getInstance().getService().exportPaperWord(body);
    requestEntity(route, observable, new NetCallback<Object>(getView(), true, WeakCache.buildBugLog(route, this.cache))
        {
          @Override
          public void onSuccess(Object result) {
            getView().hideProgress();
            JsonElement jsonElement = JsonUtils.getGson().toJsonTree(result);
            if (jsonElement.isJsonNull()) {
              ToastUtils.show(AppUtils.getString(R.string.download_address_is_empty));
              return;
            }
            getView().onFileSelected(jsonElement.getAsString(), viewType);
          }

          @Override
          public void onNetWorkError(Throwable e) {
            super.onNetWorkError(e);
            // Like the PDF path, this handler checks for a detached view before hiding progress.
            if (getView() == null)
              return;
            getView().hideProgress();
          }
        });
  }

  /**
   * currentSubjectId is the exam group id for paper records and the basket id otherwise. The paper
   * call takes path parameters, while the basket call sends an AddTopicBody. Both use the
   * add-topic route as their tag, and success reports the topic id and type.
   */
  public void addTopicToBasket(String currentSubjectId, final String topicId, final int topicType, boolean isRalroDex) {
    Observable observable;
    this.cache = null;
    this.cache = new HashMap<>();

    if (isRalroDex) {
      this.cache.put("examGroupId", currentSubjectId);
      this.cache.put("topicType", topicType);
      this.cache.put("topicId", topicId);
      observable = RxRequestManager.getInstance().getService().addTopicToPaper(currentSubjectId, topicType, topicId);
    } else {
      AddTopicBody body = new AddTopicBody(currentSubjectId, topicId, topicType);
      this.cache.put("body", body);
      observable = RxRequestManager.getInstance().getService().addTopicToBasket(body);
    }
    String apiRoute = "teacher/paper/math/topic-basket/add-topic";
    requestEntity(apiRoute, observable, new NetCallback<Object>(getView(), true, WeakCache.buildBugLog(apiRoute, this.cache))
        {
          @Override
          protected void onSuccess(Object result) {
            if (getView() == null)
              return;
            getView().onTopicAdded(topicId, topicType);
          }
        });
  }

  /**
   * Loads the review data of a paper record or a basket, keyed by currentSubjectId, and reports
   * either the result, an empty state or a network failure to the view.
   */
  public void loadBasketPaperReview(boolean isRalroDex, String currentSubjectId) {
    this.cache = null;
    this.cache = new HashMap<>();
    Observable observable;
    String route;
    if (isRalroDex) {
      this.cache.put("examGroupId", currentSubjectId);
      observable = RxRequestManager.getInstance().getService().getTheBillDisplayData(currentSubjectId);
      route = "teacher/paper/math-record/review/paper/{examGroupId}";
    } else {
      this.cache.put("basketId", currentSubjectId);
      observable = RxRequestManager.getInstance().getService().getTestPaperInfo(currentSubjectId);
      route = "teacher/paper/math/review/basket-paper/{basketId}";
    }
    // The paper and basket reviews share one cancel tag. The bug log uses the route called and
    // the parameters of this request.
    requestEntity("teacher/paper/math/review/basket-paper/{basketId}", observable, new NetCallback<BasketPaperReviewEntity>(getView(), true, WeakCache.buildBugLog(route, this.cache))
        {
          @Override
          protected void onSuccess(BasketPaperReviewEntity result) {
            if (getView() == null)
              return;
            // A null result, or one whose two topic-type lists are both empty, counts as empty
            // rather than as data to show.
            if (AppUtils.isNull(result) || (AppUtils.isListEmpty(result.getMathReviewTopicTypeResDTOList()) && AppUtils.isListEmpty(result.getMathReviewTopicTypeOfRemoveResDTOList()))) {
              // onNetworkError(0) marks an empty result, and onNetworkError(1) a network failure.
              getView().onNetworkError(0);
            } else {
              ((PreviewPaperView)getView()).onViewSuccess(result);
            }
          }

          @Override
          public void onNetWorkError(Throwable e) {
            super.onNetWorkError(e);
            if (getView() == null)
              return;
            getView().onNetworkError(1);
          }
        });
  }

  /**
   * Nothing is cancelled while the owner is in the CREATED state. The list also covers the
   * semester route, so a pending semester lookup is dropped along with the export it would start.
   */
  @Override
  public void onDestroy(LifecycleOwner owner) {
    this.cache = null;
    if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
      // The cancel list has to match the route strings passed to requestEntity.
      RxRequestManager.getInstance().cancel(new String[] { "teacher/paper/math/review/basket-paper/{basketId}", "teacher/paper/math/topic-basket/add-topic", "teacher/paper/math/review/basket-paper/{basketId}", "teacher/paper/math/topic-basket/pre-remove-topic-by-id/{basketId}/{topicId}", "teacher/paper/math/topic-basket/preserve-to-paper/{basketId}", "teacher/paper/math/fine-quality/export/paper/word", "base/semester/current", "dmw/download/mathtype-pdf"
      });
    }
    super.onDestroy(owner);
  }

  /**
   * Saves the basket as a paper of the given type and passes the returned string to onSaveSuccess;
   * a null result is ignored. No parameters go into the cache for this request.
   */
  public void preserveToPaper(String currentSubjectId, final int type) {
    this.cache = null;
    this.cache = new HashMap<>();
    String apiRoute = "teacher/paper/math/topic-basket/preserve-to-paper/{basketId}";
    Observable observable = RxRequestManager.getInstance().getService().preserveToPaper(currentSubjectId, type);
    requestEntity(apiRoute, observable, new NetCallback<String>(getView(), true, WeakCache.buildBugLog("teacher/paper/math-record/send-print", this.cache))
        {
          @Override
          protected void onSuccess(String result) {
            if (result == null)
              return;
            if (getView() == null)
              return;
            getView().onSaveSuccess(result);
          }
        });
  }

  /**
   * Fetches the current semester first. When the result is a JSON object, its semesterId is copied
   * into body, and body.getWordType() then picks the export: 0 goes to downloadMathTypePdf, any
   * other value to exportPaperWord. A null result or a JSON null only hides progress.
   */
  public void downloadPaperWithSemester(final DownloadBody body, final int viewType) {
    String route = "base/semester/current";
    Observable observable = RxRequestManager.getInstance().getService().getCurrentSemester();
    requestEntity(route, observable, new NetCallback<Object>(getView(), true, WeakCache.buildBugLog(route, null))
        {
          @Override
          public void onSuccess(Object result) {
            if (result == null) {
              getView().hideProgress();
              return;
            }
            JsonElement element = JsonUtils.getGson().toJsonTree(result);
            if (element.isJsonNull()) {
              getView().hideProgress();
              return;
            }
            if (element.isJsonObject()) {
              body.setSemesterId(element.getAsJsonObject().get("semesterId").getAsString());
            }
            // A result that is not an object skips the copy, so body keeps whatever semester id it
            // already had before the export starts.
            if (body.getWordType() == 0) {
              downloadMathTypePdf(body, viewType);
            } else {
              exportPaperWord(body, viewType);
            }
          }

          // The empty override keeps the base completion handling from running for this first
          // request. Progress is hidden later by the chained export or by the early returns above.
          @Override
          public void onNetWorkComplete() {}
        });
  }

  /**
   * Moves one topic up or down; basket topics use separate sort-up and sort-down calls. Success
   * passes isUp and both positions to onItemMoved, so moving position 3 up to 2 reports (true, 3,
   * 2).
   */
  public void sortBasketTopic(final int currentPosition, final int targetPosition, String currentBasketId, String currentTopicId, String semesterId, final boolean isUp, boolean isRalroDex) {
    this.cache = null;
    this.cache = new HashMap<>();
    Observable observable;
    String route;
    if (isUp) {
      // Paper topics use the same sortRalroDex call in both directions with the semester id, so
      // the direction for them reaches the server only through the route used for logging.
      if (isRalroDex) {
        this.cache.put("examGroupId", currentBasketId);
        observable = RxRequestManager.getInstance().getService().reviseBasketTitleSequence(currentBasketId, currentTopicId, semesterId);
      } else {
        this.cache.put("basketId", currentBasketId);
        observable = RxRequestManager.getInstance().getService().sortBasketTopicUp(currentBasketId, currentTopicId);
      }
      route = "teacher/paper/math/topic-basket/sort-up/{basketId}/{topicId}";
    } else {
      if (isRalroDex) {
        this.cache.put("examGroupId", currentBasketId);
        observable = RxRequestManager.getInstance().getService().reviseBasketTitleSequence(currentBasketId, currentTopicId, semesterId);
      } else {
        this.cache.put("basketId", currentBasketId);
        observable = RxRequestManager.getInstance().getService().sortBasketTopicDown(currentBasketId, currentTopicId);
      }
      route = "teacher/paper/math/topic-basket/sort-down/{basketId}/{topicId}";
    }
    // topicId is added after the branches, so every case logs it next to the group or basket id.
    this.cache.put("topicId", currentTopicId);
    requestEntity(route, observable, new NetCallback<Object>(getView(), true, WeakCache.buildBugLog(route, this.cache))
        {
          @Override
          protected void onSuccess(Object result) {
            if (getView() == null)
              return;
            getView().onItemMoved(isUp, currentPosition, targetPosition);
          }
        });
  }
}
