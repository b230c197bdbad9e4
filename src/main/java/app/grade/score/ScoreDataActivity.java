/*
 * Holds the data behind the old scoring screen: scoreList, groupQuota, topicAnswer, and
 * selectReads parsed from the parameter's JSON in initCreate. Id getters prefer the first score
 * entry, then the launch parameter, and fall back to "". The select-read list is searched by the
 * current topic id to find the current, previous and next entries. As the PageNavCallback given to
 * the pager adapter, it opens the keyboard screen with request 223 or the topic detail screen.
 */
package app.grade.score;

import static app.util.AppUtils.isListEmpty;
import static app.util.AppUtils.isNotNull;
import static app.util.AppUtils.isNull;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.alnevel.library.db.entity.FillTopicCountEntity;
import com.alnevel.library.grade.ui.activity.ScoreKeyboardActivity;
import com.alnevel.library.grade.subject.topic.RalroDexDetailActivity;
import com.alnevel.library.net.entity.GroupQuotaEntity;
import com.alnevel.library.net.entity.ScoreEntity;
import com.alnevel.library.net.entity.SelectReadEntity;
import com.alnevel.library.net.entity.TopicAnswerEntity;

import java.util.List;

import cache.BasketCache;
import app.model.ScoreDataItem;
import app.grade.review.PageNavCallback;
import app.util.AppUtils;
import app.util.JsonUtils;

// 旧版评分页面
@Deprecated
public abstract class ScoreDataActivity extends ScorePagerActivity implements PageNavCallback {

    /**
     * The current topic's index is found and the following entry returned. When the current topic
     * is last it returns itself: with size 3 and a match at 2, entry 2 comes back. The
     * getSelectRead guard means a match exists, so null appears only when there is no list or no
     * entry for this topic.
     */
    public SelectReadEntity getNextSelectRead() {
        if (isNotNull(getSelectRead()) && isNotNull(selectReads)) {
            for (int i = 0; i < selectReads.size(); i++) {
                if (TextUtils.equals(selectReads.get(i).getTopicId(), getTopicId())) {
                    return i == selectReads.size() - 1 ? selectReads.get(selectReads.size() - 1) : selectReads.get(i + 1);
                }
            }
        }
        return null;
    }

    /**
     * Parsed once in initCreate and never cleared by clearData. It stays null when there is no
     * parameter.
     */
    private List<SelectReadEntity> selectReads;

    /**
     * Uses the last entry of scoreList, while getFirstStudentId uses the first. A non-null
     * getScore2 implies the list is non-empty, so the index is valid.
     */
    public String getStudentId() {
        if (!isNull(getScore2()) && !isNull(scoreList)) {
            return scoreList.get(scoreList.size() - 1).getStudentRalroDex().getStudentId();
        }
        if (isNull(getParameter())) return "";
        return getParameter().getStudentId();
    }

    /**
     * Returns "" when no score is loaded.
     */
    public String getPaperId2() {
        if (isNull(getScore2())) return "";
        return getScore2().getStudentRalroDex().getPaperId();
    }

    /**
     * Mirror of getNextSelectRead: the previous entry is returned, and index 0 returns itself.
     */
    public SelectReadEntity getPrevSelectRead() {
        if (isNotNull(getSelectRead()) && isNotNull(selectReads)) {
            for (int i = 0; i < selectReads.size(); i++) {
                if (TextUtils.equals(selectReads.get(i).getTopicId(), getTopicId())) {
                    return selectReads.get(i == 0 ? i : i - 1);
                }
            }
        }
        return null;
    }

    public String getFirstStudentId() {
        if (!isNull(getScore2()) && !isNull(scoreList)) {
            return scoreList.get(0).getStudentRalroDex().getStudentId();
        }
        if (isNull(getParameter())) return "";
        return getParameter().getStudentId();
    }

    /**
     * scoreIndex is a plain position into getQuestionScores, read by getCurrentQuestionScore.
     * scoreList's first entry is the current score.
     */
    private int scoreIndex;
    private List<ScoreEntity> scoreList;

    /**
     * The select-read entry wins over the group quota. The result is null when both are absent.
     */
    public List<String> getQuestionScores() {
        if (isNotNull(getSelectRead()))
            return getSelectRead().getQuestionScores();
        if (isNotNull(getGroupQuota()))
            return getGroupQuota().getQuestionScores();
        return null;
    }

    public int getScoreIndex() {
        return scoreIndex;
    }

    /**
     * Built from the first score. Problem scoring takes getQuestionScorings, other modes take
     * getQuestionScoringList, and getIsProblem() == 1 marks the item as a problem. Returns null
     * with no score.
     */
    public List<ScoreDataItem> getScoringItems() {
        if (isNotNull(getScore2())) {
            return ScoreDataItem.createList("", false
                    , getScore2().getIsProblem() == 1
                    , getScore2().getProblemStatus()
                    , getQuestionScores()
                    , isProblemScoring() ? getScore2().getQuestionScorings() : getScore2().getQuestionScoringList()
            );
        }
        return null;
    }

    private TopicAnswerEntity topicAnswer;


    public TopicAnswerEntity getTopicAnswer() {
        return topicAnswer;
    }

    /**
     * Without a loaded score the topic id comes from the parameter, or "" when that is missing
     * too.
     */
    public String getTopicId() {
        if (isNull(getScore2())) return isNull(getParameter()) ? "" : getParameter().getTopicId();
        return getScore2().getStudentRalroDex().getTopicId();
    }

