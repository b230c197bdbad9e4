package result;

import com.alnevel.library.net.entity.ScoreEntity;
import com.alnevel.library.net.entity.ScoreNextEntity;
import com.alnevel.library.net.entity.ScorePrevEntity;

import java.util.List;

/**
 * What one load of the old scoring screen brings: the students after the current one (next), the
 * ones before it (prev) or a plain list of answers to mark, with the state the mapper worked out
 * (0/1 nothing more after/before, 2/3 the next/previous topic follows, 4/5 more students).
 */
public class ScoreResult {
    private int state;
    private ScoreNextEntity nextEntity;
    private ScorePrevEntity prevEntity;
    private List<ScoreEntity> scoreList;

    public ScoreResult() {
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
}
