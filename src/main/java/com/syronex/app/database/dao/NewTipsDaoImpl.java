/*
 * Implements NewTipsDao on a RoomDatabase, pairing each operation with SQL built once in the
 * constructor. Inserts, deletes and updates go through Room adapters that bind a NewTip's uuid and
 * three counters to statement parameters, and each write call runs in its own transaction. getAll
 * maps the rows of a pooled query back to NewTip objects. deleteAll reuses one shared statement,
 * which has to be released after every call.
 */
package com.syronex.app.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syronex.app.database.entity.NewTip;

import java.util.ArrayList;
import java.util.List;

public final class NewTipsDaoImpl implements NewTipsDao {

    private final RoomDatabase __db;

    private final EntityInsertionAdapter < NewTip > __insertionAdapterOfNewTip;

    private final EntityDeletionOrUpdateAdapter < NewTip > __deletionAdapterOfNewTip;

    private final EntityDeletionOrUpdateAdapter < NewTip > __updateAdapterOfNewTip;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public NewTipsDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNewTip = new EntityInsertionAdapter < NewTip > (__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a duplicate uuid fail with a constraint error, and because insert
                // wraps the whole array in one transaction, the rows written earlier in that call
                // are rolled back too.
                return "INSERT OR ABORT INTO `NewTips` (`uuid`,`comments`,`rewards`,`thumbsup`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final NewTip value) {
                // Parameter indexes are 1-based and follow the column order in the INSERT text, so
                // reordering the columns there means reordering these binds.
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUuid());
                }
                stmt.bindLong(2, value.getComments());
                stmt.bindLong(3, value.getRewards());
                stmt.bindLong(4, value.getThumbsup());
            }
        };
        this.__deletionAdapterOfNewTip = new EntityDeletionOrUpdateAdapter < NewTip > (__db) {
            @Override
            public String createQuery() {
                // Rows are matched by uuid alone, so the other fields of the passed tip are
                // ignored and an unknown uuid deletes nothing.
                return "DELETE FROM `NewTips` WHERE `uuid` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final NewTip value) {
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUuid());
                }
            }
        };
        this.__updateAdapterOfNewTip = new EntityDeletionOrUpdateAdapter < NewTip > (__db) {
            @Override
            public String createQuery() {
                // The same uuid is bound to both the SET and the WHERE parameter, so update
                // changes only the counters of an existing row and never its key; a tip whose uuid
                // is not stored updates nothing.
                return "UPDATE OR ABORT `NewTips` SET `uuid` = ?,`comments` = ?,`rewards` = ?,`thumbsup` = ? WHERE `uuid` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final NewTip value) {
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUuid());
                }
                stmt.bindLong(2, value.getComments());
                stmt.bindLong(3, value.getRewards());
                stmt.bindLong(4, value.getThumbsup());
                if (value.getUuid() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getUuid());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM NewTips";
                return _query;
            }
        };
    }

    @Override
    public void insert(final NewTip...newTips) {
        // Room's guard against making this blocking call inside a suspending transaction; it runs
        // before the transaction opens.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfNewTip.insert(newTips);
            // This is reached only if every row succeeded; without it, endTransaction rolls back
            // all the writes of the call.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final NewTip...newTips) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple returns the number of rows affected, which this void method drops.
            __deletionAdapterOfNewTip.handleMultiple(newTips);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final NewTip...newTips) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfNewTip.handleMultiple(newTips);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List < NewTip > getAll() {
        final String _sql = "SELECT * FROM NewTips";
        // A pooled query with zero bind arguments; it goes back to the pool through release in the
        // finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // No cancellation signal is passed, and false leaves the cursor as returned instead of
        // copying it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up once before the loop, and getColumnIndexOrThrow fails
            // at once if a column is missing.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
            final int _cursorIndexOfRewards = CursorUtil.getColumnIndexOrThrow(_cursor, "rewards");
            final int _cursorIndexOfThumbsup = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbsup");
            // The capacity comes from the row count; an empty table yields an empty list, not
            // null.
            final List < NewTip > _result = new ArrayList < NewTip > (_cursor.getCount());
            while (_cursor.moveToNext()) {
                final NewTip _item;
                _item = new NewTip();
                final String _tmpUuid;
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                _item.setUuid(_tmpUuid);
                final int _tmpComments;
                _tmpComments = _cursor.getInt(_cursorIndexOfComments);
                _item.setComments(_tmpComments);
                final int _tmpRewards;
                _tmpRewards = _cursor.getInt(_cursorIndexOfRewards);
                _item.setRewards(_tmpRewards);
                final int _tmpThumbsup;
                _tmpThumbsup = _cursor.getInt(_cursorIndexOfThumbsup);
                _item.setThumbsup(_tmpThumbsup);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both steps sit in finally, so the cursor is closed and the query released even when
            // mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in finally, so it
        // can be handed out again on the next call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Deletes every row in one statement; the affected count it returns is not used.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }
}
