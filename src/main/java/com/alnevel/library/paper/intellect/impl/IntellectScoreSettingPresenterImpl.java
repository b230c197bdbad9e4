/*
 * Loads the score settings of an intelligently assembled paper and turns them into a flat list of
 * MultiScoreSetting rows for the view. It also computes per-section totals and posts the edited
 * rows back. loadScoreSetting fetches the entity and lets the base callback handle it only when at
 * least one of the five sections has topics. loadScoreItems then lays out the sections in the
 * order single choice, multiple choice, completion, answer, choose-to-do, each as a line, a header
 * and its rows. saveScoreSetting reads that layout back by position, itemType and scoreType, so it
 * depends on the order and row shapes built here.
 */
package com.alnevel.library.paper.intellect.impl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.support.WeakCache;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.body.PaperScoreSettingSaveBody;
import com.alnevel.library.net.entity.PaperScoreSettingEntity;
import com.alnevel.library.paper.definition.entity.MultiScoreSetting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.AppUtils;

import contract.ScoreSettingView;

import callback.NetCallback;
import app.observer.CategoryCallback;

import app.network.RxRequestManager;

public class IntellectScoreSettingPresenterImpl extends MVPresenterImpl<ScoreSettingView> {
    public IntellectScoreSettingPresenterImpl(ScoreSettingView callback) {
        super(callback);
    }

    /**
     * Replaced by a fresh map in each request method, so it only ever describes the latest request
     * for its bug log; onDestroy sets it to null.
     */
    protected Map<String, Object> params = new HashMap<>();

    /**
     * Plain sections sum every topic score. For choose-to-do (isSmt) only part of the topics
     * count: three or fewer topics give the first topic's score, and more give the first two. For
     * example, four topics of 10 points total 20. The list must be non-empty, which callers ensure
     * through hasTopics.
     */
    private double calcScore(List<PaperScoreSettingEntity.TopicsBean> topics, boolean isSmt) {
        if (!isSmt) {
            double score = 0;
            for (PaperScoreSettingEntity.TopicsBean topic : topics) {
                score += topic.getTopicScore();
            }
            return score;
        } else {
            double score = (topics.size() <= 3) ? topics.get(0).getTopicScore() : topics.get(0).getTopicScore() + topics.get(1).getTopicScore();
            return score;
        }
    }

    /**
     * 输出总分
     */
    public void showScoreTotals(PaperScoreSettingEntity temp) {
        // Totals are passed in the order choice, completion, answer, choose-to-do, multiple
        // choice. A null or topic-less section contributes 0, and only choose-to-do uses the
        // partial rule of calcScore.
        if (getView() == null) return;
        getView().showTotalScore(
                hasTopics(temp.getChoiceScoreSetting()) ? calcScore(temp.getChoiceScoreSetting().getTopics(), false) : 0,
                hasTopics(temp.getCompletionScoreSetting()) ? calcScore(temp.getCompletionScoreSetting().getTopics(), false) : 0,
                hasTopics(temp.getAnswerScoreSetting()) ? calcScore(temp.getAnswerScoreSetting().getTopics(), false) : 0,
                hasTopics(temp.getChooseToDoScoreSetting()) ? calcScore(temp.getChooseToDoScoreSetting().getTopics(), true) : 0,
                hasTopics(temp.getCertaintyChoiceScoreSetting()) ? calcScore(temp.getCertaintyChoiceScoreSetting().getTopics(), false) : 0
        );
    }

    private void addAnswerSection(List<MultiScoreSetting> temp, PaperScoreSettingEntity.ObjectBean answerScoreSetting) {
        // Adds a line separator, a header with the topic count, a format row, then one editable
        // row per topic, all tagged scoreType 7 with rule -1. saveScoreSetting reads the answer
        // setting type from this header.
        temp.add(MultiScoreSetting.createLine());
        temp.add(MultiScoreSetting.createHeader(answerScoreSetting, "解答题 " + answerScoreSetting.getTopics().size() + " 道", 7, -1));
        temp.add(MultiScoreSetting.createFormat(7, -1));
        for (int i = 0, topics = answerScoreSetting.getTopics().size(); i < topics; i++) {
            temp.add(MultiScoreSetting.createItem(answerScoreSetting.getTopics().get(i), 7, -1));
        }
    }

