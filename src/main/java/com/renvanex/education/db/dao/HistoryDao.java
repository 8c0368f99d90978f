/*
 * greenDAO mapping between History objects and the fifteen-column HISTORY table. Each field has a
 * Properties entry whose ordinal gives its column position and cursor offset, and, plus one, its
 * statement parameter index. createTable, bindValues and both readEntity methods all hard-code
 * that same order. Text columns may be NULL and are null-checked both when binding and when
 * reading, while the numeric columns are NOT NULL and always bound. SQLite assigns the row id on
 * insert, and updateKeyAfterInsert copies it into the entity.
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

import com.renvanex.education.db.History;

/** 
 * DAO for table "HISTORY".
*/
public class HistoryDao extends AbstractDao<History, Long> {

    public static final String TABLENAME = "HISTORY";

    /**
     * Properties of entity History.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals run from 0 to 14 without gaps. Adding a column means a new ordinal here plus
         * matching lines in createTable, bindValues, both readEntity methods and the entity
         * constructor.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        /**
         * uid here is a NOT NULL int, so every row carries a number. CONFIGURATION instead keeps
         * uid as a nullable Long.
         */
        public final static Property uid = new Property(1, int.class, "uid", false, "UID");
        public final static Property status = new Property(2, int.class, "status", false, "STATUS");
        public final static Property videoName = new Property(3, String.class, "videoName", false, "VIDEO_NAME");
        public final static Property videoSubName = new Property(4, String.class, "videoSubName", false, "VIDEO_SUB_NAME");
        public final static Property videoId = new Property(5, String.class, "videoId", false, "VIDEO_ID");
        public final static Property videoSubId = new Property(6, String.class, "videoSubId", false, "VIDEO_SUB_ID");
        public final static Property videoCount = new Property(7, int.class, "videoCount", false, "VIDEO_COUNT");
        public final static Property watchingSubVideo = new Property(8, int.class, "watchingSubVideo", false, "WATCHING_SUB_VIDEO");
        public final static Property videoType = new Property(9, int.class, "videoType", false, "VIDEO_TYPE");
        public final static Property posterUrl = new Property(10, String.class, "posterUrl", false, "POSTER_URL");
        /**
         * These three longs sit in INTEGER columns, which SQLite stores as up to 64-bit values, so
         * large values keep their full range.
         */
        public final static Property videoDuration = new Property(11, long.class, "videoDuration", false, "VIDEO_DURATION");
        public final static Property watchingProgress = new Property(12, long.class, "watchingProgress", false, "WATCHING_PROGRESS");
        public final static Property watchingTime = new Property(13, long.class, "watchingTime", false, "WATCHING_TIME");
        /**
         * playConfig is stored as opaque text, and this DAO does not parse it.
         */
        public final static Property playConfig = new Property(14, String.class, "playConfig", false, "PLAY_CONFIG");
    }


    public HistoryDao(DaoConfig config) {
        super(config);
    }
    
    public HistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, creating an existing table fails instead of being skipped.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID\" INTEGER NOT NULL ," + // 1: uid
                "\"STATUS\" INTEGER NOT NULL ," + // 2: status
                "\"VIDEO_NAME\" TEXT ," + // 3: videoName
                "\"VIDEO_SUB_NAME\" TEXT ," + // 4: videoSubName
                "\"VIDEO_ID\" TEXT ," + // 5: videoId
                "\"VIDEO_SUB_ID\" TEXT ," + // 6: videoSubId
                "\"VIDEO_COUNT\" INTEGER NOT NULL ," + // 7: videoCount
                "\"WATCHING_SUB_VIDEO\" INTEGER NOT NULL ," + // 8: watchingSubVideo
                "\"VIDEO_TYPE\" INTEGER NOT NULL ," + // 9: videoType
                "\"POSTER_URL\" TEXT ," + // 10: posterUrl
                "\"VIDEO_DURATION\" INTEGER NOT NULL ," + // 11: videoDuration
                "\"WATCHING_PROGRESS\" INTEGER NOT NULL ," + // 12: watchingProgress
                "\"WATCHING_TIME\" INTEGER NOT NULL ," + // 13: watchingTime
                "\"PLAY_CONFIG\" TEXT );"); // 14: playConfig
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, History entity) {
        // Clearing resets all fifteen parameters to NULL. Each string skipped below then stores
        // NULL rather than a value bound for an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, so AUTOINCREMENT picks a new key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // uid and status are ints widened to long by bindLong. Parameter 2 is ordinal 1 plus one.
        stmt.bindLong(2, entity.getUid());
        stmt.bindLong(3, entity.getStatus());
 
        // Each nullable string is bound only when present. For example, a null videoSubName leaves
        // parameter 5 NULL.
        String videoName = entity.getVideoName();
        if (videoName != null) {
            stmt.bindString(4, videoName);
        }
 
        String videoSubName = entity.getVideoSubName();
        if (videoSubName != null) {
            stmt.bindString(5, videoSubName);
        }
 
        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(6, videoId);
        }
 
        String videoSubId = entity.getVideoSubId();
        if (videoSubId != null) {
            stmt.bindString(7, videoSubId);
        }
        // Count, sub-video index and type are NOT NULL ints, always written at parameters 8 to 10.
        stmt.bindLong(8, entity.getVideoCount());
        stmt.bindLong(9, entity.getWatchingSubVideo());
        stmt.bindLong(10, entity.getVideoType());
 
        String posterUrl = entity.getPosterUrl();
        if (posterUrl != null) {
            stmt.bindString(11, posterUrl);
        }
        // These longs go in unchanged at parameters 12 to 14, which are ordinals 11 to 13.
        stmt.bindLong(12, entity.getVideoDuration());
        stmt.bindLong(13, entity.getWatchingProgress());
        stmt.bindLong(14, entity.getWatchingTime());
 
        String playConfig = entity.getPlayConfig();
        if (playConfig != null) {
            stmt.bindString(15, playConfig);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, History entity) {
        // Wraps the platform statement so both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, returning null for a NULL id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public History readEntity(Cursor cursor, int offset) {
        // Reads columns offset+0 to offset+14 in the order the constructor expects. offset is
        // where this entity's _id sits in the cursor, for example 0 for a plain query, which puts
        // VIDEO_TYPE at index 9. Nullable text goes through isNull, and the numeric columns are
        // read directly.
        History entity = new History( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // uid
            cursor.getInt(offset + 2), // status
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // videoName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // videoSubName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // videoId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // videoSubId
            cursor.getInt(offset + 7), // videoCount
            cursor.getInt(offset + 8), // watchingSubVideo
            cursor.getInt(offset + 9), // videoType
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // posterUrl
            cursor.getLong(offset + 11), // videoDuration
            cursor.getLong(offset + 12), // watchingProgress
            cursor.getLong(offset + 13), // watchingTime
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // playConfig
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, History entity, int offset) {
        // Refresh path: overwrites every field of an existing object from the row at offset, the
        // id included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.getInt(offset + 1));
        entity.setStatus(cursor.getInt(offset + 2));
        entity.setVideoName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVideoSubName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVideoId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setVideoSubId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setVideoCount(cursor.getInt(offset + 7));
        entity.setWatchingSubVideo(cursor.getInt(offset + 8));
        entity.setVideoType(cursor.getInt(offset + 9));
        entity.setPosterUrl(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setVideoDuration(cursor.getLong(offset + 11));
        entity.setWatchingProgress(cursor.getLong(offset + 12));
        entity.setWatchingTime(cursor.getLong(offset + 13));
        entity.setPlayConfig(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(History entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so a second save updates this row
        // instead of inserting another.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(History entity) {
        if(entity != null) {
            // Returns null for a null entity as well as for one not yet inserted.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(History entity) {
        // True once an id is present, whether the caller set it or updateKeyAfterInsert did.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO run update and refresh on History entities.
        return true;
    }
    
}
