/*
 * Keeps one lazily opened greenDAO session over a local database file and stores four kinds of
 * records through it. Baskets are loaded by their primary key. Keyboards, step scores and blank
 * counts are found by a column query that takes the first match. Saving one of those copies the
 * stored row's id onto an entity that has none, so insertOrReplace overwrites that row instead of
 * adding another. Every read and write goes through session(), which opens the database from the
 * app context if init was never called. Many methods are plain aliases of the getter or saver they
 * call.
 */
package cache;

import android.content.Context;
import android.text.TextUtils;

import com.alnevel.library.db.entity.DaoMaster;
import com.alnevel.library.db.entity.DaoSession;
import com.alnevel.library.db.entity.DbTopicBasketEntity;
import com.alnevel.library.db.entity.FillTopicCountEntity;
import com.alnevel.library.db.entity.FillTopicCountEntityDao;
import com.alnevel.library.db.entity.KeyboardEntity;
import com.alnevel.library.db.entity.KeyboardEntityDao;
import com.alnevel.library.db.entity.StepScoreDbEntity;
import com.alnevel.library.db.entity.StepScoreDbEntityDao;

import java.util.List;

import app.util.AppUtils;

/**
 * 本地缓存 (greenDAO): the topic basket of each paper by its key (basket id or exam group id), the
 * score keyboards and step scores of each topic, and the blank count of each exam group.
 * A null or empty key finds nothing and is never stored.
 */
public class BasketCache {

    private static final String DB_NAME = "teacher.db";

    private static DaoSession sSession;

    public static synchronized void init(Context context) {
        if (sSession == null) {
            // The session is opened only once; a later init call, even with another context, keeps
            // the first session.
            sSession = DaoMaster.newDevSession(context.getApplicationContext(), DB_NAME);
        }
    }

    /**
     * Shares the lock with init, so two threads that both find the session missing still open only
     * one.
     */
    private static synchronized DaoSession session() {
        if (sSession == null) {
            init(AppUtils.getAppContext());
        }
        return sSession;
    }

    // ---- topic baskets ----

    /**
     * The basket stored under this key, or null.
     */
    public static DbTopicBasketEntity getBasket(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        // A primary-key lookup, so at most one basket matches and a missing key gives null.
        return session().getDbTopicBasketEntityDao().load(key);
    }

    public static DbTopicBasketEntity get(String key) {
        return getBasket(key);
    }

    public static DbTopicBasketEntity getBasketById(String key) {
        return getBasket(key);
    }

    public static DbTopicBasketEntity findByKey(String key) {
        return getBasket(key);
    }

    public static DbTopicBasketEntity query(String key) {
        return getBasket(key);
    }

    public static DbTopicBasketEntity queryBasket(String key) {
        return getBasket(key);
    }

    public static DbTopicBasketEntity queryById(String key) {
        return getBasket(key);
    }

    public static DbTopicBasketEntity loadBasket(String key) {
        return getBasket(key);
    }

    public static DbTopicBasketEntity getTopicBasket(String key) {
        return getBasket(key);
    }

    public static DbTopicBasketEntity queryTopicBasket(String key) {
        return getBasket(key);
    }

    /**
     * Stores the basket under its key, replacing what was stored there.
     */
    public static void save(DbTopicBasketEntity basket) {
        if (basket == null || TextUtils.isEmpty(basket.getKey())) {
            return;
        }
        // insertOrReplace keys on the basket's key, so saving twice under one key leaves one row
        // holding the last basket.
        session().getDbTopicBasketEntityDao().insertOrReplace(basket);
    }

    public static void insert(DbTopicBasketEntity basket) {
        save(basket);
    }

    public static void insertBasket(DbTopicBasketEntity basket) {
        save(basket);
    }

    public static void saveBasket(DbTopicBasketEntity basket) {
        save(basket);
    }

    public static void saveTopicBasket(DbTopicBasketEntity basket) {
        save(basket);
    }

    public static void update(DbTopicBasketEntity basket) {
        save(basket);
    }

    public static void updateBasket(DbTopicBasketEntity basket) {
        save(basket);
    }

