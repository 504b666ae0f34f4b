/*
 * Declares the Room data-access contract for the NewTips table: read every row, insert, update or
 * delete given tips, or clear the table, with NewTipsDaoImpl supplying the SQL behind each call.
 */
package com.syronex.app.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.syronex.app.database.entity.NewTip;

import java.util.List;

/**
 * NewTip数据访问对象
 */
@Dao
public interface NewTipsDao {
    @Query("SELECT * FROM NewTips")
    List<NewTip> getAll();

    @Insert
    void insert(NewTip... newTips);

    @Query("DELETE FROM NewTips")
    void deleteAll();

    @Delete
    void delete(NewTip... newTips);

    @Update
    void update(NewTip... newTips);
}
