package com.syronex.app.database;

import a.k.a.d_2;

import androidx.room.e0;
import androidx.room.t;
import androidx.room.u0.h;

import com.syronex.app.database.dao.NewTipsDao;
import com.syronex.app.database.dao.NewTipsDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    private volatile NewTipsDao newTipsDao;

    @Override
    public NewTipsDao newTipsDao() {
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
    public void d() {
        super.a();
        a.k.a.c_2 _db = super.k().b();
        try {
            super.c();
            _db.execSQL("DELETE FROM `NewTips`");
            super.q();
        } finally {
            super.g();
            _db.f("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected t f() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new t(this, _shadowTablesMap, _viewTables, "NewTips");
    }

    @Override
    protected d_2 a(androidx.room.d_2 config) {
        final e0 _openCallback = new e0(config, new e0.a_2(1) {
            @Override
            public void a(a.k.a.c_2 _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `NewTips` (`uuid` TEXT NOT NULL, `comments` INTEGER NOT NULL, `rewards` INTEGER NOT NULL, `thumbsup` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dc5ec08a027e13b53a9b4d434593ae39')");
            }

            @Override
            public void b(a.k.a.c_2 _db) {
                _db.execSQL("DROP TABLE IF EXISTS `NewTips`");
                if (AppDatabase_Impl.this.h_3 != null) {
                    int _size = AppDatabase_Impl.this.h_3.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.h_3.get(_i).b(_db);
                    }
                }
            }

            @Override
            protected void c(a.k.a.c_2 _db) {
                if (AppDatabase_Impl.this.h_3 != null) {
                    int _size = AppDatabase_Impl.this.h_3.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.h_3.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void d(a.k.a.c_2 _db) {
                AppDatabase_Impl.this.a_5 = _db;
                AppDatabase_Impl.this.a(_db);
                if (AppDatabase_Impl.this.h_3 != null) {
                    int _size = AppDatabase_Impl.this.h_3.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.h_3.get(_i).c(_db);
                    }
                }
            }

            @Override
            public void e(a.k.a.c_2 _db) {
            }

            @Override
            public void f(a.k.a.c_2 _db) {
                androidx.room.u0.c_2.a(_db);
            }

            @Override
            protected e0.b_2 g(a.k.a.c_2 _db) {
                final HashMap<String, h.a_2> _columnsNewTips = new HashMap<String, h.a_2>(4);
                _columnsNewTips.put("uuid", new h.a_2("uuid", "TEXT", true, 1, null, 1));
                _columnsNewTips.put("comments", new h.a_2("comments", "INTEGER", true, 0, null, 1));
                _columnsNewTips.put("rewards", new h.a_2("rewards", "INTEGER", true, 0, null, 1));
                _columnsNewTips.put("thumbsup", new h.a_2("thumbsup", "INTEGER", true, 0, null, 1));
                final HashSet<h.b_2> _foreignKeysNewTips = new HashSet<h.b_2>(0);
                final HashSet<h.d_2> _indicesNewTips = new HashSet<h.d_2>(0);
                final h _infoNewTips = new h("NewTips", _columnsNewTips, _foreignKeysNewTips, _indicesNewTips);
                final h _existingNewTips = h.a(_db, "NewTips");
                if (!_infoNewTips.equals(_existingNewTips)) {
                    return new e0.b_2(false, "NewTips(com.syronex.app.database.entities.NewTips).\n"
                            + " Expected:\n" + _infoNewTips + "\n"
                            + " Found:\n" + _existingNewTips);
                }
                return new e0.b_2(true, null);
            }
        }, "dc5ec08a027e13b53a9b4d434593ae39", "094e4a56eb282d01de0fc967bac67e90");
        final d_2.b_2 _sqliteConfig = d_2.b_2.a(config.b).a(config.c).a(_openCallback).a();
        return config.a.a(_sqliteConfig);
    }
}
