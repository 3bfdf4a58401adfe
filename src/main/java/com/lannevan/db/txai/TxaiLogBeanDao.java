/*
 * Maps TxaiLogBean objects to rows of the TXAI_LOG_BEAN table for greenDAO and creates or drops
 * that table. Writes go through bindValues, which puts each field into its numbered statement
 * parameter. Reads go through readEntity, which takes cursor columns in the same fixed order,
 * starting at the caller's offset. The column order in createTable, the bind indexes, the cursor
 * offsets and the Properties ordinals all describe one layout, so a change to one must be made in
 * all of them. After an insert, updateKeyAfterInsert writes the new row id back into the entity.
 */
package com.lannevan.db.txai;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class TxaiLogBeanDao extends AbstractDao<TxaiLogBean, Long> {
    /**
     * Must equal the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "TXAI_LOG_BEAN";

    public TxaiLogBeanDao(DaoConfig config) {
        super(config);
    }

    public TxaiLogBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The _id column is AUTOINCREMENT, so a row inserted with no key bound gets a new id. The
        // columns are listed in the same order as the Properties ordinals, 0 to 9.
        db.execSQL("CREATE TABLE " + constraint + "\"TXAI_LOG_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dbID
                "\"PHONE_NO\" TEXT," + // 1: phoneNo
                "\"PHONE_TYPE\" TEXT," + // 2: phoneType
                "\"ACCESS_TOKEN\" TEXT," + // 3: access_token
                "\"CLIENT_APP\" TEXT," + // 4: clientApp
                "\"DATA_IN\" TEXT," + // 5: dataIn
                "\"TIME_DATA\" TEXT," + // 6: timeData
                "\"DATA_OUT\" TEXT," + // 7: dataOut
                "\"TIME_CONVERT\" TEXT," + // 8: timeConvert
                "\"DATA_EXPLAIN\" TEXT);"); // 9: dataExplain
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TXAI_LOG_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TxaiLogBean entity) {
        // The statement is reused across entities, so clearing first stops a null field from
        // keeping the value bound for the previous entity; an unbound parameter is written as
        // NULL.
        stmt.clearBindings();
 
        // Bind indexes are 1-based, so each one is the Properties ordinal plus one: dbID, ordinal
        // 0, binds at 1. A null dbID is left unbound, which lets SQLite pick the key.
        Long dbID = entity.getDbID();
        if (dbID != null) {
            stmt.bindLong(1, dbID);
        }
 
        String phoneNo = entity.getPhoneNo();
        if (phoneNo != null) {
            stmt.bindString(2, phoneNo);
        }
 
        String phoneType = entity.getPhoneType();
        if (phoneType != null) {
            stmt.bindString(3, phoneType);
        }
 
        String access_token = entity.getAccess_token();
        if (access_token != null) {
            stmt.bindString(4, access_token);
        }
 
        String clientApp = entity.getClientApp();
        if (clientApp != null) {
            stmt.bindString(5, clientApp);
        }
 
        String dataIn = entity.getDataIn();
        if (dataIn != null) {
            stmt.bindString(6, dataIn);
        }
 
        String timeData = entity.getTimeData();
        if (timeData != null) {
            stmt.bindString(7, timeData);
        }
 
        String dataOut = entity.getDataOut();
        if (dataOut != null) {
            stmt.bindString(8, dataOut);
        }
 
        String timeConvert = entity.getTimeConvert();
        if (timeConvert != null) {
            stmt.bindString(9, timeConvert);
        }
 
        String dataExplain = entity.getDataExplain();
        if (dataExplain != null) {
            stmt.bindString(10, dataExplain);
        }
    }

    /**
     * Same binding as above, for the Android SQLiteStatement type; the two must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TxaiLogBean entity) {
        stmt.clearBindings();
 
        Long dbID = entity.getDbID();
        if (dbID != null) {
            stmt.bindLong(1, dbID);
        }
 
        String phoneNo = entity.getPhoneNo();
        if (phoneNo != null) {
            stmt.bindString(2, phoneNo);
        }
 
        String phoneType = entity.getPhoneType();
        if (phoneType != null) {
            stmt.bindString(3, phoneType);
        }
 
        String access_token = entity.getAccess_token();
        if (access_token != null) {
            stmt.bindString(4, access_token);
        }
 
        String clientApp = entity.getClientApp();
        if (clientApp != null) {
            stmt.bindString(5, clientApp);
        }
 
        String dataIn = entity.getDataIn();
        if (dataIn != null) {
            stmt.bindString(6, dataIn);
        }
 
        String timeData = entity.getTimeData();
        if (timeData != null) {
            stmt.bindString(7, timeData);
        }
 
        String dataOut = entity.getDataOut();
        if (dataOut != null) {
            stmt.bindString(8, dataOut);
        }
 
        String timeConvert = entity.getTimeConvert();
        if (timeConvert != null) {
            stmt.bindString(9, timeConvert);
        }
 
        String dataExplain = entity.getDataExplain();
        if (dataExplain != null) {
            stmt.bindString(10, dataExplain);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of the _id column in the cursor, so with offset 3 the key is read
        // from column 3; a NULL key gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TxaiLogBean readEntity(Cursor cursor, int offset) {
        // Column offset+k feeds the k-th constructor argument, for k from 0 to 9; NULL columns
        // become null fields.
        TxaiLogBean entity = new TxaiLogBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // phoneNo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // phoneType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // access_token
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // clientApp
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // dataIn
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // timeData
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // dataOut
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // timeConvert
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // dataExplain
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TxaiLogBean entity, int offset) {
        // Fills an existing entity in place with the same column mapping, replacing every field,
        // the key included.
        entity.setDbID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPhoneNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPhoneType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAccess_token(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setClientApp(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDataIn(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTimeData(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDataOut(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTimeConvert(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDataExplain(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TxaiLogBean entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getDbID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(TxaiLogBean entity) {
        // entity must not be null here; a null dbID means the entity has not been stored yet.
        return entity.getDbID() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TxaiLogBean entity, long rowId) {
        // Copies the id of the new row into the entity; a first insert into a fresh table gives
        // rowId 1, so dbID becomes 1 and the same value is returned as the key.
        entity.setDbID(rowId);
        return rowId;
    }
    
    /**
     * Each Property gives the ordinal, Java type, field name, primary-key flag and column name;
     * the ordinal is the cursor column index relative to offset, and only DbID is marked as the
     * key, mapped to the _id column.
     */
    public static class Properties {
        public final static Property DbID = new Property(0, Long.class, "dbID", true, "_id");
        public final static Property PhoneNo = new Property(1, String.class, "phoneNo", false, "PHONE_NO");
        public final static Property PhoneType = new Property(2, String.class, "phoneType", false, "PHONE_TYPE");
        public final static Property Access_token = new Property(3, String.class, "access_token", false, "ACCESS_TOKEN");
        public final static Property ClientApp = new Property(4, String.class, "clientApp", false, "CLIENT_APP");
        public final static Property DataIn = new Property(5, String.class, "dataIn", false, "DATA_IN");
        public final static Property TimeData = new Property(6, String.class, "timeData", false, "TIME_DATA");
        public final static Property DataOut = new Property(7, String.class, "dataOut", false, "DATA_OUT");
        public final static Property TimeConvert = new Property(8, String.class, "timeConvert", false, "TIME_CONVERT");
        public final static Property DataExplain = new Property(9, String.class, "dataExplain", false, "DATA_EXPLAIN");
    }

}
