/*
 * Turns a paper's score-setting entity into per-group totals and an editable row list for the
 * view, loads that entity from one of two endpoints, and rebuilds a save body from the edited
 * rows. showScoreSettings emits the groups in a fixed order. Each group is a divider, a header,
 * usually a format row and then item rows, all tagged with a score-type code: 1 single choice, 2
 * multiple choice, 5 completion, 7 answer, 17 choose-to-do. saveScoreSetting depends on that
 * layout: it reads setting types from headers and scores from items, and for choose-to-do it
 * expects the item right after the header. The params map is replaced on each request and cleared
 * on destroy.
 */
package com.alnevel.library.paper.definition.impl;

import app.support.WeakCache;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import contract.ScoreSettingView;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.body.PaperScoreSettingSaveBody;
import com.alnevel.library.net.entity.PaperScoreSettingEntity;
import com.alnevel.library.paper.definition.entity.MultiScoreSetting;

import app.network.RxRequestManager;

import app.util.AppUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.NetCallback;

import app.observer.CategoryCallback;

public class DefinitionScoreSettingPresenterImpl extends MVPresenterImpl<ScoreSettingView> {
    public DefinitionScoreSettingPresenterImpl(ScoreSettingView view) {
        super(view);
    }

    //计算题目的总分数，isNewDefine为true时按选做题计算
    private double calcTopicScore(List<PaperScoreSettingEntity.TopicsBean> topics, boolean isNewDefine) {
        if (isNewDefine) {
            //不超过3题时只计第1题，否则计前2题
            if (topics.size() <= 3) {
                return topics.get(0).getTopicScore();
            } else {
                return topics.get(0).getTopicScore() + topics.get(1).getTopicScore();
            }
        } else {
            double sum = 0;
            for (PaperScoreSettingEntity.TopicsBean topic : topics) {
                sum += topic.getTopicScore();
            }
            return sum;
        }
    }

    /**
     * True only when the group exists and holds at least one topic; the totals and every builder
     * rely on this so that topics.get(0) and size() have an element to work with.
     */
    private boolean hasTopics(PaperScoreSettingEntity.ObjectBean settings) {
        return !(settings == null || settings.getTopics() == null || settings.getTopics().isEmpty());
    }

    /**
     * Computes one total per question group, using 0 for any group that hasTopics rejects, and
     * does nothing when the view is gone. Only the choose-to-do group uses the partial counting
     * rule. The view receives the values in the order single, completion, answer, choose-to-do,
     * multiple.
     */
    public void showScoreTotals(PaperScoreSettingEntity settings) {
        if (getView() == null)
            return;
        double single = hasTopics(settings.getChoiceScoreSetting()) ? calcTopicScore(settings.getChoiceScoreSetting().getTopics(), false) : 0;//单选
        double completion = hasTopics(settings.getCompletionScoreSetting()) ? calcTopicScore(settings.getCompletionScoreSetting().getTopics(), false) : 0;//填空
        double answer = hasTopics(settings.getAnswerScoreSetting()) ? calcTopicScore(settings.getAnswerScoreSetting().getTopics(), false) : 0;//解答
        double multiSelect = hasTopics(settings.getChooseToDoScoreSetting()) ? calcTopicScore(settings.getChooseToDoScoreSetting().getTopics(), true) : 0;//选做题
        double multi = hasTopics(settings.getCertaintyChoiceScoreSetting()) ? calcTopicScore(settings.getCertaintyChoiceScoreSetting().getTopics(), false) : 0;//多选
        getView().showTotalScore(single, completion, answer, multiSelect, multi);
    }

