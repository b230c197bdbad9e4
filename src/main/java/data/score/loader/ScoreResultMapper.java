/*
 * Converts a BaseEntity response into a ScoreResult by type. Types 4 and 2 read a ScoreNextEntity
 * through ofNextAlt and ofNext, type 1 reads a ScorePrevEntity through ofPrev, and any other type
 * yields an empty ScoreResult. Each mapped result also gets a state code derived from the entity's
 * boundary flag, its list and its topic index.
 */
package data.score.loader;

import android.text.TextUtils;

import com.alnevel.library.net.entity.BaseEntity;
import com.alnevel.library.net.entity.ScoreNextEntity;
import com.alnevel.library.net.entity.ScorePrevEntity;

import io.reactivex.rxjava3.functions.Function;

import result.ScoreResult;

@Deprecated
public class ScoreResultMapper<T> implements Function<BaseEntity<T>, ScoreResult> {

    private int type;

    public ScoreResultMapper(int type) {
        this.type = type;
    }

    private ScoreResult mapNext(ScoreNextEntity entity) {
        ScoreNextEntity.NextBean nextBean = entity.getNext();
        // Next state is 0 when last with a present but empty list and no topic index, 2 when last
        // with a topic index, and otherwise 4. For example, last with two items and a null topic
        // index gives 4.
        int state = (entity.isLast() && entity.getList() != null && entity.getList().isEmpty() && TextUtils.isEmpty(nextBean.getTopicIndex())) ? 0 :
                (entity.isLast() && !TextUtils.isEmpty(nextBean.getTopicIndex())) ? 2 : 4;
        return ScoreResult.ofNext(entity).setState(state);
    }

    private ScoreResult mapPrev(ScorePrevEntity entity) {
        ScorePrevEntity.PrevBean prevBean = entity.getPrev();
        int state = (entity.isIsFirst() && entity.getList() != null && entity.getList().isEmpty() && TextUtils.isEmpty(prevBean.getTopicIndex())) ? 1 :
                (entity.isIsFirst() && !TextUtils.isEmpty(prevBean.getTopicIndex())) ? 3 : 5;
        return ScoreResult.ofPrev(entity).setState(state);
    }

    private ScoreResult mapNextAlt(ScoreNextEntity entity) {
        ScoreNextEntity.NextBean nextBean = entity.getNext();
        int state = (entity.isLast() && entity.getList() != null && entity.getList().isEmpty() && TextUtils.isEmpty(nextBean.getTopicIndex())) ? 0 :
                (entity.isLast() && !TextUtils.isEmpty(nextBean.getTopicIndex())) ? 2 : 4;
        return ScoreResult.ofNextAlt(entity).setState(state);
    }

    @Override
    public ScoreResult apply(BaseEntity<T> entity) {
        // getData is cast to the entity class this type expects; a mismatch throws
        // ClassCastException.
        switch (type) {
            case 4:
                return mapNextAlt((ScoreNextEntity) entity.getData());
            case 2:
                return mapNext((ScoreNextEntity) entity.getData());
            case 1:
                return mapPrev((ScorePrevEntity) entity.getData());
        }
        return new ScoreResult();
    }
}