    private void addMultiChoiceSection(List<MultiScoreSetting> temp, PaperScoreSettingEntity.ObjectBean multiChoice, int rule) {
        temp.add(MultiScoreSetting.createLine());
        // Same layout as the answer section but with scoreType 2 and the paper's rule.
        // saveScoreSetting reads the rule back from rows with scoreType 2.
        temp.add(MultiScoreSetting.createHeader(multiChoice, "多选题 " + multiChoice.getTopics().size() + " 道", 2, rule));
        temp.add(MultiScoreSetting.createFormat(2, rule));
        for (int i = 0, topics = multiChoice.getTopics().size(); i < topics; i++) {
            temp.add(MultiScoreSetting.createItem(multiChoice.getTopics().get(i), 2, rule));
        }
    }

    private void addChooseToDoSection(List<MultiScoreSetting> temp, PaperScoreSettingEntity.ObjectBean chooseToDo, PaperScoreSettingEntity.ObjectBean answerScoreSetting) {
        temp.add(MultiScoreSetting.createLine());
        temp.add(MultiScoreSetting.createHeader(chooseToDo, "选做题 " + chooseToDo.getTopics().size() + " 道", 17, -1));
        // Choose-to-do gets a single shared row instead of one row per topic. topicId -11 marks
        // the row as shared, and saveScoreSetting copies its score onto every choose-to-do topic.
        PaperScoreSettingEntity.TopicsBean entity = new PaperScoreSettingEntity.TopicsBean();
        entity.setTopicId(-11L);
        // The shared score starts from the first topic's score, which hasTopics guarantees exists.
        double score = chooseToDo.getTopics().get(0).getTopicScore();
        if (AppUtils.isNull(answerScoreSetting) || AppUtils.isListEmpty(answerScoreSetting.getSettingTypes())) {
            entity.setTopicScore(score);
        } else {
            PaperScoreSettingEntity.SettingTypesBean bean = null;
            // Finds the answer section's score range whose typeId equals its current settingType;
            // if several match, the last one wins.
            for (PaperScoreSettingEntity.SettingTypesBean typesBean : answerScoreSetting.getSettingTypes()) {
                if (answerScoreSetting.getSettingType() == typesBean.getTypeId()) {
                    bean = typesBean;
                }
            }
            if (null == bean) {
                entity.setTopicScore(score);
            } else {
                // The score is capped by the last value of the matched range, which must not be
                // empty. For example, a first topic worth 12 with a range ending at 10 gives a
                // shared score of 10. With no answer section, no setting types or no match, the
                // uncapped score is kept.
                entity.setTopicScore(Math.min(score, bean.getScoreRange().get(bean.getScoreRange().size() - 1)));
            }
        }
        temp.add(MultiScoreSetting.createItem(entity, 17, -1));
    }

    private void addCompletionSection(List<MultiScoreSetting> temp, PaperScoreSettingEntity.ObjectBean completionScoreSetting) {
        temp.add(MultiScoreSetting.createLine());
        temp.add(MultiScoreSetting.createHeader(completionScoreSetting, "填空题 " + completionScoreSetting.getTopics().size() + " 道", 5, -1));
        temp.add(MultiScoreSetting.createFormat(5, -1));
        for (int i = 0, topics = completionScoreSetting.getTopics().size(); i < topics; i++) {
            temp.add(MultiScoreSetting.createItem(completionScoreSetting.getTopics().get(i), 5, -1));
        }
    }

    private void addChoiceSection(List<MultiScoreSetting> temp, PaperScoreSettingEntity.ObjectBean choiceScoreSetting) {
        temp.add(MultiScoreSetting.createLine());
        temp.add(MultiScoreSetting.createHeader(choiceScoreSetting, "单选题 " + choiceScoreSetting.getTopics().size() + " 道", 1, -1));
        temp.add(MultiScoreSetting.createMultipleChoiceFormat(1, -1));
        // settingType 0 shows one shared -11 row whose score is initScore, or defaultScore when
        // initScore is 0. settingType 1 shows one row per topic. Any other value leaves the header
        // with no score rows.
        switch (choiceScoreSetting.getSettingType()) {
            case 0:
                PaperScoreSettingEntity.TopicsBean bean = new PaperScoreSettingEntity.TopicsBean();
                bean.setTopicId(-11L);
                bean.setTopicScore((choiceScoreSetting.getInitScore() == 0 ? choiceScoreSetting.getDefaultScore() : choiceScoreSetting.getInitScore()));
                temp.add(MultiScoreSetting.createItem(bean, 1, -1));
                break;
            case 1:
                for (int i = 0, topics = choiceScoreSetting.getTopics().size(); i < topics; i++) {
                    temp.add(MultiScoreSetting.createItem(choiceScoreSetting.getTopics().get(i), 1, -1));
                }
                break;
            default:
                break;
        }
    }

