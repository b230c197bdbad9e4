/*
 * Maps a response wrapper to a ScoreResult carrying a status code, with resultType choosing how to
 * read the payload. Types 4 and 2 read a next entity, 1 reads a previous entity, and any other
 * type gives an empty ScoreResult. The two next mappers share one status rule, and the previous
 * mapper uses its mirror.
 */
package exam.score;

import android.text.TextUtils;

import com.alnevel.library.net.entity.BaseEntity;
import com.alnevel.library.net.entity.ScoreNextEntity;
import com.alnevel.library.net.entity.ScorePrevEntity;

import io.reactivex.rxjava3.functions.Function;

import result.ScoreResult;

@Deprecated
public class ScoreResultMapper<T> implements Function<BaseEntity<T>,
        ScoreResult> {

    private int resultType;

    public ScoreResultMapper(int resultType) {
        this.resultType = resultType;
    }

    /**
     * Status is 0 on the last page when the list is present but empty and the topic index is empty
     * (TextUtils.isEmpty treats null as empty), and 2 on the last page with a topic index. Any
     * other case gives 4, including a last page with items but no topic index.
     */
    private ScoreResult mapNextEntity(ScoreNextEntity data) {
        ScoreNextEntity.NextBean bean = data.getNext();
        int status;
        if (data.isLast() && data.getList() != null
                && data.getList().isEmpty()
                && TextUtils.isEmpty(bean.getTopicIndex())) {
            status = 0;
        } else if (data.isLast() &&
                !TextUtils.isEmpty(bean.getTopicIndex())) {
            status = 2;
        } else {
            status = 4;
        }

        return ScoreResult.fromNext(data)
                .withStatus(status);
    }

    /**
     * Mirrors mapNextEntity for the first page, using codes 1, 3 and 5.
     */
    private ScoreResult mapPrevEntity(ScorePrevEntity data) {
        ScorePrevEntity.PrevBean bean = data.getPrev();
        int status;
        if (data.isIsFirst() && data.getList() != null
                && data.getList().isEmpty()
                && TextUtils.isEmpty(bean.getTopicIndex())) {
            status = 1;
        } else if (data.isIsFirst() &&
                !TextUtils.isEmpty(bean.getTopicIndex())) {
            status = 3;
        } else {
            status = 5;
        }

        return ScoreResult.fromPrev(data)
                .withStatus(status);
    }

    /**
     * Uses the same status rule as mapNextEntity; only the ScoreResult factory differs.
     */
    private ScoreResult mapNextEntityAlt(ScoreNextEntity data) {
        ScoreNextEntity.NextBean bean = data.getNext();
        int status;
        if (data.isLast() && data.getList() != null
                && data.getList().isEmpty()
                && TextUtils.isEmpty(bean.getTopicIndex())) {
            status = 0;
        } else if (data.isLast() &&
                !TextUtils.isEmpty(bean.getTopicIndex())) {
            status = 2;
        } else {
            status = 4;
        }

        return ScoreResult.fromNextAlt(data)
                .withStatus(status);
    }

    @Override
    public ScoreResult apply(BaseEntity<T> entity) {
        if (resultType == 4) {
            return mapNextEntityAlt((ScoreNextEntity) entity.getData());
        } else if (resultType == 2) {
            return mapNextEntity((ScoreNextEntity) entity.getData());
        } else if (resultType == 1) {
            return mapPrevEntity((ScorePrevEntity) entity.getData());
        } else {
            return new ScoreResult();
        }
    }

}
