/*
 * Handles clicks from topic pages shown in a WebView. The @JavascriptInterface methods are called
 * from page script, each one packs its arguments into a Bundle and opens a detail screen. Two of
 * the methods navigate only when the host passed in the constructor is of a particular fragment
 * class.
 */
package com.alnevel.library.home.utils;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alnevel.library.home.ui.activity.HomeEnglishTopicDetailActivity;
import com.alnevel.library.home.ui.fragment.HomeMathTrainDetailFragment;

import app.util.AppUtils;
import com.alibaba.android.arouter.launcher.ARouter;

import home.mathtrain.MathTrainDetailFragment;

/**
 * 试题详情js交互类
 */

public class TopicJsBridge<T, M> {
    /**
     * Its string form is read by onSubjectSelectTopicItemClick as comma-separated fields.
     */
    private T selectedData;
    /**
     * Checked with instanceof to decide whether the train and subject clicks navigate.
     */
    private M host;

    public TopicJsBridge(T selectedData, M host) {
        this.selectedData = selectedData;
        this.host = host;
    }

    /**
     * WebView invokes these methods from script on a thread other than the UI thread; an empty
     * topicId is ignored.
     */
    @JavascriptInterface
    public void onEnglishItemClick(String topicId) {
        if (TextUtils.isEmpty(topicId)) return;
        Bundle bundle = new Bundle();
        bundle.putString("topicId", topicId);
        AppUtils.startActivityWithExtras(HomeEnglishTopicDetailActivity.class, bundle);
    }

    @JavascriptInterface
    public void onMathItemClick(String topicId, int topicType) {
        if (TextUtils.isEmpty(topicId)) return;
        Bundle bundle = new Bundle();
        bundle.putString("topicId", topicId);
        bundle.putInt("topicType", topicType);
        // Math clicks send detail type 5, while train clicks send 4 to the same route.
        bundle.putInt("topicDetailType", 5);
        ARouter.getInstance().build("/topic/detail").with(bundle).navigation();

    }

    @JavascriptInterface
    public void onMathTrainItemClick(String topicId, int topicType, int isCollect, int position) {
        if (TextUtils.isEmpty(topicId)) return;
        Bundle bundle = new Bundle();
        bundle.putString("topicId", topicId);
        bundle.putInt("topicType", topicType);
        bundle.putBoolean("isCollect", isCollect == 1);
        bundle.putInt("position", position);
        bundle.putInt("topicDetailType", 4);
        // With any other host, the bundle is built and then dropped without navigating.
        if (host instanceof HomeMathTrainDetailFragment) {
            ARouter.getInstance().build("/topic/detail").with(bundle).navigation();
        }
    }

    @JavascriptInterface
    public void onSubjectSelectTopicItemClick() {
        Bundle bundle = new Bundle();
        if (AppUtils.isNotNull(selectedData)) {
            // The string must hold at least seven comma-separated fields, and the fourth must
            // parse as an int; otherwise this throws. For example,
            // "123,true,false,2,false,99,home" gives topicId "123", isReuse true, isCollect false
            // and position 2. Boolean fields are true only for the exact text "true".
            String[] fields = String.valueOf(selectedData).split(",");
            String topicId = fields[0];
            String isReuse = fields[1];
            String isCollect = fields[2];
            String position = fields[3];
            String isReplaceTopic = fields[4];
            String oldTopicId = fields[5];
            String pageSource = fields[6];
            bundle.putString("topicId", topicId);
            bundle.putBoolean("isReuse", TextUtils.equals(isReuse, "true"));
            bundle.putBoolean("isCollect", TextUtils.equals(isCollect, "true"));
            bundle.putInt("position", Integer.parseInt(position));
            bundle.putBoolean("isReplaceTopic", TextUtils.equals(isReplaceTopic, "true"));
            bundle.putString("oldTopicId", oldTopicId);
            bundle.putString("pageSource", pageSource);
        }
        // This navigates whenever the host matches, even when selectedData was null and the bundle
        // is empty.
        if (host instanceof MathTrainDetailFragment) {
            ARouter.getInstance().build("/topic/detail/qxk").with(bundle).navigation();
        }
    }

    @JavascriptInterface
    public void onLoad(int state) {
    }
}
