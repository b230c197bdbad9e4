/*
 * Builds one session's six DAOs. For each entity table it clones the config handed over in the
 * master's map, gives the clone an identity scope of the requested type, builds the DAO on that
 * clone and registers the DAO under its entity class. The config fields are kept so clear() can
 * reach each DAO's identity scope later. Configs must be cloned and scoped before the DAOs are
 * built on them.
 */
package com.alnevel.library.db.entity;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;

/**
 * Holds the DAOs and their configs for one session.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configs; each holds this session's identity scope, which
     * clear() empties.
     */
    private final DaoConfig dbTopicBasketEntityDaoConfig;
    private final DaoConfig dbTopicsEntityDaoConfig;
    private final DaoConfig fillTopicCountEntityDaoConfig;
    private final DaoConfig keyboardEntityDaoConfig;
    private final DaoConfig keyboardV2EntityDaoConfig;
    private final DaoConfig stepScoreDbEntityDaoConfig;

    /**
     * Final and created once per session; all six share this session's database.
     */
    private final DbTopicBasketEntityDao dbTopicBasketEntityDao;
    private final DbTopicsEntityDao dbTopicsEntityDao;
    private final FillTopicCountEntityDao fillTopicCountEntityDao;
    private final KeyboardEntityDao keyboardEntityDao;
    private final KeyboardV2EntityDao keyboardV2EntityDao;
    private final StepScoreDbEntityDao stepScoreDbEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Each of the six DAO classes must be a key in the map; a missing one makes get return
        // null and the clone call throw.
        dbTopicBasketEntityDaoConfig = daoConfigMap.get(DbTopicBasketEntityDao.class).clone();
        // The type comes from DaoMaster.newSession, which uses IdentityScopeType.Session when none
        // is given.
        dbTopicBasketEntityDaoConfig.initIdentityScope(type);

        dbTopicsEntityDaoConfig = daoConfigMap.get(DbTopicsEntityDao.class).clone();
        dbTopicsEntityDaoConfig.initIdentityScope(type);

        fillTopicCountEntityDaoConfig = daoConfigMap.get(FillTopicCountEntityDao.class).clone();
        fillTopicCountEntityDaoConfig.initIdentityScope(type);

        keyboardEntityDaoConfig = daoConfigMap.get(KeyboardEntityDao.class).clone();
        keyboardEntityDaoConfig.initIdentityScope(type);

        keyboardV2EntityDaoConfig = daoConfigMap.get(KeyboardV2EntityDao.class).clone();
        keyboardV2EntityDaoConfig.initIdentityScope(type);

        stepScoreDbEntityDaoConfig = daoConfigMap.get(StepScoreDbEntityDao.class).clone();
        stepScoreDbEntityDaoConfig.initIdentityScope(type);

        // Built only after every config is scoped, so each DAO starts with this session's scope.
        dbTopicBasketEntityDao = new DbTopicBasketEntityDao(dbTopicBasketEntityDaoConfig, this);
        dbTopicsEntityDao = new DbTopicsEntityDao(dbTopicsEntityDaoConfig, this);
        fillTopicCountEntityDao = new FillTopicCountEntityDao(fillTopicCountEntityDaoConfig, this);
        keyboardEntityDao = new KeyboardEntityDao(keyboardEntityDaoConfig, this);
        keyboardV2EntityDao = new KeyboardV2EntityDao(keyboardV2EntityDaoConfig, this);
        stepScoreDbEntityDao = new StepScoreDbEntityDao(stepScoreDbEntityDaoConfig, this);

        // Maps each entity class to its DAO so the session's generic entity methods can find the
        // right DAO.
        registerDao(DbTopicBasketEntity.class, dbTopicBasketEntityDao);
        registerDao(DbTopicsEntity.class, dbTopicsEntityDao);
        registerDao(FillTopicCountEntity.class, fillTopicCountEntityDao);
        registerDao(KeyboardEntity.class, keyboardEntityDao);
        registerDao(KeyboardV2Entity.class, keyboardV2EntityDao);
        registerDao(StepScoreDbEntity.class, stepScoreDbEntityDao);
    }
    
    /**
     * Calls clearIdentityScope() on each of the six configs. A DAO added to this session must also be added to this
     * list.
     */
    public void clear() {
        dbTopicBasketEntityDaoConfig.clearIdentityScope();
        dbTopicsEntityDaoConfig.clearIdentityScope();
        fillTopicCountEntityDaoConfig.clearIdentityScope();
        keyboardEntityDaoConfig.clearIdentityScope();
        keyboardV2EntityDaoConfig.clearIdentityScope();
        stepScoreDbEntityDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the same DAO instance built in the constructor for the life of the
     * session.
     */
    public DbTopicBasketEntityDao getDbTopicBasketEntityDao() {
        return dbTopicBasketEntityDao;
    }

    public DbTopicsEntityDao getDbTopicsEntityDao() {
        return dbTopicsEntityDao;
    }

    public FillTopicCountEntityDao getFillTopicCountEntityDao() {
        return fillTopicCountEntityDao;
    }

    public KeyboardEntityDao getKeyboardEntityDao() {
        return keyboardEntityDao;
    }

    public KeyboardV2EntityDao getKeyboardV2EntityDao() {
        return keyboardV2EntityDao;
    }

    public StepScoreDbEntityDao getStepScoreDbEntityDao() {
        return stepScoreDbEntityDao;
    }

}
