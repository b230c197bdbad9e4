package com.dratalio.zsyte.entity.db;

import java.util.Map;

import org.a.a.c.d;
import org.a.a.c_2;
import org.a.a.d.a_2;

/**
 * Holds the single KeyboardEntity DAO, built from the master's config map.
 */
public class DaoSession extends c_2 {
    private final a_2 keyboardEntityDaoConfig;
    private final KeyboardEntityDao keyboardEntityDao;

    public DaoSession(org.a.a.b.a_2 db, d type, Map<Class<? extends org.a.a.a_2<?, ?>>,
            a_2> daoConfigMap) {
        super(db);

        // This throws NullPointerException if KeyboardEntityDao was not registered in DaoMaster.
        keyboardEntityDaoConfig = daoConfigMap.get(KeyboardEntityDao.class).a();
        keyboardEntityDaoConfig.a(type);

        keyboardEntityDao = new KeyboardEntityDao(keyboardEntityDaoConfig, this);

        registerDao(KeyboardEntity.class, keyboardEntityDao);
    }
    
    public void clear() {
        keyboardEntityDaoConfig.c();
    }

    public KeyboardEntityDao getKeyboardEntityDao() {
        return keyboardEntityDao;
    }

}
