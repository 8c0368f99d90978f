/*
 * Maps WatchingDuration entities to and from the six-column WATCHING_DURATION table through
 * greenDAO's AbstractDao. Four places fix the column order and must agree: the property ordinals,
 * createTable, the bindValues positions (ordinal + 1) and the readEntity cursor offsets (offset +
 * ordinal). The _id key stays null until insert. SQLite then assigns it, and updateKeyAfterInsert
 * copies it into the entity for later updates, deletes and key lookups.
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

import com.renvanex.education.db.WatchingDuration;

/** 
 * DAO for table "WATCHING_DURATION".
*/
public class WatchingDurationDao extends AbstractDao<WatchingDuration, Long> {

    /**
     * The CREATE and DROP statements repeat this name literally, so the three must stay in step.
     */
    public static final String TABLENAME = "WATCHING_DURATION";

    /**
     * Properties of entity WatchingDuration.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 maps to "_id", the nullable Long key.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property uid = new Property(1, int.class, "uid", false, "UID");
        public final static Property videoId = new Property(2, String.class, "videoId", false, "VIDEO_ID");
        public final static Property videoSubId = new Property(3, String.class, "videoSubId", false, "VIDEO_SUB_ID");
        /**
         * The property is long-typed and read with getLong, so totals above the int range survive
         * a round trip.
         */
        public final static Property watchingTime = new Property(4, long.class, "watchingTime", false, "WATCHING_TIME");
        /**
         * DATE is plain TEXT, so any match or sort on it compares strings, not calendar dates.
         */
        public final static Property date = new Property(5, String.class, "date", false, "DATE");
    }


    public WatchingDurationDao(DaoConfig config) {
        super(config);
    }
    
    public WatchingDurationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table makes this do nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"WATCHING_DURATION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID\" INTEGER NOT NULL ," + // 1: uid
                "\"VIDEO_ID\" TEXT ," + // 2: videoId
                "\"VIDEO_SUB_ID\" TEXT ," + // 3: videoSubId
                "\"WATCHING_TIME\" INTEGER NOT NULL ," + // 4: watchingTime
                "\"DATE\" TEXT );"); // 5: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WATCHING_DURATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WatchingDuration entity) {
        // Clears the previous entity's values on a reused statement. Without this, a null videoId,
        // videoSubId or date would keep the old value instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves position 1 as NULL, so SQLite assigns the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUid());
 
        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(3, videoId);
        }
 
        String videoSubId = entity.getVideoSubId();
        if (videoSubId != null) {
            stmt.bindString(4, videoSubId);
        }
        // watchingTime is a primitive long and is always bound, with 0 as its smallest default.
        stmt.bindLong(5, entity.getWatchingTime());
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(6, date);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WatchingDuration entity) {
        // Adapts the Android statement so that both overloads share the one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset skips columns of other tables when this row is part of a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public WatchingDuration readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's order: id, uid, videoId, videoSubId, watchingTime,
        // date.
        WatchingDuration entity = new WatchingDuration( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // uid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // videoId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // videoSubId
            cursor.getLong(offset + 4), // watchingTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, WatchingDuration entity, int offset) {
        // Refreshes an existing instance in place, using the same offsets as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.getInt(offset + 1));
        entity.setVideoId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVideoSubId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setWatchingTime(cursor.getLong(offset + 4));
        entity.setDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(WatchingDuration entity, long rowId) {
        // Copies the new row id into the entity so it can be updated or deleted afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(WatchingDuration entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WatchingDuration entity) {
        // Throws NullPointerException for a null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO to issue updates against existing rows.
        return true;
    }
    
}
