/*
 * Maps ParentPlaylist entities to and from rows of the PARENT_PLAYLIST SQLite table for greenDAO's
 * AbstractDao. The property ordinals, the column order in createTable, the bind positions in
 * bindValues and the cursor offsets in both readEntity methods must all describe the same eight
 * columns in the same order. Bind position n pairs with ordinal n-1 and with cursor column
 * offset+(n-1). The row id is also the entity key: a null id lets SQLite assign one on insert, and
 * updateKeyAfterInsert writes it back so getKey and hasKey see it afterwards.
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

import com.renvanex.education.db.ParentPlaylist;

/** 
 * DAO for table "PARENT_PLAYLIST".
*/
public class ParentPlaylistDao extends AbstractDao<ParentPlaylist, Long> {

    /**
     * The CREATE and DROP statements quote this same name literally, so a rename must change all
     * three.
     */
    public static final String TABLENAME = "PARENT_PLAYLIST";

    /**
     * Properties of entity ParentPlaylist.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 maps to the "_id" column, which holds the Long key. The key stays null until
         * the first insert assigns it.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The int-typed properties (uid, videoCount, videoType) map to NOT NULL columns, because a
         * primitive field cannot carry null.
         */
        public final static Property uid = new Property(1, int.class, "uid", false, "UID");
        public final static Property videoName = new Property(2, String.class, "videoName", false, "VIDEO_NAME");
        public final static Property videoId = new Property(3, String.class, "videoId", false, "VIDEO_ID");
        public final static Property videoSubId = new Property(4, String.class, "videoSubId", false, "VIDEO_SUB_ID");
        public final static Property videoCount = new Property(5, int.class, "videoCount", false, "VIDEO_COUNT");
        public final static Property videoType = new Property(6, int.class, "videoType", false, "VIDEO_TYPE");
        public final static Property posterUrl = new Property(7, String.class, "posterUrl", false, "POSTER_URL");
    }


    public ParentPlaylistDao(DaoConfig config) {
        super(config);
    }
    
    public ParentPlaylistDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing table does nothing instead of
        // failing with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id means SQLite never hands out the id of a deleted row again.
        db.execSQL("CREATE TABLE " + constraint + "\"PARENT_PLAYLIST\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID\" INTEGER NOT NULL ," + // 1: uid
                "\"VIDEO_NAME\" TEXT ," + // 2: videoName
                "\"VIDEO_ID\" TEXT ," + // 3: videoId
                "\"VIDEO_SUB_ID\" TEXT ," + // 4: videoSubId
                "\"VIDEO_COUNT\" INTEGER NOT NULL ," + // 5: videoCount
                "\"VIDEO_TYPE\" INTEGER NOT NULL ," + // 6: videoType
                "\"POSTER_URL\" TEXT );"); // 7: posterUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PARENT_PLAYLIST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ParentPlaylist entity) {
        // A reused statement keeps the bindings of the previous entity. Without clearing them, a
        // null field here would keep the old row's value instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves position 1 unbound, so it is NULL and SQLite picks the next _id on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive getters cannot return null, so positions 2, 6 and 7 are always bound.
        stmt.bindLong(2, entity.getUid());
 
        String videoName = entity.getVideoName();
        if (videoName != null) {
            stmt.bindString(3, videoName);
        }
 
        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(4, videoId);
        }
 
        String videoSubId = entity.getVideoSubId();
        if (videoSubId != null) {
            stmt.bindString(5, videoSubId);
        }
        stmt.bindLong(6, entity.getVideoCount());
        stmt.bindLong(7, entity.getVideoType());
 
        String posterUrl = entity.getPosterUrl();
        if (posterUrl != null) {
            stmt.bindString(8, posterUrl);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ParentPlaylist entity) {
        // Wraps the Android statement so that both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column. The offset lets this row's columns start after another
        // table's columns in a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ParentPlaylist readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's field order. The NOT NULL int columns are read with
        // getInt and no null check.
        ParentPlaylist entity = new ParentPlaylist( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // uid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // videoName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // videoId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // videoSubId
            cursor.getInt(offset + 5), // videoCount
            cursor.getInt(offset + 6), // videoType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // posterUrl
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ParentPlaylist entity, int offset) {
        // Fills an existing instance in place instead of allocating a new one, with the same
        // column-to-field mapping as above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.getInt(offset + 1));
        entity.setVideoName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVideoId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVideoSubId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVideoCount(cursor.getInt(offset + 5));
        entity.setVideoType(cursor.getInt(offset + 6));
        entity.setPosterUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ParentPlaylist entity, long rowId) {
        // Stores the SQLite row id as the key, so a later update or delete of this same object
        // targets the new row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ParentPlaylist entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ParentPlaylist entity) {
        // Unlike getKey, this throws NullPointerException when the entity is null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing rows of this table.
        return true;
    }
    
}
