package result;

import com.alnevel.library.net.entity.GroupQuotaEntity;
import com.alnevel.library.net.entity.ScoreEntity;
import com.alnevel.library.net.entity.ScoreNextEntity;
import com.alnevel.library.net.entity.ScorePrevEntity;
import com.alnevel.library.net.entity.TopicAnswerEntity;

import java.util.ArrayList;

import java.util.List;

/**
 * What one load of the old scoring screen brings: the students after the current one (next), the
 * ones before it (prev) or a plain list of answers to mark, with the state the mapper worked out
 * (0/1 nothing more after/before, 2/3 the next/previous topic follows, 4/5 more students). A
 * first load also brings the marking group's quota (full score, topic number) and may bring the
 * topic's answer. A problem paper's neighbour is one paper, with a type: 0/1 none after/before,
 * 2/3 there is one.
 */
public class ScoreResult {
    private int state;
    private ScoreNextEntity nextEntity;
    private ScorePrevEntity prevEntity;
    private List<ScoreEntity> scoreList;
    private GroupQuotaEntity groupQuota;
    private TopicAnswerEntity topicAnswer;
    private int type;

    public ScoreResult() {
    }

    /** The quota of the marking group and the students' papers to mark. */
    public static ScoreResult fromQuotaAndStudents(GroupQuotaEntity quota, List<ScoreEntity> scoreList, TopicAnswerEntity topicAnswer) {
        ScoreResult result = new ScoreResult();
        result.groupQuota = quota;
        result.scoreList = scoreList;
        result.topicAnswer = topicAnswer;
        return result;
    }

    public static ScoreResult fromScoreList(List<ScoreEntity> scoreList) {
        return new ScoreResult().setScoreList(scoreList);
    }

    /** The next problem paper, held as a one-paper list. */
    public static ScoreResult fromNextScore(ScoreEntity entity) {
        return fromOne(entity);
    }

    /** The previous problem paper, held as a one-paper list. */
    public static ScoreResult fromPrevScore(ScoreEntity entity) {
        return fromOne(entity);
    }

    private static ScoreResult fromOne(ScoreEntity entity) {
        List<ScoreEntity> list = new ArrayList<>();
        if (entity != null) {
            list.add(entity);
        }
        return fromScoreList(list);
    }

    public static ScoreResult ofNext(ScoreNextEntity entity) {
        ScoreResult result = new ScoreResult();
        result.nextEntity = entity;
        return result;
    }

    /** The next unmarked students: held as the next page, as ofNext does. */
    public static ScoreResult ofNextAlt(ScoreNextEntity entity) {
        return ofNext(entity);
    }

    public static ScoreResult ofPrev(ScorePrevEntity entity) {
        ScoreResult result = new ScoreResult();
        result.prevEntity = entity;
        return result;
    }

    public ScoreResult setState(int state) {
        this.state = state;
        return this;
    }

    public int getState() {
        return state;
    }

    public ScoreNextEntity getNextEntity() {
        return nextEntity;
    }

    public ScorePrevEntity getPrevEntity() {
        return prevEntity;
    }

    public List<ScoreEntity> getScoreList() {
        return scoreList;
    }

    public ScoreResult setScoreList(List<ScoreEntity> scoreList) {
        this.scoreList = scoreList;
        return this;
    }

    public GroupQuotaEntity getGroupQuota() {
        return groupQuota;
    }

    public ScoreResult setGroupQuota(GroupQuotaEntity groupQuota) {
        this.groupQuota = groupQuota;
        return this;
    }

    public TopicAnswerEntity getTopicAnswer() {
        return topicAnswer;
    }

    public int getType() {
        return type;
    }

    public ScoreResult setType(int type) {
        this.type = type;
        return this;
    }
}
