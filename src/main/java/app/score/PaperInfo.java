/*
 * Holds the data for one scoring page (score list, group quota, topic answer and a parsed
 * select-read list) and derives the current ids and scores from it. Most id getters read the first
 * ScoreEntity first, fall back to getScoreParams, and end with an empty string. initCreate parses
 * the select-read list from the params JSON and makes this the pager adapter's listener.
 * onPrevious and onNext open the keyboard and detail screens with ids taken from this state, and
 * clearData drops the loaded data but keeps the select-read list and score index.
 */
package app.score;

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

import app.grade.ui.OnPageActionListener;
import app.util.AppUtils;
import app.util.JsonUtils;
import cache.BasketCache;
import app.model.ScoreDataItem;

@Deprecated
public abstract class PaperInfo extends BaseScoreViewPagerActivity implements OnPageActionListener {

    private GroupQuotaEntity groupQuota;
    private List<ScoreEntity> scoreList;
    private TopicAnswerEntity topicAnswer;
    private List<SelectReadEntity> selectReadList;
    private int scoreIndex;


    @Override
    public void onPrevious() {
        // Does nothing without a marking group id.
        if (TextUtils.isEmpty(getCurrentMarkingGroupId())) return;
        Bundle bundle = new Bundle();
        bundle.putString("KeyboardKey", getCurrentMarkingGroupId());
        bundle.putInt("KeyboardType", 1);
        AppUtils.startActivityForResult(this, ScoreKeyboardActivity.class, 223, bundle);
    }

    @Override
    public void onNext() {
        // Returns early unless params, topic id, exam group id and quota are all present, because
        // each one goes into the extras.
        if (AppUtils.isNull(getScoreParams()) || TextUtils.isEmpty(getCurrentTopicId()) || TextUtils.isEmpty(getCurrentExamGroupId()) || AppUtils.isNull(getGroupQuota()))
            return;
        Bundle bundle = new Bundle();
        bundle.putString("topicId", getCurrentTopicId());
        // The max score is sent as text; e.g. a quota score of 10 becomes "10.0".
        bundle.putString("maxScore", String.valueOf(getMaxScore()));
        bundle.putInt("subjectId", getScoreParams().getSubjectId());
        bundle.putString("examGroupId", getCurrentExamGroupId());
        bundle.putString("topicIndex", getGroupQuota().getIndex());
        AppUtils.startActivityWithExtras(RalroDexDetailActivity.class, bundle);
    }


    @Override
    protected void initCreate(Bundle saveInstanceState) {
        super.initCreate(saveInstanceState);
        if (AppUtils.isNull(getScoreParams())) return;
        // The params value holds the select-read entries as a JSON list.
        selectReadList = JsonUtils.fromJson(getScoreParams().getValue(), new TypeToken<List<SelectReadEntity>>() {
        });
        if (AppUtils.isNotNull(getPagerAdapter())) getPagerAdapter().setListener(this);
    }


    public ScoreEntity getScoreEntity() {
        // The first entry stands for the current page; a null or empty list gives null.
        return AppUtils.isListEmpty(scoreList) ? null : scoreList.get(0);
    }

    public double getMaxScore() {
        // Gives 0 when no quota has been loaded.
        return AppUtils.isNull(getGroupQuota()) ? 0 : groupQuota.getScore();
    }

    /**
     * 获取下一个必读信息
     */
    public SelectReadEntity getNextSelectRead() {
        // Returns null when the current topic is not in the list; on the last entry it returns
        // that entry again, e.g. topics A, B, C with current C give C.
        if (AppUtils.isNotNull(getSelectReadByTopic()) && AppUtils.isNotNull(selectReadList)) {
            for (int i = 0; i < selectReadList.size(); i++) {
                if (TextUtils.equals(selectReadList.get(i).getTopicId(), getCurrentTopicId())) {
                    if (i == selectReadList.size() - 1) {
                        return selectReadList.get(i);
                    } else {
                        return selectReadList.get(i + 1);
                    }
                }
            }
        }
        return null;
    }

    public String getCurrentClassId() {
        return AppUtils.isNull(getScoreParams()) ? "" : getScoreParams().getClassId();
    }


    public String getLastStudentId() {
        // Takes the last student of the list, else the params student id, else an empty string.
        if (!AppUtils.isNull(getScoreEntity()) && !AppUtils.isNull(scoreList))
            return scoreList.get(scoreList.size() - 1).getStudentRalroDex().getStudentId();
        return AppUtils.isNull(getScoreParams()) ? "" : getScoreParams().getStudentId();
    }

    /**
     * 获取当前题目信息
     */
    public SelectReadEntity getSelectReadByTopic() {
        if (AppUtils.isNotNull(selectReadList))
            for (SelectReadEntity t : selectReadList) {
                if (TextUtils.equals(t.getTopicId(), getCurrentTopicId())) return t;
            }
        return null;
    }


    public String getCurrentExamGroupId() {
        return AppUtils.isNull(getScoreEntity()) ? AppUtils.isNull(getScoreParams()) ? "" : getScoreParams().getExamGroupId() : getScoreEntity().getExamGroupId();
    }


