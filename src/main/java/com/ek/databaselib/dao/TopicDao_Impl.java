/*
 * Stores and reads questionnaire topics in the Room table topic_table on behalf of the TopicDao
 * interface. The constructor builds insert, delete and update adapters and two shared statements
 * around the given database; the write methods run them inside a transaction, and the read methods
 * turn cursor rows back into TopicEntity objects. Every list read orders rows by order_num
 * ascending. The LiveData read re-runs its query each time topic_table is reported as changed.
 */
package com.ek.databaselib.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ek.databaselib.model.TopicEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * TopicDao over topic_table, the questions of a questionnaire being written. Every write runs in
 * its own transaction; every read closes its cursor and releases its query before returning.
 */
@SuppressWarnings("unchecked")
public final class TopicDao_Impl implements TopicDao {
  /**
   * The database that every adapter, shared statement and query in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Writes one row per TopicEntity; the list overload of addTopic sends every element through this
   * same statement.
   */
  private final EntityInsertionAdapter<TopicEntity> __insertionAdapterOfTopicEntity;

  private final EntityDeletionOrUpdateAdapter<TopicEntity> __deletionAdapterOfTopicEntity;

  private final EntityDeletionOrUpdateAdapter<TopicEntity> __updateAdapterOfTopicEntity;

  /**
   * Reused statement for updateOrderNum; it is acquired and released around each call so that the
   * statement is not shared by two calls at once.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderNum;

  private final SharedSQLiteStatement __preparedStmtOfClearAllData;

  public TopicDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTopicEntity = new EntityInsertionAdapter<TopicEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a tId of 0 into NULL, so an entity that has not been saved yet does not
        // claim key 0 itself. OR ABORT makes a duplicate key throw, which leaves the surrounding
        // transaction unmarked, so it rolls back.
        return "INSERT OR ABORT INTO `topic_table` (`tId`,`title`,`type`,`require`,`order_num`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopicEntity value) {
        stmt.bindLong(1, value.getTId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        final int _tmp;
        // SQLite has no boolean type, so require is stored as 1 or 0; the read paths turn it back
        // with a check for non-zero.
        _tmp = value.isRequire() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getOrderNum());
      }
    };
    this.__deletionAdapterOfTopicEntity = new EntityDeletionOrUpdateAdapter<TopicEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `topic_table` WHERE `tId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopicEntity value) {
        stmt.bindLong(1, value.getTId());
      }
    };
    this.__updateAdapterOfTopicEntity = new EntityDeletionOrUpdateAdapter<TopicEntity>(__db) {
      @Override
      public String createQuery() {
        // The key is bound twice, once in SET and once in WHERE, so an update rewrites the row in
        // place and never moves it to a new tId. An entity with no matching row changes nothing.
        return "UPDATE OR ABORT `topic_table` SET `tId` = ?,`title` = ?,`type` = ?,`require` = ?,`order_num` = ? WHERE `tId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopicEntity value) {
        stmt.bindLong(1, value.getTId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        final int _tmp;
        _tmp = value.isRequire() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getOrderNum());
        stmt.bindLong(6, value.getTId());
      }
    };
    this.__preparedStmtOfUpdateOrderNum = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only rows whose tId is exactly 0, setting their order_num to the bound value.
        final String _query = "update topic_table set order_num = ? where tId = 0";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row in topic_table.
        final String _query = "delete from topic_table";
        return _query;
      }
    };
  }

  @Override
  public void addTopic(final TopicEntity item) {
    // If the insert throws, setTransactionSuccessful is skipped, so endTransaction rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTopicEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addTopic(final ArrayList<TopicEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTopicEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Matches on tId alone; the other fields of the item are ignored.
   */
  @Override
  public void deleteTopic(final TopicEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTopicEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTopic(final TopicEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTopicEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOrderNum(final int orderNum) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderNum.acquire();
    int _argIndex = 1;
    // The value is bound before the transaction opens, and the release in the outer finally
    // returns the statement even if the bind or the update throws.
    _stmt.bindLong(_argIndex, orderNum);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateOrderNum.release(_stmt);
    }
  }

