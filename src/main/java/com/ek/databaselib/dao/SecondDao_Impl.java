/*
 * Stores and reads SecondEvaluateBean records in the SQLite table second_tab through Room. When
 * writing, each of the bean's eleven fields maps to a column by placeholder position; when
 * reading, each maps by column name. The constructor builds four reusable statements on one
 * RoomDatabase: an insert-or-replace adapter, an update adapter keyed on excel_id, a statement
 * that sets a score, and a delete-all statement. Every write runs between beginTransaction and
 * endTransaction and commits only if setTransactionSuccessful was reached. Every read acquires a
 * RoomSQLiteQuery, runs it through DBUtil.query, then closes the cursor and releases the query in
 * a finally block.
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

import com.ek.databaselib.model.SecondEvaluateBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SecondDao_Impl implements SecondDao {
  /**
   * The database that every adapter and statement below is bound to; the transactions each method
   * opens on it cover that adapter's or statement's work.
   */
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE, so a row that conflicts on a unique constraint is replaced
   * instead of making the insert fail.
   */
  private final EntityInsertionAdapter<SecondEvaluateBean> __insertionAdapterOfSecondEvaluateBean;

  /**
   * Matches the target row by excel_id; a bean whose id is in no row changes nothing and raises no
   * error.
   */
  private final EntityDeletionOrUpdateAdapter<SecondEvaluateBean> __updateAdapterOfSecondEvaluateBean;

  /**
   * Reused statement that writes a new excel_score and also forces status to 1 for one excel_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSecondBean;

  /**
   * Reused statement that removes every row of second_tab with no condition.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearSecondBean;

  public SecondDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSecondEvaluateBean = new EntityInsertionAdapter<SecondEvaluateBean>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes the bind indexes 1 to 11 in bind below; adding or reordering
        // a column means changing both together.
        return "INSERT OR REPLACE INTO `second_tab` (`excel_id`,`parent_id`,`excel_name`,`content_number`,`score`,`option_score`,`status`,`content_score`,`excel_score`,`type`,`is_review`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SecondEvaluateBean value) {
        // excel_id, content_number and status are bound directly, while the other nullable fields
        // are checked first so that a null value is stored as SQL NULL.
        stmt.bindLong(1, value.getExcelId());
        if (value.getParentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getParentId());
        }
        if (value.getExcelName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExcelName());
        }
        stmt.bindLong(4, value.getContentNumber());
        if (value.getScore() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getScore());
        }
        if (value.getOptionScore() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getOptionScore());
        }
        stmt.bindLong(7, value.getStatus());
        if (value.getContentScore() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getContentScore());
        }
        if (value.getExcelScore() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getExcelScore());
        }
        if (value.getType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getType());
        }
        final int _tmp;
        // The boolean is stored as an integer flag: true binds 1 and false binds 0, which
        // selectAllSecond and the other readers turn back with a nonzero test.
        _tmp = value.isReview() ? 1 : 0;
        stmt.bindLong(11, _tmp);
      }
    };
    this.__updateAdapterOfSecondEvaluateBean = new EntityDeletionOrUpdateAdapter<SecondEvaluateBean>(__db) {
      @Override
      protected String createQuery() {
        // Placeholders 1 to 11 set every column, and placeholder 12 is the WHERE key. OR ABORT
        // undoes this statement's own changes if a constraint is violated.
        return "UPDATE OR ABORT `second_tab` SET `excel_id` = ?,`parent_id` = ?,`excel_name` = ?,`content_number` = ?,`score` = ?,`option_score` = ?,`status` = ?,`content_score` = ?,`excel_score` = ?,`type` = ?,`is_review` = ? WHERE `excel_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SecondEvaluateBean value) {
        stmt.bindLong(1, value.getExcelId());
        if (value.getParentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getParentId());
        }
        if (value.getExcelName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExcelName());
        }
        stmt.bindLong(4, value.getContentNumber());
        if (value.getScore() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getScore());
        }
        if (value.getOptionScore() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getOptionScore());
        }
        stmt.bindLong(7, value.getStatus());
        if (value.getContentScore() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getContentScore());
        }
        if (value.getExcelScore() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getExcelScore());
        }
        if (value.getType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getType());
        }
        final int _tmp;
        _tmp = value.isReview() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        // Index 12 gets the same value as index 1, so excel_id is rewritten with its current value
        // and this adapter never moves a row to another id.
        stmt.bindLong(12, value.getExcelId());
      }
    };
    this.__preparedStmtOfUpdateSecondBean = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the score and placeholder 2 is the id, which is why updateSecondBean
        // binds excelScore before excelId.
        final String _query = "update second_tab set excel_score = ?, status = 1 where excel_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearSecondBean = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM second_tab";
        return _query;
      }
    };
  }

  @Override
  public void addSecondBean(final SecondEvaluateBean bean) {
    // Throws if called inside a coroutine-suspending Room transaction, since these blocking calls
    // must not join one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSecondEvaluateBean.insert(bean);
      // Reached only if the insert did not throw; otherwise endTransaction in the finally block
      // rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addSecondBean(final List<SecondEvaluateBean> beanList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All beans in the list share one transaction, so one failing row rolls back the whole
      // batch; an empty list commits without writing anything.
      __insertionAdapterOfSecondEvaluateBean.insert(beanList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSecondBean(final SecondEvaluateBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, and that count is dropped here, so callers
      // cannot tell whether a row matched.
      __updateAdapterOfSecondEvaluateBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSecondBean(final int excelId, final int excelScore) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is compiled once and reused, so it must be released in the finally
    // block below, or later callers cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSecondBean.acquire();
    int _argIndex = 1;
    // Example: updateSecondBean(7, 90) binds 90 to placeholder 1 and 7 to placeholder 2, which
    // gives excel_score 90 and status 1 on the row with excel_id 7.
    _stmt.bindLong(_argIndex, excelScore);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, excelId);
    try {
      __db.beginTransaction();
      try {
        // If no row has that excel_id, nothing changes and no exception is thrown.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSecondBean.release(_stmt);
    }
  }

  @Override
  public void clearSecondBean() {
    __db.assertNotSuspendingTransaction();
    // The same acquire and release pattern as updateSecondBean, with nothing to bind because the
    // DELETE takes no arguments.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSecondBean.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row inside one transaction, so a failure partway leaves the table as it
        // was.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearSecondBean.release(_stmt);
    }
  }

  @Override
  public List<SecondEvaluateBean> selectAllSecond() {
    final String _sql = "SELECT * FROM second_tab";
    // The second argument is the number of placeholders to bind, zero for this unfiltered query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the query is not wrapped in a transaction, and null means no cancellation signal
    // is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop, and a missing column throws
      // immediately instead of giving wrong data.
      final int _cursorIndexOfExcelId = CursorUtil.getColumnIndexOrThrow(_cursor, "excel_id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfExcelName = CursorUtil.getColumnIndexOrThrow(_cursor, "excel_name");
      final int _cursorIndexOfContentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "content_number");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfOptionScore = CursorUtil.getColumnIndexOrThrow(_cursor, "option_score");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfContentScore = CursorUtil.getColumnIndexOrThrow(_cursor, "content_score");
      final int _cursorIndexOfExcelScore = CursorUtil.getColumnIndexOrThrow(_cursor, "excel_score");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfReview = CursorUtil.getColumnIndexOrThrow(_cursor, "is_review");
      // Sized from the row count up front; an empty table yields an empty list, never null.
      final List<SecondEvaluateBean> _result = new ArrayList<SecondEvaluateBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SecondEvaluateBean _item;
        _item = new SecondEvaluateBean();
        _item.setExcelId(_cursor.getInt(_cursorIndexOfExcelId));
        // Each nullable column is tested with isNull first, so SQL NULL becomes a Java null
        // instead of a number.
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _item.setParentId(null);
        } else {
          _item.setParentId(_cursor.getInt(_cursorIndexOfParentId));
        }
        if (_cursor.isNull(_cursorIndexOfExcelName)) {
          _item.setExcelName(null);
        } else {
          _item.setExcelName(_cursor.getString(_cursorIndexOfExcelName));
        }
        _item.setContentNumber(_cursor.getInt(_cursorIndexOfContentNumber));
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _item.setScore(null);
        } else {
          _item.setScore(_cursor.getInt(_cursorIndexOfScore));
        }
        if (_cursor.isNull(_cursorIndexOfOptionScore)) {
          _item.setOptionScore(null);
        } else {
          _item.setOptionScore(_cursor.getInt(_cursorIndexOfOptionScore));
        }
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        if (_cursor.isNull(_cursorIndexOfContentScore)) {
          _item.setContentScore(null);
        } else {
          _item.setContentScore(_cursor.getInt(_cursorIndexOfContentScore));
        }
        if (_cursor.isNull(_cursorIndexOfExcelScore)) {
          _item.setExcelScore(null);
        } else {
          _item.setExcelScore(_cursor.getInt(_cursorIndexOfExcelScore));
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.setType(null);
        } else {
          _item.setType(_cursor.getInt(_cursorIndexOfType));
        }
        final boolean _tmpIsReview;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReview);
        // Any nonzero stored value reads as true, so 1 or 2 both give true and only 0 gives false.
        _tmpIsReview = _tmp != 0;
        _item.setReview(_tmpIsReview);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SecondEvaluateBean selectSecondById(final int excelId) {
    final String _sql = "select * from second_tab where excel_id = ?";
    // One placeholder, filled with excelId on the next lines.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, excelId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfExcelId = CursorUtil.getColumnIndexOrThrow(_cursor, "excel_id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfExcelName = CursorUtil.getColumnIndexOrThrow(_cursor, "excel_name");
      final int _cursorIndexOfContentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "content_number");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfOptionScore = CursorUtil.getColumnIndexOrThrow(_cursor, "option_score");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfContentScore = CursorUtil.getColumnIndexOrThrow(_cursor, "content_score");
      final int _cursorIndexOfExcelScore = CursorUtil.getColumnIndexOrThrow(_cursor, "excel_score");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfReview = CursorUtil.getColumnIndexOrThrow(_cursor, "is_review");
      final SecondEvaluateBean _result;
      // Only the first row is mapped. Any further rows with the same excel_id are ignored.
      if(_cursor.moveToFirst()) {
        _result = new SecondEvaluateBean();
        _result.setExcelId(_cursor.getInt(_cursorIndexOfExcelId));
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _result.setParentId(null);
        } else {
          _result.setParentId(_cursor.getInt(_cursorIndexOfParentId));
        }
        if (_cursor.isNull(_cursorIndexOfExcelName)) {
          _result.setExcelName(null);
        } else {
          _result.setExcelName(_cursor.getString(_cursorIndexOfExcelName));
        }
        _result.setContentNumber(_cursor.getInt(_cursorIndexOfContentNumber));
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _result.setScore(null);
        } else {
          _result.setScore(_cursor.getInt(_cursorIndexOfScore));
        }
        if (_cursor.isNull(_cursorIndexOfOptionScore)) {
          _result.setOptionScore(null);
        } else {
          _result.setOptionScore(_cursor.getInt(_cursorIndexOfOptionScore));
        }
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        if (_cursor.isNull(_cursorIndexOfContentScore)) {
          _result.setContentScore(null);
        } else {
          _result.setContentScore(_cursor.getInt(_cursorIndexOfContentScore));
        }
        if (_cursor.isNull(_cursorIndexOfExcelScore)) {
          _result.setExcelScore(null);
        } else {
          _result.setExcelScore(_cursor.getInt(_cursorIndexOfExcelScore));
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.setType(null);
        } else {
          _result.setType(_cursor.getInt(_cursorIndexOfType));
        }
        final boolean _tmpIsReview;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReview);
        _tmpIsReview = _tmp != 0;
        _result.setReview(_tmpIsReview);
      } else {
        // No matching row gives null, so callers must check for it before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getAllSecondExcelId() {
    // The query selects a single column, so the loop reads it at cursor index 0 rather than
    // looking the index up by name.
    final String _sql = "select excel_id from second_tab";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // A NULL excel_id becomes a null element in the list instead of being skipped, so the list
        // holds one entry per row.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SecondEvaluateBean> selectSecondByParentId(final int parentId) {
    // SQL equality never matches NULL, so rows whose parent_id is NULL never appear here, whatever
    // parentId is passed.
    final String _sql = "select * from second_tab where parent_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfExcelId = CursorUtil.getColumnIndexOrThrow(_cursor, "excel_id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfExcelName = CursorUtil.getColumnIndexOrThrow(_cursor, "excel_name");
      final int _cursorIndexOfContentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "content_number");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfOptionScore = CursorUtil.getColumnIndexOrThrow(_cursor, "option_score");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfContentScore = CursorUtil.getColumnIndexOrThrow(_cursor, "content_score");
      final int _cursorIndexOfExcelScore = CursorUtil.getColumnIndexOrThrow(_cursor, "excel_score");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfReview = CursorUtil.getColumnIndexOrThrow(_cursor, "is_review");
      // Sized from the cursor count; when no row has that parent the method returns an empty list.
      final List<SecondEvaluateBean> _list = new ArrayList<SecondEvaluateBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // A fresh bean per row, filled with the same column-to-setter mapping as selectAllSecond.
        final SecondEvaluateBean _result = new SecondEvaluateBean();
        _result.setExcelId(_cursor.getInt(_cursorIndexOfExcelId));
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _result.setParentId(null);
        } else {
          _result.setParentId(_cursor.getInt(_cursorIndexOfParentId));
        }
        if (_cursor.isNull(_cursorIndexOfExcelName)) {
          _result.setExcelName(null);
        } else {
          _result.setExcelName(_cursor.getString(_cursorIndexOfExcelName));
        }
        _result.setContentNumber(_cursor.getInt(_cursorIndexOfContentNumber));
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _result.setScore(null);
        } else {
          _result.setScore(_cursor.getInt(_cursorIndexOfScore));
        }
        if (_cursor.isNull(_cursorIndexOfOptionScore)) {
          _result.setOptionScore(null);
        } else {
          _result.setOptionScore(_cursor.getInt(_cursorIndexOfOptionScore));
        }
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        if (_cursor.isNull(_cursorIndexOfContentScore)) {
          _result.setContentScore(null);
        } else {
          _result.setContentScore(_cursor.getInt(_cursorIndexOfContentScore));
        }
        if (_cursor.isNull(_cursorIndexOfExcelScore)) {
          _result.setExcelScore(null);
        } else {
          _result.setExcelScore(_cursor.getInt(_cursorIndexOfExcelScore));
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.setType(null);
        } else {
          _result.setType(_cursor.getInt(_cursorIndexOfType));
        }
        final boolean _tmpIsReview;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReview);
        _tmpIsReview = _tmp != 0;
        _result.setReview(_tmpIsReview);
        _list.add(_result);
      }
      return _list;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every bound or read value is an integer, a string or a 0/1 flag that SQLite
   * holds without a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