    /**
     * Appends the single-choice group with score type 1 and rule -1. settingType decides the rows:
     * 0 adds one shared row whose placeholder topic id -11 marks it as covering all topics, 1 adds
     * one row per topic, and any other value leaves only the divider, header and format rows.
     */
    private void appendSingleChoiceItems(List<MultiScoreSetting> scoreSettings, PaperScoreSettingEntity.ObjectBean settings) {
        int size = settings.getTopics().size();
        scoreSettings.add(MultiScoreSetting.createLine());
        scoreSettings.add(MultiScoreSetting.createHeader(settings, "单选题 " + size + " 道", 1, -1));
        scoreSettings.add(MultiScoreSetting.createMultipleChoiceFormat(1, -1));
        int type = settings.getSettingType();
        switch (type) {
            case 0:
                PaperScoreSettingEntity.TopicsBean item = new PaperScoreSettingEntity.TopicsBean();
                item.setTopicId(-11L);
                // The shared row starts from initScore and falls back to defaultScore only when
                // initScore is 0; for example, initScore 0 and defaultScore 3 give 3.
                item.setTopicScore(settings.getInitScore() == 0 ? settings.getDefaultScore() : settings.getInitScore());
                scoreSettings.add(MultiScoreSetting.createItem(item, 1, -1));
                break;
            case 1:
                for (int i = 0; i < size; i++) {
                    scoreSettings.add(MultiScoreSetting.createItem(settings.getTopics().get(i), 1, -1));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Appends the multiple-choice group (score type 2) with one row per topic, passing newRule to
     * the header, format and every item so saveScoreSetting can read it back from any of these
     * rows.
     */
    private void appendMultiChoiceItems(List<MultiScoreSetting> scoreSettings, PaperScoreSettingEntity.ObjectBean settings, int newRule) {
        int size = settings.getTopics().size();
        scoreSettings.add(MultiScoreSetting.createLine());
        scoreSettings.add(MultiScoreSetting.createHeader(settings, "多选题 " + size + " 道", 2, newRule));
        scoreSettings.add(MultiScoreSetting.createFormat(2, newRule));
        for (int i = 0; i < size; i++) {
            scoreSettings.add(MultiScoreSetting.createItem(settings.getTopics().get(i), 2, newRule));
        }
    }

    /**
     * Appends the completion group (score type 5) with one row per topic; its header carries the
     * settingType that saveScoreSetting sends as the completion score type.
     */
    private void appendCompletionItems(List<MultiScoreSetting> scoreSettings, PaperScoreSettingEntity.ObjectBean settings) {
        int size = settings.getTopics().size();
        scoreSettings.add(MultiScoreSetting.createLine());
        scoreSettings.add(MultiScoreSetting.createHeader(settings, "填空题 " + size + " 道", 5, -1));
        scoreSettings.add(MultiScoreSetting.createFormat(5, -1));
        for (int i = 0; i < size; i++) {
            scoreSettings.add(MultiScoreSetting.createItem(settings.getTopics().get(i), 5, -1));
        }
    }

    /**
     * Appends the answer group (score type 7) with one row per topic; its header's settingType
     * becomes the answer score type on save.
     */
    private void appendAnswerItems(List<MultiScoreSetting> scoreSettings, PaperScoreSettingEntity.ObjectBean settings) {
        int size = settings.getTopics().size();
        scoreSettings.add(MultiScoreSetting.createLine());
        scoreSettings.add(MultiScoreSetting.createHeader(settings, "解答题 " + size + " 道", 7, -1));
        scoreSettings.add(MultiScoreSetting.createFormat(7, -1));
        for (int i = 0; i < size; i++) {
            scoreSettings.add(MultiScoreSetting.createItem(settings.getTopics().get(i), 7, -1));
        }
    }

    /**
     * Appends the choose-to-do group (score type 17) as a divider, a header and exactly one
     * placeholder row with topic id -11, with no format row. This puts the placeholder directly
     * after the header, where saveScoreSetting looks for it. objectBean is the answer group's
     * settings and only serves to cap the starting score.
     */
    private void appendChooseToDoItems(List<MultiScoreSetting> scoreSettings, PaperScoreSettingEntity.ObjectBean settings, PaperScoreSettingEntity.ObjectBean objectBean) {
        int size = settings.getTopics().size();
        scoreSettings.add(MultiScoreSetting.createLine());
        scoreSettings.add(MultiScoreSetting.createHeader(settings, "选做题 " + size + " 道", 17, -1));
        PaperScoreSettingEntity.TopicsBean topic = new PaperScoreSettingEntity.TopicsBean();
        topic.setTopicId(-11L);
        // The starting score is the first topic's score, and it is used unchanged when there is no
        // answer group or that group lists no setting types.
        double initialScore = settings.getTopics().get(0).getTopicScore();
        if (AppUtils.isNull(objectBean) || AppUtils.isListEmpty(objectBean.getSettingTypes())) {
            topic.setTopicScore(initialScore);
        } else {
            PaperScoreSettingEntity.SettingTypesBean type = null;
            // Looks for the setting type whose id equals the answer group's settingType. The loop
            // does not stop early, so if several ids match the last one wins; with no match the
            // starting score is kept.
            for (PaperScoreSettingEntity.SettingTypesBean bean : objectBean.getSettingTypes()) {
                if (objectBean.getSettingType() == bean.getTypeId()) {
                    type = bean;
                }
            }
            if (type == null) {
                topic.setTopicScore(initialScore);
            } else {
                // Example: a starting score of 12 with a score range ending in 10 yields 10, while
                // a starting score of 8 stays 8.
                List<Double> list = type.getScoreRange();
                //取解答题所选类型分数区间的最后一个值作为上限
                topic.setTopicScore(Math.min(initialScore, list.get(list.size() - 1)));
            }
        }
        scoreSettings.add(MultiScoreSetting.createItem(topic, 17, -1));
    }

    /**
     * Builds the full row list in a fixed order (single, multiple, completion, answer,
     * choose-to-do), skipping groups without topics, and hands it to the view in one call. It
     * returns without building anything when the view is gone.
     */
    public void showScoreSettings(PaperScoreSettingEntity settings) {
        List<MultiScoreSetting> scoreSettings = new ArrayList<>();
        if (getView() == null) return;
        if (hasTopics(settings.getChoiceScoreSetting()))//单选列表
            appendSingleChoiceItems(scoreSettings, settings.getChoiceScoreSetting());
        if (hasTopics(settings.getCertaintyChoiceScoreSetting())) {//多选列表
            // Copies the paper-level newRule into the multiple-choice group's settingType before
            // building, so the settings object handed to createHeader carries the rule; this
            // changes the passed entity itself.
            settings.getCertaintyChoiceScoreSetting().setSettingType(settings.getNewRule());
            appendMultiChoiceItems(scoreSettings, settings.getCertaintyChoiceScoreSetting(), settings.getNewRule());
        }
        if (hasTopics(settings.getCompletionScoreSetting()))//填空列表
            appendCompletionItems(scoreSettings, settings.getCompletionScoreSetting());
        if (hasTopics(settings.getAnswerScoreSetting()))//解答列表
            appendAnswerItems(scoreSettings, settings.getAnswerScoreSetting());
        if (hasTopics(settings.getChooseToDoScoreSetting()))//选做列表
            appendChooseToDoItems(scoreSettings, settings.getChooseToDoScoreSetting(), settings.getAnswerScoreSetting());
        getView().showScoreItems(scoreSettings);
    }

    protected Map<String, Object> params = new HashMap<>();

    /**
     * Picks the endpoint from isExamGroupIds: true queries by exam group id and false by basket
     * id. The id is recorded under the matching key in params for the bug log attached to the
     * callback.
     */
    public void loadScoreSetting(boolean isExamGroupIds, String id) {
        Observable observable;
        params = null;
        // A fresh map on each call keeps the log from carrying keys left by an earlier load or
        // save.
        params = new HashMap<>();
        if (isExamGroupIds) {
            params.put("examGroupId", id);
            observable = RxRequestManager.getInstance().getService().getTestQuestionFraction(id);
        } else {
            params.put("basketId", id);
            observable = RxRequestManager.getInstance().getService().getScoreSettingByGroup(id);
        }
        String url = isExamGroupIds ? "teacher/paper/math/topic-basket/score-setting/{basketId}" : "qxk/paper/topic-basket/topic-score-setting/{basketId}";
        requestEntity(isExamGroupIds ? "teacher/paper/math/topic-basket/score-setting/{basketId}" : "qxk/paper/topic-basket/topic-score-setting/{basketId}", observable, new CategoryCallback<PaperScoreSettingEntity>(getView(), 0, WeakCache.buildBugLog(url, params)) {
            @Override
            protected void onSuccess(PaperScoreSettingEntity entity) {
                // When all five groups are missing or empty, the screen switches to its empty
                // state and the entity is not passed on; otherwise the parent callback handles it.
                if (!hasTopics(entity.getChoiceScoreSetting())
                        && !hasTopics(entity.getAnswerScoreSetting())
                        && !hasTopics(entity.getChooseToDoScoreSetting())
                        && !hasTopics(entity.getCompletionScoreSetting())
                        && !hasTopics(entity.getCertaintyChoiceScoreSetting()))
                    getView().onChangeRootUI("StatusLayout:Empty");
                else
                    super.onSuccess(entity);
            }
        });
    }

    /**
     * Clears params and, unless the owner's lifecycle reports CREATED, cancels in-flight requests
     * by the exam-group load tag and the save tag before the parent cleanup runs.
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        params = null;
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel("teacher/paper/math/topic-basket/score-setting/{basketId}", "teacher/paper/math/topic-basket/score-setting");
        }
        super.onDestroy(owner);
    }

    @SuppressWarnings("unchecked")
    public void saveScoreSetting(boolean isExamGroupIds, String id, List<MultiScoreSetting> multiScoreSettings) {
        List<PaperScoreSettingSaveBody.TopicBean> topicBeans = new ArrayList<>();
        PaperScoreSettingSaveBody body = new PaperScoreSettingSaveBody();
        int completionScoreType = -1, answerScoreType = -1, chooseToDoScoreType = -1;
        int newRule = -1;
        //scoreType：2多选、5填空、7解答、17选做；itemType：-2标题项、-5题目项
        for (int i = 0; i < multiScoreSettings.size(); i++) {
            MultiScoreSetting setting = multiScoreSettings.get(i);
            // Each multiple-choice row is built with the same newRule, and the last one read is
            // kept.
            if (setting.scoreType == 2) {
                newRule = setting.getNewRule();
            }
            if (setting.itemType == -2 && setting.scoreType == 17) {
                chooseToDoScoreType = setting.objectBean.getSettingType();
            }
            if (setting.itemType == -2 && setting.scoreType == 7) {
                answerScoreType = setting.objectBean.getSettingType();
            }
            if (setting.itemType == -2 && setting.scoreType == 5) {
                completionScoreType = setting.objectBean.getSettingType();
            }
            // A shared single-choice row (id -11, not choose-to-do) expands into one entry per
            // topic, each with the shared score. The topics come from the row at index 1, which in
            // a list from showScoreSettings is the header added right after the first divider. For
            // example, 4 topics with a shared score of 3 produce 4 entries of 3.
            if (setting.itemType == -5 && setting.topicsBean.getTopicId() == -11 && setting.scoreType != 17) {
                List<PaperScoreSettingEntity.TopicsBean> answerItems = multiScoreSettings.get(1).objectBean.getTopics();
                for (PaperScoreSettingEntity.TopicsBean bean : answerItems) {
                    PaperScoreSettingSaveBody.TopicBean topic = new PaperScoreSettingSaveBody.TopicBean(bean.getTopicId(), setting.topicsBean.getTopicScore(), bean.getTopicType());
                    topicBeans.add(topic);
                }
            }
            // For the choose-to-do header, every topic in the group gets the score of the row at i
            // + 1, which is the single placeholder that appendChooseToDoItems puts right after the
            // header.
            if (setting.itemType == -2 && setting.scoreType == 17) {
                List<PaperScoreSettingEntity.TopicsBean> answerItems = multiScoreSettings.get(i).objectBean.getTopics();
                for (PaperScoreSettingEntity.TopicsBean bean : answerItems) {
                    PaperScoreSettingSaveBody.TopicBean topic = new PaperScoreSettingSaveBody.TopicBean(bean.getTopicId(), multiScoreSettings.get(i + 1).topicsBean.getTopicScore(), bean.getTopicType());
                    topicBeans.add(topic);
                }
            }
            // Rows with real topic ids are saved one for one. The choose-to-do placeholder has id
            // -11 and scoreType 17, so it is skipped here and by the shared-row branch above, and
            // it reaches the body only through its header.
            if (setting.itemType == -5 && setting.topicsBean.getTopicId() != -11) {
                PaperScoreSettingSaveBody.TopicBean topic = new PaperScoreSettingSaveBody.TopicBean(setting.topicsBean.getTopicId(), setting.topicsBean.getTopicScore(), setting.topicsBean.getTopicType());
                topicBeans.add(topic);
            }
        }
        if (isExamGroupIds)
            body.setExamGroupId(id);
        else
            body.setBasketId(id);
        // The answer group's type wins; the choose-to-do type is sent in the same field only when
        // no answer header set one.
        if (answerScoreType != -1) {
            body.setAnswerScoreType(answerScoreType);
        } else if (chooseToDoScoreType != -1) {
            body.setAnswerScoreType(chooseToDoScoreType);
        }
        if (newRule != -1)
            body.setNewRule(newRule);
        if (completionScoreType != -1)
            body.setCompletionScoreType(completionScoreType);
        body.setTopics(topicBeans);
        // The same entry list fills both topic fields of the body.
        body.setMathTopicResDTOList(topicBeans);

        params = null;
        params = new HashMap<>();
        params.put("body", body);
        Observable observable;
        if (isExamGroupIds) {
            observable = RxRequestManager.getInstance().getService().updateExamScores(body);
        } else {
            observable = RxRequestManager.getInstance().getService().saveScoreSettingByGroup(body);
        }
        String url = "teacher/paper/math/topic-basket/score-setting";
        // On success the view is asked to finish only if it still exists; failures are left to
        // NetCallback.
        requestEntity(url, observable, new NetCallback<Object>(getView(), WeakCache.buildBugLog(url, params)) {
            @Override
            protected void onSuccess(Object s) {
                if (getView() == null) return;
                getView().onFinish();
            }
        });
    }
}
