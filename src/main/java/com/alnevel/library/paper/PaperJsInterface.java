/*
 * Turns clicks reported by a web page into native screen launches. Each method marked
 * @JavascriptInterface reads the payload held in _obj, as comma-separated text, as a JSON string
 * or as an already typed entity, and starts a topic, video or web screen. Both fields are fixed at
 * construction, so one instance serves one payload and one host, and for text payloads the field
 * order in the page's string is the contract. Most topic launches go through
 * AppUtils.startActivityForResultAny with _T as host and request code 4, while the AI job
 * callbacks first update AiJobReplaceHelpCache and then start their screen.
 */
package com.alnevel.library.paper;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alnevel.library.bridge.core.WebViewActivity;
import com.alnevel.library.net.entity.definition.SubjectKnowEntity;
import com.alnevel.library.net.entity.definition.VideoPlayEntity;
import com.alnevel.library.paper.aijob.activity.AiJobTopicDetailsActivity;
import com.alnevel.library.paper.aijob.entity.AiJobReplaceHelpEntity;
import com.alnevel.library.paper.definition.activity.DefinitionVideoPlayActivity;
import com.alnevel.library.paper.definition.activity.TopicDetailActivity;
import com.alnevel.library.paper.subject.activity.SubjectSelectionDetailsActivity;
import com.alnevel.library.paper.subject.entity.SubjectDetailsEntity;
import com.alnevel.library.paper.truetopic.activity.TrueTopicDetailsActivity;
import com.alnevel.library.paper.truetopic.activity.TrueTopicQxkDetailsActivity;
import com.alnevel.library.paper.truetopic.entity.PageInfoEntity;
import com.alnevel.library.paper.wrong.activity.WrongSubjectTopicDetailActivity;
import com.alnevel.library.paper.wrong.activity.WrongTopicDetailActivity;

import java.util.List;
import java.util.Map;

import app.util.AppUtils;

import app.aijob2.AiJobReplaceHelpCache;

import app.net.UrlConfig;

import audio.AudioPlayer;

/**
 * Web page callbacks: _obj carries the data sent with the click, _T is the host screen.
 */
public class PaperJsInterface<T, M> {
    /**
     * Read as text, as JSON, or cast to VideoPlayEntity, PageInfoEntity or SubjectDetailsEntity
     * depending on the callback, so each instance only works with the callbacks whose format its
     * payload matches.
     */
    private T _obj;
    /**
     * Passed as host to startActivityForResultAny, and cast to Activity by the two true-topic
     * callbacks, which therefore need an Activity here.
     */
    private M _T;

    public PaperJsInterface(T obj, M t) {
        _obj = obj;
        _T = t;
    }

    @JavascriptInterface
    public void onSubjectSelectTopicItemClick() {
        Bundle bundle = new Bundle();
        // If the guard fails the bundle stays empty, but the screen below is still started.
        if (AppUtils.isNotNull(_obj)) {
            // Needs at least four fields, topicId,isReuse,isCollect,position, plus an optional
            // replace flag and old topic id; "88,true,false,3" gives topicId "88", isReuse true,
            // isCollect false, position 3 and no replace keys. split drops trailing empty fields,
            // so "88,true,false,3,," still counts as four.
            String[] split = String.valueOf(_obj).split(",");
            String id = split[0];
            String isReuse = split[1];
            String isCollect = split[2];
            String position = split[3];
            if (split.length >= 5) {
                // Only the exact lowercase text "true" stores true; "True" or anything else stores
                // false.
                bundle.putBoolean("isReplaceTopic", TextUtils.equals(split[4], "true"));
            }
            if (split.length >= 6) {
                bundle.putString("oldTopicId", split[5]);
            }
            bundle.putString("topicId", id);
            bundle.putBoolean("isReuse", TextUtils.equals(isReuse, "true"));
            bundle.putBoolean("isCollect", TextUtils.equals(isCollect, "true"));
            bundle.putInt("position", Integer.parseInt(position));
        }
        // Every startActivityForResultAny call in this class uses request code 4, so results from
        // these screens all come back under the same code.
        AppUtils.startActivityForResultAny(_T, SubjectSelectionDetailsActivity.class, 4, bundle);
    }