    public String getCurrentPaperId() {
        return AppUtils.isNull(getScoreEntity()) ? "" : getScoreEntity().getStudentRalroDex().getPaperId();
    }


    /**
     * 获取上一个必读信息
     */
    public SelectReadEntity getPrevSelectRead() {
        if (AppUtils.isNotNull(getSelectReadByTopic()) && AppUtils.isNotNull(selectReadList)) {
            for (int i = 0; i < selectReadList.size(); i++) {
                if (TextUtils.equals(selectReadList.get(i).getTopicId(), getCurrentTopicId())) {
                    // At index 0 the first entry comes back again, so there is no wrap-around.
                    return selectReadList.get(i == 0 ? i : i - 1);
                }
            }
        }
        return null;
    }


    /**
     * 获取第一个学生Id
     */
    public String getFirstStudentId() {
        if (!AppUtils.isNull(getScoreEntity()) && !AppUtils.isNull(scoreList))
            return scoreList.get(0).getStudentRalroDex().getStudentId();
        return AppUtils.isNull(getScoreParams()) ? "" : getScoreParams().getStudentId();
    }


    public void setTopicAnswer(TopicAnswerEntity topicAnswer) {
        this.topicAnswer = topicAnswer;
    }


    public void setGroupQuota(GroupQuotaEntity groupQuota) {
        this.groupQuota = groupQuota;
    }

    public List<ScoreEntity> getScoreList() {
        // An empty list is reported as null, so callers only need a null check.
        return AppUtils.isListEmpty(scoreList) ? null : scoreList;
    }

    public void setScoreList(List<ScoreEntity> scoreList) {
        this.scoreList = scoreList;
    }

    public GroupQuotaEntity getGroupQuota() {
        return groupQuota;
    }

    /**
     * 获取当前题目可评分列表
     */
    public List<String> getCurrentQuestionScores() {
        // The select-read entry's scores take priority over the quota's; null when neither exists.
        if (AppUtils.isNotNull(getSelectReadByTopic())) {
            return getSelectReadByTopic().getQuestionScores();
        } else if (AppUtils.isNotNull(getGroupQuota())) {
            return getGroupQuota().getQuestionScores();
        }
        return null;
    }

    public String getCurrentMarkingGroupId() {
        return AppUtils.isNull(getScoreEntity()) ? AppUtils.isNull(getScoreParams()) ? "" : getScoreParams().getMarkingGroupId() : getScoreEntity().getMarkingGroupId();
    }

    public void updateGroupScore(int value) {
        // Keyed by the current exam group id, which is an empty string when nothing is loaded.
        BasketCache.saveGroupScore(getCurrentExamGroupId(), value);
    }

    public int getFillTopicCount() {
        FillTopicCountEntity countEntity = BasketCache.getFillTopicCount(getCurrentExamGroupId());
        // Defaults to 5 when no count is cached for this exam group.
        return AppUtils.isNull(countEntity) ? 5 : countEntity.getTopicCount();
    }

    public String getCurrentTopicId() {
        return AppUtils.isNull(getScoreEntity()) ? AppUtils.isNull(getScoreParams()) ? "" : getScoreParams().getTopicId() : getScoreEntity().getStudentRalroDex().getTopicId();
    }

    /**
     * 是否含题干
     */
    public boolean hasQuestion() {
        // A value of 1 means yes; the select-read entry wins over the quota when both exist.
        return AppUtils.isNotNull(getSelectReadByTopic()) ? getSelectReadByTopic().getHasQuestion() == 1 : AppUtils.isNotNull(getGroupQuota()) && getGroupQuota().getHasQuestion() == 1;
    }

    public List<ScoreDataItem> getScoreItems() {
        if (AppUtils.isNotNull(getScoreEntity())) {
            // Review mode passes getQuestionScorings, otherwise getQuestionScoringList.
            return ScoreDataItem.createList("", false, getScoreEntity().getIsProblem() == 1, getScoreEntity().getProblemStatus(), getCurrentQuestionScores(), isReviewMode() ? getScoreEntity().getQuestionScorings() : getScoreEntity().getQuestionScoringList());
        }
        return null;
    }

    public TopicAnswerEntity getTopicAnswer() {
        return topicAnswer;
    }

    public void clearData() {
        scoreList = null;
        groupQuota = null;
        topicAnswer = null;
    }


    public String getCurrentScore() {
        // Returns the option at scoreIndex, or "0" when the index is out of range; e.g. options
        // ["0","1","2"] with index 1 give "1". getCurrentQuestionScores must not be null here.
        for (int i = 0; i < getCurrentQuestionScores().size(); i++) {
            if (i == getScoreIndex())
                return getCurrentQuestionScores().get(i);
        }
        return "0";
    }

    public void setScoreIndex(int scoreIndex) {
        this.scoreIndex = scoreIndex;
    }

    public int getScoreIndex() {
        return scoreIndex;
    }
}
