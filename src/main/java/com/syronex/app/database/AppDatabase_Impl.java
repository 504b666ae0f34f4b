/*
 * Implements AppDatabase on Room's runtime for the single NewTips table. Room calls
 * createOpenHelper and createInvalidationTracker while building the database. The returned open
 * helper then drives the delegate: createAllTables on first open, onValidateSchema after creating
 * or migrating, and onOpen once the file is ready. One NewTipsDao is built lazily and shared by
 * all callers, and clearAllTables must run off the main thread.
 */
package com.syronex.app.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.syronex.app.database.dao.NewTipsDao;
import com.syronex.app.database.dao.NewTipsDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that a DAO published under the lock is seen fully constructed by threads that
     * read it without the lock.
     */
    private volatile NewTipsDao newTipsDao;

    @Override
    public NewTipsDao newTipsDao() {
        // Double-checked locking: the unlocked read is the fast path, and the second check under
        // the lock keeps racing threads from creating two DAOs.
        if (newTipsDao != null) {
            return newTipsDao;
        } else {
            synchronized (this) {
                if (newTipsDao == null) {
                    newTipsDao = new NewTipsDaoImpl(this);
                }
                return newTipsDao;
            }
        }
    }

    @Override
    public void clearAllTables() {
        // Rejects main-thread calls unless the builder allowed them, because the delete and VACUUM
        // below block on disk.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // If setTransactionSuccessful is never reached, endTransaction rolls the delete back
            // and the table keeps its rows.
            _db.execSQL("DELETE FROM `NewTips`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs in finally, so the write-ahead log is checkpointed into the main file even
            // after a failed delete.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so space is reclaimed only when no outer
            // transaction is open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "NewTips");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate version 1 is the schema version the open helper creates and upgrades to, and it
        // matches version = 1 on AppDatabase.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The column names, types, NOT NULL flags and the uuid key must match the
                // TableInfo built in onValidateSchema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `NewTips` (`uuid` TEXT NOT NULL, `comments` INTEGER NOT NULL, `rewards` INTEGER NOT NULL, `thumbsup` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the first hash passed to RoomOpenHelper below, because Room
                // compares the stored row with it on open to detect a changed schema.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dc5ec08a027e13b53a9b4d434593ae39')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `NewTips`");
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stores the database and starts invalidation tracking before user callbacks run,
                // so their onOpen sees both already in place.
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsNewTips = new HashMap<String, TableInfo.Column>(4);
                // The arguments are name, type, NOT NULL, primary-key position, default value and
                // creation source; uuid is key column 1, and a 0 marks columns outside the key.
                _columnsNewTips.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
                _columnsNewTips.put("comments", new TableInfo.Column("comments", "INTEGER", true, 0, null, 1));
                _columnsNewTips.put("rewards", new TableInfo.Column("rewards", "INTEGER", true, 0, null, 1));
                _columnsNewTips.put("thumbsup", new TableInfo.Column("thumbsup", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNewTips = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNewTips = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNewTips = new TableInfo("NewTips", _columnsNewTips, _foreignKeysNewTips, _indicesNewTips);
                // Reads the real table from the file; any difference in columns, foreign keys or
                // indices fails validation, and the message shows both layouts.
                final TableInfo _existingNewTips = TableInfo.read(_db, "NewTips");
                if (!_infoNewTips.equals(_existingNewTips)) {
                    return new RoomOpenHelper.ValidationResult(false, "NewTips(com.syronex.app.database.entities.NewTips).\n"
                            + " Expected:\n" + _infoNewTips + "\n"
                            + " Found:\n" + _existingNewTips);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "dc5ec08a027e13b53a9b4d434593ae39", "094e4a56eb282d01de0fc967bac67e90");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }
}
