/*
 * greenDAO mapping between BabyInfo objects and the BABY_INFO table. createTable and dropTable
 * manage the schema, and bindValues writes an entity into an insert or update statement. readKey
 * and the two readEntity methods turn cursor rows back into objects. A column's Properties ordinal
 * is both its position and its cursor offset, and its statement parameter index is that ordinal
 * plus one. After an insert, updateKeyAfterInsert stores the new row id in the entity.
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

import com.renvanex.education.db.BabyInfo;

/** 
 * DAO for table "BABY_INFO".
*/
public class BabyInfoDao extends AbstractDao<BabyInfo, Long> {

    public static final String TABLENAME = "BABY_INFO";

    /**
     * Properties of entity BabyInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 fix the column order that createTable, bindValues and readEntity
         * hard-code, so changing one means changing all of them together.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property sex = new Property(1, int.class, "sex", false, "SEX");
        public final static Property birthday = new Property(2, String.class, "birthday", false, "BIRTHDAY");
        /**
         * Stored as INTEGER 0 or 1, since SQLite has no boolean column type.
         */
        public final static Property current = new Property(3, boolean.class, "current", false, "CURRENT");
    }


    public BabyInfoDao(DaoConfig config) {
        super(config);
    }
    
    public BabyInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, the statement fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BABY_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SEX\" INTEGER NOT NULL ," + // 1: sex
                "\"BIRTHDAY\" TEXT ," + // 2: birthday
                "\"CURRENT\" INTEGER NOT NULL );"); // 3: current
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BABY_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BabyInfo entity) {
        // Clearing first makes every parameter NULL, so a skipped null id or birthday stores NULL
        // instead of a value bound for an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound, so the AUTOINCREMENT key column assigns a new row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSex());
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(3, birthday);
        }
        // true becomes 1 and false becomes 0. readEntity maps any non-zero value back to true.
        stmt.bindLong(4, entity.isCurrent() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BabyInfo entity) {
        // Wraps the platform statement so both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BabyInfo readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order, id through current. A NULL id or birthday
        // becomes null, while sex and current, declared NOT NULL, are read without a null check.
        BabyInfo entity = new BabyInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // sex
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // birthday
            cursor.getShort(offset + 3) != 0 // current
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BabyInfo entity, int offset) {
        // Refills an existing object from the row instead of creating a new one, field by field in
        // the same order.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSex(cursor.getInt(offset + 1));
        entity.setBirthday(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCurrent(cursor.getShort(offset + 3) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BabyInfo entity, long rowId) {
        // rowId is the key SQLite just assigned, for example 5 for the fifth insert into a fresh
        // table. It is copied into the entity so later updates find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BabyInfo entity) {
        // Returns null both for a null entity and for an entity not yet inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BabyInfo entity) {
        // True once the entity has an id, whether the caller set it or updateKeyAfterInsert did.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