    /**
     * Removes every stored basket.
     */
    public static void clear() {
        // deleteAll empties the table, and clearing the session then drops its cached entities, so
        // a basket loaded earlier is not handed back from memory.
        session().getDbTopicBasketEntityDao().deleteAll();
        session().clear();
    }

    // ---- score keyboards (by topic / marking group id) ----

    public static KeyboardEntity getKeyboard(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        // Matches on the MarkingGroupId column, not the primary key; if several rows share a group
        // id, limit(1) returns the first one the query yields.
        List<KeyboardEntity> list = session().getKeyboardEntityDao().queryBuilder()
                .where(KeyboardEntityDao.Properties.MarkingGroupId.eq(key)).limit(1).list();
        return list.isEmpty() ? null : list.get(0);
    }

    public static KeyboardEntity getKeyboardEntity(String key) {
        return getKeyboard(key);
    }

    public static KeyboardEntity getByTopicId(String topicId) {
        return getKeyboard(topicId);
    }

    /**
     * Stores the score keyboard, replacing the one of the same key.
     */
    public static void saveKeyboard(KeyboardEntity entity) {
        if (entity == null || TextUtils.isEmpty(entity.getMarkingGroupId())) {
            return;
        }
        KeyboardEntity stored = getKeyboard(entity.getMarkingGroupId());
        // A new entity has no id, so insertOrReplace alone would add a second row for the same
        // group. For example, if group g1 is stored with id 5, a new g1 keyboard with a null id
        // takes 5 and replaces that row. An entity that already carries an id keeps it.
        if (stored != null && entity.getId() == null) {
            entity.setId(stored.getId());
        }
        session().getKeyboardEntityDao().insertOrReplace(entity);
    }

    // ---- step scores (by topic id) ----

    public static StepScoreDbEntity getStepScore(String topicId) {
        if (TextUtils.isEmpty(topicId)) {
            return null;
        }
        List<StepScoreDbEntity> list = session().getStepScoreDbEntityDao().queryBuilder()
                .where(StepScoreDbEntityDao.Properties.TopicId.eq(topicId)).limit(1).list();
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Stores the entry, replacing the one of the same topic.
     */
    public static void saveStepScore(StepScoreDbEntity entity) {
        if (entity == null || TextUtils.isEmpty(entity.getTopicId())) {
            return;
        }
        StepScoreDbEntity stored = getStepScore(entity.getTopicId());
        // Same id copy as for keyboards, keyed on the topic id, so each topic keeps a single
        // step-score row.
        if (stored != null && entity.getId() == null) {
            entity.setId(stored.getId());
        }
        session().getStepScoreDbEntityDao().insertOrReplace(entity);
    }

    // ---- blank counts (by exam group id) ----

    public static FillTopicCountEntity getFillTopicCount(String examId) {
        if (TextUtils.isEmpty(examId)) {
            return null;
        }
        List<FillTopicCountEntity> list = session().getFillTopicCountEntityDao().queryBuilder()
                .where(FillTopicCountEntityDao.Properties.ExamId.eq(examId)).limit(1).list();
        return list.isEmpty() ? null : list.get(0);
    }

    public static FillTopicCountEntity getTopicCount(String examId) {
        return getFillTopicCount(examId);
    }

    /**
     * Sets the exam group's blank count.
     */
    public static void saveTopicCount(String examId, int count) {
        if (TextUtils.isEmpty(examId)) {
            return;
        }
        // Reusing the stored row keeps its id, so only the count changes: if 3 is stored, saving 5
        // leaves one row holding 5.
        FillTopicCountEntity entity = getFillTopicCount(examId);
        if (entity == null) {
            entity = new FillTopicCountEntity();
            entity.setExamId(examId);
        }
        entity.setTopicCount(count);
        session().getFillTopicCountEntityDao().insertOrReplace(entity);
    }

    /**
     * Alias that stores the value as the group's blank count.
     */
    public static void saveGroupScore(String examId, int count) {
        saveTopicCount(examId, count);
    }

    /**
     * Gives the exam group its first blank count; a count already stored is kept.
     */
    public static void updateMarkStatus(String examId, int count) {
        // With an empty id the lookup gives null, and saveTopicCount then returns at its own
        // check, so nothing is stored.
        if (getFillTopicCount(examId) == null) {
            saveTopicCount(examId, count);
        }
    }
}