    @JavascriptInterface
    public void onSelectionPaperItemClick() {
        Bundle bundle = new Bundle();
        if (AppUtils.isNotNull(_obj)) {
            // Needs five fields, topicId,topicType,basketId,isAddBasket,isBoolCollection;
            // "12,2,7,1,0" gives topicType 2, isAddBasket true and boolCollection false, and
            // non-numeric flags throw NumberFormatException.
            String[] split = String.valueOf(_obj).split(",");
            String topicId = split[0];
            String topicType = split[1];
            String basketId = split[2];
            String isAddBasket = split[3];
            String isBoolCollection = split[4];

            bundle.putString("topicId", topicId);
            bundle.putInt("topicType", Integer.parseInt(topicType));
            bundle.putString("basketId", basketId);
            bundle.putBoolean("isAddBasket", Integer.parseInt(isAddBasket) == 1);
            bundle.putBoolean("boolCollection", Integer.parseInt(isBoolCollection) == 1);
            // topicDetailType marks the caller for TopicDetailActivity: 3 here, 2 for wrong-paper
            // items, 0 for definition test papers, 1 for intellect papers.
            bundle.putInt("topicDetailType", 3);
        }
        AppUtils.startActivityForResultAny(_T, TopicDetailActivity.class, 4, bundle);
    }

    @JavascriptInterface
    public void onSubjectBasketItemClick() {
        Bundle bundle = new Bundle();
        if (AppUtils.isNotNull(_obj)) {
            String[] split = String.valueOf(_obj).split(",");
            String id = split[0];
            String isReuse = split[1];
            String isCollect = split[2];
            bundle.putString("topicId", id);
            bundle.putBoolean("isReuse", TextUtils.equals(isReuse, "true"));
            bundle.putBoolean("isCollect", TextUtils.equals(isCollect, "true"));
            // Set only by this basket launch, never by the selection-topic launch above.
            bundle.putBoolean("goneJoinBasket", true);
        }
        AppUtils.startActivityForResultAny(_T, SubjectSelectionDetailsActivity.class, 4, bundle);
    }

    @JavascriptInterface
    public void onSubjectSelectionDetailsAudio() {
        if (AppUtils.isNotNull(_obj)) {
            String audio = String.valueOf(_obj);
            // Only the text before the first comma is used as the audio URL.
            String[] split = audio.split(",");
            String audioUrl = split[0];

            // Bridge methods run on a WebView background thread, so playback is posted to the main
            // looper.
            new Handler(Looper.getMainLooper()).post(() -> logAudioEvent(audioUrl));
        }
    }

    private static void logAudioEvent(String audioUrl) {
        AudioPlayer.INSTANCE.play(audioUrl, false);
    }

    @JavascriptInterface
    public void sendClickEventPrivacy(int type) {
        // Values other than 1 and 2 are only logged and open nothing.
        Log.i("TAG", "clickPrivacy: type == " + type);
        /*
         * 1代表软件使用协议。2代表隐私政策。
         */
        if (type == 1) {
            WebViewActivity.launch(UrlConfig.getCopyrightUrl("agreement"), "软件使用协议", true);
        } else if (type == 2) {
            WebViewActivity.launch(UrlConfig.getCopyrightUrl("uselicense"), "隐私政策", true);
        }
    }

    @JavascriptInterface
    public void onTrueTopicQxkItemClick() {
        // There is no guard here: a non-Activity host or a payload of another type throws
        // ClassCastException.
        TrueTopicQxkDetailsActivity.Companion.start(((Activity) _T), ((SubjectDetailsEntity) _obj), false);
    }

    @JavascriptInterface
    public void onTrueTopicItemClick() {
        TrueTopicDetailsActivity.Companion.start((Activity) _T, (PageInfoEntity) _obj, false);
    }

