/*
 * Turns a topic basket's score setting into rows for a list, totals it, and sends it back.
 * loadScoreSetting hands the fetched entity to the view. applyScoreSetting flattens its five
 * sections into the rows, and refreshTotalScore sums topic scores per section. saveScoreSetting
 * walks the rows and keeps topic rows (itemType -5) and fill or answer header rows (itemType -2).
 * It expects rows in the shape applyScoreSetting builds.
 */
package com.alnevel.library.paper.presenter;

import com.alnevel.library.net.body.PaperScoreSettingSaveBody;
import com.alnevel.library.net.entity.BaseEntity;
import com.alnevel.library.net.entity.PaperScoreSettingEntity;
import com.alnevel.library.paper.entity.MultiScoreSetting;
import com.alnevel.library.paper.view.TotalScoreView;
import com.alnevel.library.view.MVPLifecyclePresenterImpl;

import java.util.ArrayList;
import java.util.List;

import app.net.AuthFailureChecker;
import app.network.RxRequestManager;
import callback.NetCallback;
import io.reactivex.rxjava3.core.Observable;

/**
 * Loads and saves the score setting of a topic basket. Score types: 1 single choice, 2 multiple
 * choice, 5 fill, 7 answer, 17 choose to do. Each section with topics becomes a line, a header, a
 * format row (-3 for single choice, -4 for the others) and one row per topic.
 */
public class PaperScoreSettingPresenter extends MVPLifecyclePresenterImpl<TotalScoreView> {

    /**
     * The basketId placeholder is used only as the request tag; the id itself goes to
     * getScoreSettingByGroup.
     */
    private static final String SETTING = "teacher/paper/math/topic-basket/score-setting/{basketId}";
    private static final String SAVE = "teacher/paper/math/topic-basket/score-setting";

    public PaperScoreSettingPresenter(TotalScoreView view) {
        super(view);
    }

    public void loadScoreSetting(String basketId) {
        request(SETTING, RxRequestManager.getInstance().getService().getScoreSettingByGroup(basketId),
                new NetCallback<PaperScoreSettingEntity>() {
                    @Override
                    protected void onSuccess(PaperScoreSettingEntity entity) {
                        // A null entity, or a view that has gone, shows nothing.
                        if (getView() != null && entity != null) {
                            getView().showScoreSetting(entity);
                        }
                    }
                });
    }

    public void applyScoreSetting(PaperScoreSettingEntity entity) {
        List<MultiScoreSetting> rows = new ArrayList<>();
        // Sections appear in this fixed order, and a section with no topics adds no rows at all.
        addSection(rows, entity.getChoiceScoreSetting(), "单选题", 1);
        addSection(rows, entity.getCertaintyChoiceScoreSetting(), "多选题", 2);
        addSection(rows, entity.getCompletionScoreSetting(), "填空题", 5);
        addSection(rows, entity.getAnswerScoreSetting(), "解答题", 7);
        addSection(rows, entity.getChooseToDoScoreSetting(), "选做题", 17);
        if (getView() != null) {
            getView().showList(rows);
        }
    }

    /** Choice adds single and multiple choice; every total adds all topics of its sections. */
    public void refreshTotalScore(PaperScoreSettingEntity entity) {
        if (getView() == null) {
            return;
        }
        // Choice merges two sections. For example, single choice topics scoring 3 and 3 plus one
        // multiple choice topic scoring 4 show 10.
        getView().showTotalScore(sum(entity.getChoiceScoreSetting()) + sum(entity.getCertaintyChoiceScoreSetting()),
                sum(entity.getCompletionScoreSetting()),
                sum(entity.getAnswerScoreSetting()),
                sum(entity.getChooseToDoScoreSetting()));
    }

    /** Saves every topic row with its score, and the fill and answer headers' setting types. */
    public void saveScoreSetting(String basketId, List<MultiScoreSetting> rows) {
        List<PaperScoreSettingSaveBody.TopicBean> topics = new ArrayList<>();
        PaperScoreSettingSaveBody body = new PaperScoreSettingSaveBody();
        for (MultiScoreSetting row : rows) {
            // Rows of any other kind, and header rows of other score types, add nothing to the
            // body.
            if (row.itemType == -5) {
                topics.add(new PaperScoreSettingSaveBody.TopicBean(row.topicsBean.getTopicId(), row.topicsBean.getTopicScore(), row.topicsBean.getTopicType()));
            } else if (row.itemType == -2 && row.scoreType == 5) {
                body.setCompletionScoreType(row.objectBean.getSettingType());
            } else if (row.itemType == -2 && row.scoreType == 7) {
                body.setAnswerScoreType(row.objectBean.getSettingType());
            }
        }
        body.setBasketId(basketId);
        body.setTopics(topics);
        // The same topic list is set under both fields of the body.
        body.setMathTopicResDTOList(topics);
        request(SAVE, RxRequestManager.getInstance().getService().saveScoreSettingByGroup(body), new NetCallback<Object>() {
            @Override
            protected void onSuccess(Object data) {
                if (getView() != null) {
                    getView().finishView();
                }
            }
        });
    }

    private static boolean hasTopics(PaperScoreSettingEntity.ObjectBean section) {
        // A null section, a null topic list and an empty list all count as no topics.
        return section != null && section.getTopics() != null && !section.getTopics().isEmpty();
    }

    private static void addSection(List<MultiScoreSetting> rows, PaperScoreSettingEntity.ObjectBean section, String name, int scoreType) {
        if (!hasTopics(section)) {
            return;
        }
        rows.add(MultiScoreSetting.createLine());
        // The header text joins the name and the topic count; for example, four topics give the
        // name, then "4 道".
        rows.add(MultiScoreSetting.createHeader(section, name + " " + section.getTopics().size() + " 道", scoreType));
        // Only single choice (scoreType 1) gets the multiple-choice format row; every other type
        // gets the plain one.
        rows.add(scoreType == 1 ? MultiScoreSetting.createMultipleChoiceFormat(scoreType) : MultiScoreSetting.createFormat(scoreType));
        for (PaperScoreSettingEntity.TopicsBean topic : section.getTopics()) {
            rows.add(MultiScoreSetting.createItem(topic, scoreType));
        }
    }

    private static double sum(PaperScoreSettingEntity.ObjectBean section) {
        // A section with no topics adds 0 to the total.
        double total = 0;
        if (hasTopics(section)) {
            for (PaperScoreSettingEntity.TopicsBean topic : section.getTopics()) {
                total += topic.getTopicScore();
            }
        }
        return total;
    }

    private <E> void request(String tag, Observable<BaseEntity<E>> observable, NetCallback<E> callback) {
        // Every response is first mapped through AuthFailureChecker, then bound to this
        // presenter's lifecycle.
        RxRequestManager.getInstance().request(tag, observable.map(new AuthFailureChecker<>()).compose(bindToLifecycle()), callback);
    }
}
