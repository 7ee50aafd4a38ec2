/*
 * Stores and reads OptionEntity rows in option_table, keyed by oId and grouped by topicId. Inserts
 * and single-row deletes go through adapters, a shared statement clears the table, and one query
 * lists the options for a topicId. Each write runs in its own transaction that commits only when
 * the statement completes. Each read closes its cursor and returns its pooled query in a finally
 * block.
 */
package com.ek.databaselib.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ek.databaselib.model.OptionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * OptionDao over option_table, the options of each topic_table question. Every write runs in its
 * own transaction; every read closes its cursor and releases its query before returning.
 */
@SuppressWarnings("unchecked")
public final class OptionDao_Impl implements OptionDao {
  /**
   * Database handle shared by the adapters, the clear statement and the read query.
   */
  private final RoomDatabase __db;

  /**
   * Inserts one row per entity and sends an oId of 0 as NULL.
   */
  private final EntityInsertionAdapter<OptionEntity> __insertionAdapterOfOptionEntity;

  /**
   * Deletes by oId alone; the other fields of the entity are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<OptionEntity> __deletionAdapterOfOptionEntity;

  /**
   * Compiled once and reused for each call that empties option_table.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAllData;

  public OptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOptionEntity = new EntityInsertionAdapter<OptionEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL when the bound oId is 0 and the value itself otherwise: oId 0
        // goes in as NULL, oId 7 as 7.
        return "INSERT OR ABORT INTO `option_table` (`oId`,`topicId`,`option`,`image_path`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OptionEntity value) {
        // oId is bound without a null check. topicId, content and image bind NULL when absent.
        stmt.bindLong(1, value.getOId());
        if (value.getTopicId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTopicId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
      }
    };
    this.__deletionAdapterOfOptionEntity = new EntityDeletionOrUpdateAdapter<OptionEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `option_table` WHERE `oId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OptionEntity value) {
        stmt.bindLong(1, value.getOId());
      }
    };
    this.__preparedStmtOfClearAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from option_table";
        return _query;
      }
    };
  }

  @Override
  public void addOption(final OptionEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOptionEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addOption(final List<OptionEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOptionEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOption(final OptionEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOptionEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAllData() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in the outer finally even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllData.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearAllData.release(_stmt);
    }
  }

  @Override
  public List<OptionEntity> getOptionByTId(final int tId) {
    final String _sql = "select * from option_table where topicId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOId = CursorUtil.getColumnIndexOrThrow(_cursor, "oId");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "option");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
      final List<OptionEntity> _result = new ArrayList<OptionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OptionEntity _item;
        _item = new OptionEntity();
        // oId is read without an isNull check. topicId, content and image keep NULL as null.
        _item.setOId(_cursor.getLong(_cursorIndexOfOId));
        _item.setTopicId(_cursor.isNull(_cursorIndexOfTopicId) ? null : _cursor.getLong(_cursorIndexOfTopicId));
        _item.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
        _item.setImage(_cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that this DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