    @JavascriptInterface
    public void onWrongExamDetailTopicClick() {
        if (AppUtils.isNotNull(_obj)) {
            // The whole payload, commas included, becomes the topic id.
            String topicId = String.valueOf(_obj);
            WrongTopicDetailActivity.Companion.start(topicId);
        }
    }

    @JavascriptInterface
    public void onWrongPaperItemClick() {
        Bundle bundle = new Bundle();
        if (AppUtils.isNotNull(_obj)) {
            String[] split = String.valueOf(_obj).split(",");
            String topicId = split[0];
            String topicType = split[1];

            bundle.putString("topicId", topicId);
            bundle.putInt("topicType", Integer.parseInt(topicType));
            bundle.putInt("topicDetailType", 2);
        }
        AppUtils.startActivityForResultAny(_T, TopicDetailActivity.class, 4, bundle);
    }

    @JavascriptInterface
    public void onVideoPlay() {
        Bundle bundle = new Bundle();
        // Cast without a guard; this launch neither uses _T nor asks for a result.
        bundle.putParcelable("videoEntity", ((VideoPlayEntity) _obj));
        AppUtils.startActivityWithExtras(DefinitionVideoPlayActivity.class, bundle);
    }

    @JavascriptInterface
    public void onDefinitionTestPaperItemClick() {
        Bundle bundle = new Bundle();
        if (AppUtils.isNotNull(_obj)) {
            // Needs six fields plus an optional seventh; "5,1,90,0,1,0,true" stores "90" as both
            // basketId and examGroupId, with boolCollection true, isReviewPaperRecord false and
            // isPaperSelect true.
            String[] split = String.valueOf(_obj).split(",");
            String topicId = split[0];
            String topicType = split[1];
            String examGroupId = split[2];
            String position = split[3];
            String isBoolCollection = split[4];
            String isReviewPaperRecord = split[5];

            bundle.putString("topicId", topicId);
            bundle.putInt("topicType", Integer.parseInt(topicType));
            bundle.putString("basketId", examGroupId);
            bundle.putString("examGroupId", examGroupId);
            bundle.putInt("position", Integer.parseInt(position));
            bundle.putBoolean("boolCollection", Integer.parseInt(isBoolCollection) == 1);
            bundle.putBoolean("isReviewPaperRecord", Integer.parseInt(isReviewPaperRecord) == 1);
            // Read only when there are exactly seven fields; parseBoolean takes "true" in any
            // letter case and treats all else as false.
            if (split.length == 7) {
                String isPaperSelect = split[6];
                bundle.putBoolean("isPaperSelect", Boolean.parseBoolean(isPaperSelect));
            }
            bundle.putInt("topicDetailType", 0);
        }
        // If _T is neither an Activity nor a Fragment, nothing is started.
        if (_T instanceof Activity) {
            AppUtils.startActivityForResultAny(_T, TopicDetailActivity.class, 4, bundle);
        } else if (_T instanceof Fragment) {
            AppUtils.startActivityForResultAny(_T, TopicDetailActivity.class, 4, bundle);
        }
    }

    @JavascriptInterface
    public void onIntellectPaperItemClick() {
        Bundle bundle = new Bundle();
        if (AppUtils.isNotNull(_obj)) {
            // Needs nine fields in order
            // id,type,position,isCollect,source,subjectId,textbookModuleId,examGroupId,isReviewPaperRecord;
            // the numeric ones must be whole-number text, and flags are true only when equal to 1.
            String[] split = String.valueOf(_obj).split(",");
            String id = split[0];
            String type = split[1];
            String position = split[2];
            String isCollect = split[3];
            String source = split[4];
            String subjectId = split[5];
            String textbookModuleId = split[6];
            String examGroupId = split[7];
            String isReviewPaperRecord = split[8];

            bundle.putString("topicId", id);
            bundle.putInt("topicType", Integer.parseInt(type));
            bundle.putInt("position", Integer.parseInt(position));
            bundle.putBoolean("isCollect", Integer.parseInt(isCollect) == 1);
            bundle.putString("source", source);
            bundle.putInt("subjectId", Integer.parseInt(subjectId));
            bundle.putInt("textbookModuleId", Integer.parseInt(textbookModuleId));
            bundle.putString("examGroupId", examGroupId);
            bundle.putBoolean("isReviewPaperRecord", Integer.parseInt(isReviewPaperRecord) == 1);
            bundle.putInt("topicDetailType", 1);
        }
        AppUtils.startActivityForResultAny(_T, TopicDetailActivity.class, 4, bundle);
    }