    /**
     * The select-read flag takes priority. Otherwise the quota must exist and have hasQuestion ==
     * 1.
     */
    public boolean hasQuestion() {
        if (isNotNull(getSelectRead()))
            return getSelectRead().getHasQuestion() == 1;
        return isNotNull(getGroupQuota()) && getGroupQuota().getHasQuestion() == 1;
    }

    private GroupQuotaEntity groupQuota;

    public void setGroupQuota(GroupQuotaEntity groupQuota) {
        this.groupQuota = groupQuota;
    }

    public void setScoreList(List<ScoreEntity> scoreList) {
        this.scoreList = scoreList;
    }

    public void setTopicAnswer(TopicAnswerEntity topicAnswer) {
        this.topicAnswer = topicAnswer;
    }

    /**
     * selectReads and scoreIndex survive. Once scoreList is null, the id getters fall back to the
     * parameter.
     */
    public void clearData() {
        scoreList = null;
        groupQuota = null;
        this.topicAnswer = null;
    }

    /**
     * Stored under the exam group id. getFillTopicCount reads it back and defaults to 5.
     */
    public void saveTopicCount(int count) {
        BasketCache.saveTopicCount(getExamGroupId(), count);
    }

    public void setScoreIndex(int scoreIndex) {
        this.scoreIndex = scoreIndex;
    }

    @Override
    public void onPrevPage() {
        // Opens the keyboard screen keyed by the marking group id with type 1. ScoreActivity2
        // reloads the keyboards when request 223 returns OK.
        if (TextUtils.isEmpty(getMarkingGroupId())) return;
        Bundle bundle = new Bundle();
        bundle.putString("KeyboardKey", getMarkingGroupId());
        bundle.putInt("KeyboardType", 1);
        AppUtils.startActivityForResult(this, ScoreKeyboardActivity.class, 223, bundle);
    }

    @Override
    public void onNextPage() {
        // Each value the detail screen needs must be present. Otherwise nothing opens.
        if (AppUtils.isNull(getParameter())) return;
        if (TextUtils.isEmpty(getTopicId())) return;
        if (TextUtils.isEmpty(getExamGroupId())) return;
        if (isNull(getGroupQuota())) return;
        Bundle bundle = new Bundle();
        bundle.putString("topicId", getTopicId());
        // The double is passed as text, so a max of 5 arrives as "5.0".
        bundle.putString("maxScore", String.valueOf(getMaxScore()));
        bundle.putInt("subjectId", getParameter().getSubjectId());
        bundle.putString("examGroupId", getExamGroupId());
        bundle.putString("topicIndex", getGroupQuota().getIndex());
        AppUtils.startActivity(RalroDexDetailActivity.class, bundle);
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        super.initCreate(savedInstanceState);
        if (isNull(getParameter())) return;
        TypeToken<List<SelectReadEntity>> typeToken = new TypeToken<List<SelectReadEntity>>() {
        };
        // The parameter's value is parsed as a JSON list of select-read entries. The pager
        // callback is set only if an adapter exists.
        selectReads = JsonUtils.fromJson(getParameter().getValue(), typeToken);
        if (isNotNull(getPagerAdapter())) {
            getPagerAdapter().setCallback(this);
        }
    }

    public ScoreEntity getScore2() {
        return isListEmpty(scoreList) ? null : scoreList.get(0);
    }

    public String getClassId() {
        return isNull(getParameter()) ? "" : getParameter().getClassId();
    }

    public SelectReadEntity getSelectRead() {
        if (isNotNull(selectReads)) {
            for (SelectReadEntity selectRead : selectReads) {
                if (TextUtils.equals(selectRead.getTopicId(), getTopicId())) {
                    return selectRead;
                }
            }
        }
        return null;
    }

    public String getExamGroupId() {
        if (isNull(getScore2())) return isNull(getParameter()) ? "" : getParameter().getExamGroupId();
        return getScore2().getExamGroupId();
    }

    /**
     * An empty list is reported as null, the same as no list.
     */
    public List<ScoreEntity> getScoreList() {
        return isListEmpty(scoreList) ? null : scoreList;
    }

    public int getFillTopicCount() {
        FillTopicCountEntity entity = BasketCache.getTopicCount(getExamGroupId());
        // Falls back to 5 when nothing is cached for this exam group.
        return isNull(entity) ? 5 : entity.getTopicCount();
    }

    public GroupQuotaEntity getGroupQuota() {
        return groupQuota;
    }

    public String getMarkingGroupId() {
        if (isNull(getScore2())) return isNull(getParameter()) ? "" : getParameter().getMarkingGroupId();
        return getScore2().getMarkingGroupId();
    }

    public String getCurrentQuestionScore() {
        // Returns the score at scoreIndex, or "0" when the index is out of range.
        // getQuestionScores must not return null here.
        for (int i = 0; i < getQuestionScores().size(); i++) {
            // With scores ["2","3"], index 1 returns "3".
            if (i == getScoreIndex())
                return getQuestionScores().get(i);
        }
        return "0";
    }

    public double getMaxScore() {
        // Returns 0 until a quota is loaded. Otherwise returns the quota's score.
        if (isNull(getGroupQuota())) {
            return 0;
        }
        return groupQuota.getScore();
    }

}
