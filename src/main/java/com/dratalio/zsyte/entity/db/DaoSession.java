/*
 * Acts as a per-session access point: it gives its own copy of the KeyboardEntityDao config an
 * identity scope of the requested type and exposes the resulting DAO.
 */
package com.dratalio.zsyte.entity.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {
    private final DaoConfig keyboardEntityDaoConfig;
    private final KeyboardEntityDao keyboardEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps each session's cached entities apart from other sessions built from the
        // same DaoMaster map.
        keyboardEntityDaoConfig = daoConfigMap.get(KeyboardEntityDao.class).clone();
        keyboardEntityDaoConfig.initIdentityScope(type);

        keyboardEntityDao = new KeyboardEntityDao(keyboardEntityDaoConfig, this);

        registerDao(KeyboardEntity.class, keyboardEntityDao);
    }
    
    /**
     * Empties only the in-memory identity cache; database rows are untouched.
     */
    public void clear() {
        keyboardEntityDaoConfig.clearIdentityScope();
    }

    public KeyboardEntityDao getKeyboardEntityDao() {
        return keyboardEntityDao;
    }

}
