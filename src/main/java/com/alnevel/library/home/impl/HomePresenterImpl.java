/*
 * Builds the home screen for English or Math by running three requests in sequence with
 * Observable.concat: the unmarked count, a paper list and a banner list. Their results fill one
 * HomeZipEntity. Each result passes through AuthFailureChecker before it reaches the callback, and
 * the shared count field tells which of the three is arriving. The pack reaches the view once,
 * either after the third result or at the first network error, with empty defaults for anything
 * not received.
 */
package com.alnevel.library.home.impl;

import app.support.WeakCache;
import callback.NetCallback;
import app.net.AuthFailureChecker;
import app.network.RxRequestManager;
import app.util.AppUtils;
import app.util.JsonUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.bridge.entity.BannerEntity;
import com.alnevel.library.home.entity.HomeZipEntity;
import com.alnevel.library.net.body.home.FineQualityTopicBody;
import com.alnevel.library.net.body.home.HomeBannerBody;
import com.alnevel.library.net.entity.home.HomeQualityTopicEntity;

import home.callback.HomeZipListener;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePresenterImpl extends MVPresenterImpl<HomeZipListener> {
  /**
   * Bug-log arguments; holds the paper-list body of the most recent load.
   */
  private Map<String, Object> params = new HashMap<>();
  /**
   * Position of the current result in the concatenated stream, from 1 to 3. Both loads share this
   * field and reset it to 0 at the start, which relies on concat emitting results in subscription
   * order.
   */
  private int count = 0;

  public HomePresenterImpl(HomeZipListener view) {
    super(view);
  }

  public void loadEnglishHome(int pageIndex) {
    count = 0;
    params = null;
    params = new HashMap<>();
    HomeZipEntity pack = new HomeZipEntity();
    FineQualityTopicBody body = new FineQualityTopicBody(136, -1, 1, 5, 8);
    ArrayList<Integer> areaCodes = new ArrayList<>();
    areaCodes.add(0);
    HomeBannerBody bannerBody = new HomeBannerBody("0", 8, areaCodes);
    params.put("body", body);
    requestEntity("teacher/paper/english/fine-quality/app/page", Observable.concat(RxRequestManager.getInstance().getService().getNotMarkNum().map(new AuthFailureChecker<>()),
        RxRequestManager.getInstance().getService().getEnglishPaperList(body).map(new AuthFailureChecker<>()),
        RxRequestManager.getInstance().getService().getResourceInfo("8").map(new AuthFailureChecker<>())), new NetCallback<Object>(getView(), false, WeakCache.buildBugLog("teacher/paper/english/fine-quality/app/page", params)) {
      @Override
      public void onNetWorkStart() {
        // Only a first load (pageIndex 0) switches the root to Loading; later pages keep the
        // current layout.
        if (HomePresenterImpl.this.getView() == null) return;
        else if (pageIndex == 0)
          HomePresenterImpl.this.getView().onChangeRootUI("StatusLayout:Loading");
      }

      @Override
      protected void onSuccess(Object entity) {
        if (HomePresenterImpl.this.getView() == null) return;
        // Example: results arrive as count 1 (unmarked number), 2 (paper page) and 3 (banners). A
        // null result in any slot stores that slot's empty default, and slot 3 delivers the pack
        // whether its result is null or not.
        count++;
        if (AppUtils.isNull(entity)) {
          if (count == 1)
            pack.setNotMarkNum(0);
          else if (count == 2)
            pack.setPaperInfoList(new ArrayList<>());
          else {
            pack.setBannerList(new ArrayList<>());
            HomePresenterImpl.this.getView().onViewSuccess(pack);
          }
        } else {
          if (count == 1) {
            // Gson wraps the number in a JSON primitive, so getAsInt reads it whatever numeric
            // type the parser produced.
            JsonElement element = JsonUtils.getGson().toJsonTree(entity);
            pack.setNotMarkNum(element.getAsInt());
          } else if (count == 2) {
            // The untyped result is serialized back to JSON and parsed as PageInfoBean directly.
            // The math path instead parses the wrapping HomeQualityTopicEntity.
            String result = JsonUtils.toJson(entity);
            HomeQualityTopicEntity.PageInfoBean pageInfo = JsonUtils.fromJson(result, HomeQualityTopicEntity.PageInfoBean.class);
            if (AppUtils.isNotNull(pageInfo)) {
              if (!AppUtils.isListEmpty(pageInfo.getList()))
                pack.setPaperInfoList(pageInfo.getList());
              else pack.setPaperInfoList(new ArrayList<>());
            } else pack.setPaperInfoList(new ArrayList<>());

          } else {
            String result = JsonUtils.toJson(entity);
            // The TypeToken keeps the List element type, so Gson builds BannerEntity objects
            // instead of maps.
            List<BannerEntity> beans = JsonUtils.fromJsonByType(result, new TypeToken<List<BannerEntity>>() {
            });
            if (!AppUtils.isListEmpty(beans))
              pack.setBannerList(beans);
            else pack.setBannerList(new ArrayList<>());
            HomePresenterImpl.this.getView().onViewSuccess(pack);
          }

        }
      }

      @Override
      public void onNetWorkError(Throwable e) {
        super.onNetWorkError(e);
        if (HomePresenterImpl.this.getView() == null) return;
        // An error ends the concatenated stream, so this slot and any later ones are filled with
        // defaults and the pack is delivered now.
        count++;
        // Example: if the paper list fails after the count succeeded, count goes from 1 to 2.
        // notMarkNum is kept, and the paper and banner lists are set empty.
        if (count <= 1)
          pack.setNotMarkNum(0);
        if (count <= 2)
          pack.setPaperInfoList(new ArrayList<>());
        pack.setBannerList(new ArrayList<>());
        HomePresenterImpl.this.getView().onViewSuccess(pack);
      }
    });
  }

  /**
   * Follows the same three-step flow as the English load, except the second call is
   * getSeekListFrom and its result is parsed as a full HomeQualityTopicEntity.
   */
  public void loadMathHome(int pageIndex, int subjectId) {
    count = 0;
    params = null;
    params = new HashMap<>();
    HomeZipEntity pack = new HomeZipEntity();
    FineQualityTopicBody body = new FineQualityTopicBody(-1, 366, 1, 2, 0);
    ArrayList<Integer> areaCodes = new ArrayList<>();
    areaCodes.add(0);
    HomeBannerBody bannerBody = new HomeBannerBody("0", 3, areaCodes);
    params.put("body", body);
    requestEntity("teacher/paper/math/fine-quality/v2/list", Observable.concat(RxRequestManager.getInstance().getService().getNotMarkNum().map(new AuthFailureChecker<>()),
        RxRequestManager.getInstance().getService().getSeekListFrom(body).map(new AuthFailureChecker<>()),
        RxRequestManager.getInstance().getService().getResourceInfo("8").map(new AuthFailureChecker<>())), new NetCallback<Object>(getView(), false, WeakCache.buildBugLog("teacher/paper/math/fine-quality/v2/list", params)) {
      @Override
      public void onNetWorkStart() {
        if (HomePresenterImpl.this.getView() == null) return;
        else if (pageIndex == 0)
          HomePresenterImpl.this.getView().onChangeRootUI("StatusLayout:Loading");
      }

      @Override
      protected void onSuccess(Object entity) {
        if (HomePresenterImpl.this.getView() == null) return;
        count++;
        if (AppUtils.isNull(entity)) {
          if (count == 1)
            pack.setNotMarkNum(0);
          else if (count == 2)
            pack.setPaperInfoList(new ArrayList<>());
          else {
            pack.setBannerList(new ArrayList<>());
            HomePresenterImpl.this.getView().onViewSuccess(pack);
          }
        } else {

          if (count == 1) {
            JsonElement element = JsonUtils.getGson().toJsonTree(entity);
            pack.setNotMarkNum(element.getAsInt());
          } else if (count == 2) {
            String result = JsonUtils.toJson(entity);
            HomeQualityTopicEntity pageInfo = JsonUtils.fromJson(result, HomeQualityTopicEntity.class);
            // Both the entity and its page info must be present; if either is missing, the paper
            // list falls back to empty.
            if (AppUtils.isNotNull(pageInfo) && AppUtils.isNotNull(pageInfo.getPageInfo())) {
              if (!AppUtils.isListEmpty(pageInfo.getPageInfo().getList()))
                pack.setPaperInfoList(pageInfo.getPageInfo().getList());
              else pack.setPaperInfoList(new ArrayList<>());
            } else pack.setPaperInfoList(new ArrayList<>());

          } else {
            String result = JsonUtils.toJson(entity);
            List<BannerEntity> beans = JsonUtils.fromJsonByType(result, new TypeToken<List<BannerEntity>>() {
            });
            if (!AppUtils.isListEmpty(beans))
              pack.setBannerList(beans);
            else pack.setBannerList(new ArrayList<>());
            HomePresenterImpl.this.getView().onViewSuccess(pack);
          }

        }
      }

      @Override
      public void onNetWorkError(Throwable e) {
        super.onNetWorkError(e);
        if (HomePresenterImpl.this.getView() == null) return;
        // Fills slots like the English error path: an error on the third call keeps both earlier
        // values and only empties the banners.
        count++;
        if (count <= 1)
          pack.setNotMarkNum(0);
        if (count <= 2)
          pack.setPaperInfoList(new ArrayList<>());
        pack.setBannerList(new ArrayList<>());
        HomePresenterImpl.this.getView().onViewSuccess(pack);
      }
    });
  }

  @Override
  public void onDestroy(LifecycleOwner owner) {
    // Drops params first, then cancels the listed tags unless the owner reports CREATED.
    params = null;
    if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
      RxRequestManager.getInstance().cancel("teacher/paper/math/fine-quality/v2/list", "teacher/paper/english/fine-quality/app/page", "business/banner/list", "cms/api/carousel/zsyte_home_banner");
    }
    super.onDestroy(owner);
  }
}
