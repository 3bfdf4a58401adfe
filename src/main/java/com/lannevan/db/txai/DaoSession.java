/*
 * Opens one greenDAO session over a database and gives it a single DAO, TxaiLogBeanDao, for
 * TxaiLogBean rows. The constructor copies that DAO's config from the passed map, gives the copy
 * its own identity scope, and registers the DAO under the entity class. clear() empties that
 * scope.
 */
package com.lannevan.db.txai;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {
    private final DaoConfig txaiLogBeanDaoConfig;
    private final TxaiLogBeanDao txaiLogBeanDao;

    public DaoSession(Database db, IdentityScopeType identityScopeType, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // The clone gives this session its own config, so the identity scope set up next is not
        // shared. If the map has no entry for TxaiLogBeanDao, get returns null and this line
        // throws.
        txaiLogBeanDaoConfig = daoConfigMap.get(TxaiLogBeanDao.class).clone();
        txaiLogBeanDaoConfig.initIdentityScope(identityScopeType);
        txaiLogBeanDao = new TxaiLogBeanDao(txaiLogBeanDaoConfig, this);
        registerDao(TxaiLogBean.class, txaiLogBeanDao);
    }
    /**
     * Drops cached entities, so later loads read fresh rows from the database.
     */
    public void clear() {
        txaiLogBeanDaoConfig.clearIdentityScope();
    }
    public TxaiLogBeanDao getTxaiLogBeanDao() {
        return txaiLogBeanDao;
    }
}