    private boolean hasTopics(PaperScoreSettingEntity.ObjectBean section) {
        // A null section, a null topic list and an empty one all count as having no topics. This
        // guards the get(0) calls in calcScore and addChooseToDoSection.
        if (null == section) return false;
        return null != section.getTopics() && !section.getTopics().isEmpty();
    }

    /**
     * 加载分值设置
     */
    public void loadScoreSetting(String examGroupId, String paper) {
        // params carries the two path values so the bug log built for this request shows which
        // paper was loaded.
        params = null;
        params = new HashMap<>();
        params.put("examGroupId", examGroupId);
        params.put("paper", paper);
        requestEntity("teacher/paper/math/intelligence/get/topic-score-setting/{examGroupId}/{paper}",
                RxRequestManager.getInstance().getService().getExamTopicSmallDetail(examGroupId, paper), new CategoryCallback<PaperScoreSettingEntity>(getView(), 0,
                        WeakCache.buildBugLog("teacher/paper/math/intelligence/get/topic-score-setting/{examGroupId}/{paper}", params)) {
                    @Override
                    protected void onSuccess(PaperScoreSettingEntity result) {
                        // A null result and a result whose five sections all lack topics both
                        // switch the root layout to the empty state without calling
                        // super.onSuccess. The normal success path therefore only sees entities
                        // with something to score.
                        if (null == getView()) return;
                        if (AppUtils.isNull(result)) {
                            getView().onChangeRootUI("StatusLayout:Empty");
                            return;
                        }
                        if (hasTopics(result.getChoiceScoreSetting()) || hasTopics(result.getAnswerScoreSetting()) || hasTopics(result.getChooseToDoScoreSetting()) || hasTopics(result.getCompletionScoreSetting()) || hasTopics(result.getCertaintyChoiceScoreSetting()))
                            super.onSuccess(result);
                        else
                            getView().onChangeRootUI("StatusLayout:Empty");
                    }

                    // Overridden with an empty body, so the base callback's network-complete
                    // handling does not run for this load.
                    @Override
                    public void onNetWorkComplete() {

                    }
                }
        );
    }