    @JavascriptInterface
    public void onAiJobTopicItemClick() {
        if (AppUtils.isNotNull(_obj)) {
            String obj = _obj.toString();
            Gson gson = new Gson();
            Map<String, Object> maps = gson.fromJson(obj, new TypeToken<Map<String, Object>>() {
            }.getType());

            // A missing key becomes the text "null", which is then passed on as the id.
            String subject_id = String.valueOf(maps.get("topicId"));
            String source = String.valueOf(maps.get("source"));
            List<String> kpIdList = ((List<String>) maps.get("topicList"));
            // A missing or non-integer value throws NumberFormatException.
            int position = Integer.parseInt(String.valueOf(maps.get("position")));
            int parent_position = Integer.parseInt(String.valueOf(maps.get("parent_position")));

            // Gson keeps nested objects in an untyped map as maps, so chapterId is written back to
            // JSON and parsed again to get SubjectKnowEntity objects.
            String object = gson.toJson(maps.get("chapterId"));
            List<SubjectKnowEntity> kpIds = gson.fromJson(object,
                    new TypeToken<List<SubjectKnowEntity>>() {
                    }.getType());

            // Loads the cached entity, overwrites its fields and saves it before the start call,
            // so the stored values are in place when the screen launches.
            AiJobReplaceHelpCache instance = AiJobReplaceHelpCache.INSTANCE;
            AiJobReplaceHelpEntity aiJobReplaceHelpEntity = instance.loadReplaceHelp();
            aiJobReplaceHelpEntity.setModeJoin(true);
            aiJobReplaceHelpEntity.setKpIds(kpIds);
            aiJobReplaceHelpEntity.setParentPosition(parent_position);
            aiJobReplaceHelpEntity.setPosition(position);
            aiJobReplaceHelpEntity.setSource(source);
            aiJobReplaceHelpEntity.setReplace(true);
            aiJobReplaceHelpEntity.setTopicList(kpIdList);
            instance.saveReplaceHelp(aiJobReplaceHelpEntity);
            AiJobTopicDetailsActivity.Companion.start(subject_id);
        }
    }

    @JavascriptInterface
    public void onReplaceTopicItemClick() {
        Bundle bundle = new Bundle();
        if (AppUtils.isNotNull(_obj)) {
            String[] split = String.valueOf(_obj).split(",");
            String topicId = split[0];
            AiJobReplaceHelpCache instance = AiJobReplaceHelpCache.INSTANCE;
            AiJobReplaceHelpEntity aiJobReplaceHelpEntity = instance.loadReplaceHelp();
            // Clears only the join flag and leaves the entity's other cached fields as they were.
            aiJobReplaceHelpEntity.setModeJoin(false);
            instance.saveReplaceHelp(aiJobReplaceHelpEntity);
            AiJobTopicDetailsActivity.Companion.start(topicId);
        }
    }

    @JavascriptInterface
    public void onWrongSubjectExamDetailTopicClick() {
        if (AppUtils.isNotNull(_obj)) {
            // Needs paperId,topicId; fewer than two fields throws ArrayIndexOutOfBoundsException.
            String[] split = String.valueOf(_obj).split(",");
            String paperId = split[0];
            String topicId = split[1];
            WrongSubjectTopicDetailActivity.Companion.start(paperId, topicId);
        }
    }
}
