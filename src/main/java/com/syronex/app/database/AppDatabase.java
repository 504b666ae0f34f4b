/*
 * Room database of NewTip rows at schema version 1 that registers Converters for its column types
 * and exposes NewTipsDao.
 */
package com.syronex.app.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.syronex.app.database.dao.NewTipsDao;
import com.syronex.app.database.entity.NewTip;

@Database(entities = {NewTip.class}, version = 1)
@TypeConverters({Converters.class})
public abstract class AppDatabase extends RoomDatabase {
    public abstract NewTipsDao newTipsDao();
}
