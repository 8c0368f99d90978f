/*
 * greenDAO mapping between Configuration objects and the six-column CONFIGURATION table. The
 * ordinal of each Properties entry is the column's position and cursor offset, and its statement
 * parameter index is that ordinal plus one. createTable, bindValues and both readEntity methods
 * repeat that same order by hand. The id, uid and the two time strings may be NULL, so they are
 * checked both when binding and when reading. The two duration ints are NOT NULL and always
 * written. SQLite assigns the row id on insert, and updateKeyAfterInsert copies it back into the
 * entity.
 */
package com.renvanex.education.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;

import com.renvanex.education.db.Configuration;

/** 
 * DAO for table "CONFIGURATION".
*/
public class ConfigurationDao extends AbstractDao<Configuration, Long> {

    public static final String TABLENAME = "CONFIGURATION";

    /**
     * Properties of entity Configuration.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        /**
         * uid is a nullable Long column here, unlike the NOT NULL int uid of HISTORY. A NULL uid
         * reads back as null.
         */
        public final static Property uid = new Property(1, Long.class, "uid", false, "UID");
        /**
         * Both duration ints are always bound, so these columns are never NULL in the table.
         */
        public final static Property preTimeDuration = new Property(2, int.class, "preTimeDuration", false, "PRE_TIME_DURATION");
        public final static Property preDayDuration = new Property(3, int.class, "preDayDuration", false, "PRE_DAY_DURATION");
        /**
         * Begin and end times are kept as text exactly as the entity holds them. No format is
         * checked at this level.
         */
        public final static Property availableBeginTime = new Property(4, String.class, "availableBeginTime", false, "AVAILABLE_BEGIN_TIME");
        public final static Property availableEndTime = new Property(5, String.class, "availableEndTime", false, "AVAILABLE_END_TIME");
    }


    public ConfigurationDao(DaoConfig config) {
        super(config);
    }
    
    public ConfigurationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, creating an existing table fails instead of being skipped.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONFIGURATION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID\" INTEGER ," + // 1: uid
                "\"PRE_TIME_DURATION\" INTEGER NOT NULL ," + // 2: preTimeDuration
                "\"PRE_DAY_DURATION\" INTEGER NOT NULL ," + // 3: preDayDuration
                "\"AVAILABLE_BEGIN_TIME\" TEXT ," + // 4: availableBeginTime
                "\"AVAILABLE_END_TIME\" TEXT );"); // 5: availableEndTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONFIGURATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Configuration entity) {
        // Clearing resets every parameter to NULL. Otherwise a skipped null field could keep a
        // value bound for an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id stays unbound, letting AUTOINCREMENT pick the key.
            stmt.bindLong(1, id);
        }
 
        Long uid = entity.getUid();
        // uid is written only when present, so a null uid becomes a NULL column.
        if (uid != null) {
            stmt.bindLong(2, uid);
        }
        // Parameters 3 and 4 are ordinals 2 and 3 plus one. These ints are written without any
        // check.
        stmt.bindLong(3, entity.getPreTimeDuration());
        stmt.bindLong(4, entity.getPreDayDuration());
 
        String availableBeginTime = entity.getAvailableBeginTime();
        if (availableBeginTime != null) {
            // Each time string is bound only when non-null, at parameters 5 and 6.
            stmt.bindString(5, availableBeginTime);
        }
 
        String availableEndTime = entity.getAvailableEndTime();
        if (availableEndTime != null) {
            stmt.bindString(6, availableEndTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Configuration entity) {
        // Wraps the platform statement so both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, returning null for a NULL id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Configuration readEntity(Cursor cursor, int offset) {
        // Arguments are read from offset+0 to offset+5 in constructor order. The nullable columns
        // go through isNull, while the NOT NULL durations are read directly.
        Configuration entity = new Configuration( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // uid
            cursor.getInt(offset + 2), // preTimeDuration
            cursor.getInt(offset + 3), // preDayDuration
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // availableBeginTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // availableEndTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Configuration entity, int offset) {
        // Refills an existing object from the row, including its id, instead of creating a new
        // one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setPreTimeDuration(cursor.getInt(offset + 2));
        entity.setPreDayDuration(cursor.getInt(offset + 3));
        entity.setAvailableBeginTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAvailableEndTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Configuration entity, long rowId) {
        // Stores the SQLite row id in the entity so it can later be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Configuration entity) {
        // Returns null for a null entity as well as for one not yet inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Configuration entity) {
        // True once an id is present, whether the caller set it or updateKeyAfterInsert did.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO run update and refresh on these entities.
        return true;
    }
    
}