    /**
     * 保存分值设置
     */
    public void saveScoreSetting(String examGroupId, String paper, List<MultiScoreSetting> mDataList) {
        // Walks the rows built by loadScoreItems and turns them into one TopicBean per topic,
        // picking up setting types from header rows along the way. Rows with itemType -2 are read
        // through objectBean and rows with itemType -5 through topicsBean.
        List<PaperScoreSettingSaveBody.TopicBean> topics = new ArrayList<>();
        PaperScoreSettingSaveBody.TopicBean topicBean;
        PaperScoreSettingSaveBody saveBody = new PaperScoreSettingSaveBody();

        int answerScoreType = -1, chooseType = -1, dropRule = -1, completionScoreType = -1;
        for (int index = 0; index < mDataList.size(); index++) {
            MultiScoreSetting item = mDataList.get(index);

            // Every row with scoreType 2 carries the multi-choice rule; the last one read is sent.
            if (item.scoreType == 2) {
                dropRule = item.getNewRule();
            }
            if (item.itemType == -2 && item.scoreType == 17) {
                chooseType = item.objectBean.getSettingType();
            }
            if (item.itemType == -2 && item.scoreType == 7) {
                answerScoreType = item.objectBean.getSettingType();
            }
            if (item.itemType == -2 && item.scoreType == 5) {
                completionScoreType = item.objectBean.getSettingType();
            }
            // topicId 为 -11 的条目是整组共用的分值
            if (item.itemType == -5 && item.topicsBean.getTopicId() == -11 && item.scoreType != 17) {
                // Among the rows built here, a shared row outside choose-to-do comes only from the
                // single-choice section. loadScoreItems places that section first, so index 1 is
                // its header and each of its topics receives the shared score.
                for (PaperScoreSettingEntity.TopicsBean bean : mDataList.get(1).objectBean.getTopics()) {
                    topics.add(
                            new PaperScoreSettingSaveBody.TopicBean
                                    (bean.getTopicId(), item.topicsBean.getTopicScore(), bean.getTopicType())
                    );
                }
            }
            // For the choose-to-do header, index + 1 is the shared row added right after it, so
            // each choose-to-do topic takes that score. The shared row itself is skipped by both
            // the -11 check above and the check below.
            if (item.itemType == -2 && item.scoreType == 17) {
                for (PaperScoreSettingEntity.TopicsBean bean : mDataList.get(index).objectBean.getTopics()) {
                    topics.add(
                            new PaperScoreSettingSaveBody.TopicBean
                                    (bean.getTopicId(), mDataList.get(index + 1).topicsBean.getTopicScore(), bean.getTopicType())
                    );
                }
            }
            // Rows for a single topic are copied with their own id, score and type.
            if (item.itemType == -5 && item.topicsBean.getTopicId() != -11) {
                topicBean = new PaperScoreSettingSaveBody.TopicBean
                        (item.topicsBean.getTopicId(), item.topicsBean.getTopicScore(), item.topicsBean.getTopicType());
                topics.add(topicBean);
            }
        }

        saveBody.setExamGroupId(examGroupId);
        // The answer setting type takes precedence; without an answer header, the choose-to-do
        // setting type is sent in the same field. Any value still at -1 is left unset on the body.
        if (answerScoreType != -1) {
            saveBody.setAnswerScoreType(answerScoreType);
        } else if (chooseType != -1) {
            saveBody.setAnswerScoreType(chooseType);
        }
        if (dropRule != -1) {
            saveBody.setNewRule(dropRule);
        }
        if (completionScoreType != -1) {
            saveBody.setCompletionScoreType(completionScoreType);
        }

        // The same topic list is set on both topic fields of the save body.
        saveBody.setTopics(topics);
        saveBody.setMathTopicResDTOList(topics);
        params = null;
        params = new HashMap<>();
        params.put("paper", paper);
        params.put("body", saveBody);
        requestEntity("teacher/paper/math/intelligence/change/topic-score-setting/{paper}",
                RxRequestManager.getInstance().getService().updateTestPaperQuestionSetting(paper, saveBody),
                new NetCallback<Object>(getView(), WeakCache.buildBugLog("teacher/paper/math/intelligence/change/topic-score-setting/{paper}", params)) {
                    @Override
                    protected void onSuccess(Object result) {
                        if (null == getView()) return;
                        // onFinish is only called after the save succeeds and while the view is
                        // still attached.
                        getView().onFinish();
                    }
                });
    }

    /**
     * 转换数据等
     *
     * @param result 原始数据
     */
    public void loadScoreItems(PaperScoreSettingEntity result) {
        // Sections are appended in the fixed order that saveScoreSetting's index lookups rely on.
        // Nothing is shown if the view is already gone.
        ArrayList<MultiScoreSetting> mDataList = new ArrayList<>();
        if (null == getView()) return;
        if (hasTopics(result.getChoiceScoreSetting())) {
            addChoiceSection(mDataList, result.getChoiceScoreSetting());
        }
        if (hasTopics(result.getCertaintyChoiceScoreSetting())) {
            // The multi-choice section's settingType is overwritten with newRule before its rows
            // are built, so its header object carries the same rule as its rows.
            result.getCertaintyChoiceScoreSetting().setSettingType(result.getNewRule());
            addMultiChoiceSection(mDataList, result.getCertaintyChoiceScoreSetting(), result.getNewRule());
        }

        if (hasTopics(result.getCompletionScoreSetting())) {
            addCompletionSection(mDataList, result.getCompletionScoreSetting());
        }
        if (hasTopics(result.getAnswerScoreSetting())) {
            addAnswerSection(mDataList, result.getAnswerScoreSetting());
        }
        if (hasTopics(result.getChooseToDoScoreSetting())) {
            addChooseToDoSection(mDataList, result.getChooseToDoScoreSetting(), result.getAnswerScoreSetting());
        }
        getView().showScoreItems(mDataList);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        params = null;
        // Both tags are the endpoint paths passed to requestEntity. They are cancelled only when
        // the lifecycle state is not CREATED, while params is cleared and super.onDestroy runs
        // either way.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel("teacher/paper/math/intelligence/get/topic-score-setting/{examGroupId}/{paper}", "teacher/paper/math/intelligence/change/topic-score-setting/{paper}");
        }
        super.onDestroy(owner);
    }
}