  @Override
  public void clearAllData() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, execute and release pattern as updateOrderNum, with nothing to bind.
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
  public List<TopicEntity> getAllTopicList() {
    final String _sql = "select * from topic_table order by order_num asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Column indexes are resolved once, before the loop, so that each row is read by position. A
    // missing column throws here rather than producing a half-filled entity.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTId = CursorUtil.getColumnIndexOrThrow(_cursor, "tId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRequire = CursorUtil.getColumnIndexOrThrow(_cursor, "require");
      final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "order_num");
      // getCount only sizes the list in advance; an empty table still yields an empty list, never
      // null.
      final List<TopicEntity> _result = new ArrayList<TopicEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TopicEntity _item;
        _item = new TopicEntity();
        _item.setTId(_cursor.getInt(_cursorIndexOfTId));
        // A NULL title or type stays null on the entity instead of becoming an empty string.
        _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRequire);
        _item.setRequire(_tmp != 0);
        _item.setOrderNum(_cursor.getInt(_cursorIndexOfOrderNum));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TopicEntity>> getAllTopicListLD() {
    final String _sql = "select * from topic_table order by order_num asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs again each time topic_table is invalidated, and false means it runs
    // outside a transaction. Because the same statement is reused on every run, it is released
    // only in finalize and never after a single query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"topic_table"}, false, new Callable<List<TopicEntity>>() {
      @Override
      public List<TopicEntity> call() throws Exception {
        // Only the cursor is closed per run; releasing the statement here would break the next
        // re-query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTId = CursorUtil.getColumnIndexOrThrow(_cursor, "tId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRequire = CursorUtil.getColumnIndexOrThrow(_cursor, "require");
          final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "order_num");
          final List<TopicEntity> _result = new ArrayList<TopicEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TopicEntity _item;
            _item = new TopicEntity();
            _item.setTId(_cursor.getInt(_cursorIndexOfTId));
            _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
            _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRequire);
            _item.setRequire(_tmp != 0);
            _item.setOrderNum(_cursor.getInt(_cursorIndexOfOrderNum));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int getMaxOrderNum() {
    // On an empty table, max() still returns one row, holding NULL, so moveToFirst succeeds and
    // the value comes from how getInt reads NULL. Unlike getMaxTId, the SQL does not map NULL to
    // 0.
    final String _sql = "select max(order_num) from topic_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getMaxTId() {
    // ifnull turns the NULL that max() gives on an empty table into 0. For example, keys 3 and 7
    // yield 7, and no rows yield 0.
    final String _sql = "select ifnull(max(tId),0) from topic_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getTIdByTitle(final String title) {
    // If several rows share the title, only the first row the cursor returns is used. No match
    // returns 0. A null title binds NULL, and in SQL title = NULL is never true, so that case also
    // returns 0.
    final String _sql = "select tId from topic_table where title = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TopicEntity getTopicById(final int tId) {
    // tId is read with getInt, so the entity's key is an int even though getMaxTId and
    // getTIdByTitle return long.
    final String _sql = "select * from topic_table where tId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTId = CursorUtil.getColumnIndexOrThrow(_cursor, "tId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRequire = CursorUtil.getColumnIndexOrThrow(_cursor, "require");
      final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "order_num");
      final TopicEntity _result;
      // Returns null when no row has this key; callers must check before use.
      if(_cursor.moveToFirst()) {
        _result = new TopicEntity();
        _result.setTId(_cursor.getInt(_cursorIndexOfTId));
        _result.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _result.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRequire);
        _result.setRequire(_tmp != 0);
        _result.setOrderNum(_cursor.getInt(_cursorIndexOfOrderNum));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are involved, since every column maps to a string, an int or a 0/1 flag.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
