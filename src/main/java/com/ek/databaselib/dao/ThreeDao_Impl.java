/*
 * Saves, changes, deletes and reads ThreeEvaluateBean rows in the three_tab table as the ThreeDao
 * implementation. The constructor builds one insert adapter, two update adapters and four fixed
 * SQL statements, all on the RoomDatabase kept in __db. Each write method binds bean fields or
 * arguments to one of these and runs it inside its own transaction. Each read binds its arguments
 * to a pooled query, copies every cursor row onto a new bean by column name, and returns a list, a
 * single bean or one int. Rows are grouped by parent_id, and updateThreeBeanIsDoneByParentId sets
 * status to 1, which is the value getAllThreeSumScore filters on.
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

import com.ek.databaselib.model.ThreeEvaluateBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no state besides the database and the reusable adapters and statements, so one instance
 * can serve every call against the same database.
 */
public final class ThreeDao_Impl implements ThreeDao {
  /**
   * Every adapter, shared statement and query in this class runs against this database, and each
   * write begins and ends its transaction here.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole beans with INSERT OR REPLACE, binding all thirteen columns in the order of its
   * column list.
   */
  private final EntityInsertionAdapter<ThreeEvaluateBean> __insertionAdapterOfThreeEvaluateBean;

  /**
   * Used by the single-bean updateThreeBean, whose OR ABORT clause makes a constraint conflict
   * fail the statement instead of replacing a row.
   */
  private final EntityDeletionOrUpdateAdapter<ThreeEvaluateBean> __updateAdapterOfThreeEvaluateBean;

  /**
   * Used by the list form of updateThreeBean; it is the same statement with OR REPLACE instead of
   * OR ABORT.
   */
  private final EntityDeletionOrUpdateAdapter<ThreeEvaluateBean> __updateAdapterOfThreeEvaluateBean_1;

  /**
   * The four shared statements hold fixed SQL and are acquired and released around each call, so
   * the same compiled statement can be reused between calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateThreeBeanById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateThreeBeanIsDoneByParentId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOptionByParentId;

  private final SharedSQLiteStatement __preparedStmtOfClearThreeBean;

  /**
   * All adapters and statements are built here once, so the SQL text and binding order below are
   * fixed for the life of this instance.
   */
  public ThreeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfThreeEvaluateBean = new EntityInsertionAdapter<ThreeEvaluateBean>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) sends an excelId of 0 as NULL instead of the literal key 0, while any other
        // id that already exists makes OR REPLACE delete that row and write this bean in its
        // place.
        return "INSERT OR REPLACE INTO `three_tab` (`excel_id`,`parent_id`,`excel_name`,`score`,`content_score`,`single_score`,`status`,`is_checked`,`regime`,`content_number`,`evaluate_id`,`score_note`,`content`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ThreeEvaluateBean value) {
        // Parameter numbers follow the column list above, so adding or reordering a column means
        // changing the query and every bind index together.
        stmt.bindLong(1, value.getExcelId());
        // Wrapper-typed fields such as parentId, excelName, contentScore and singleScore may be
        // null and are then bound as SQL NULL; primitive fields such as score and status are
        // always bound as numbers.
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
        stmt.bindLong(4, value.getScore());
        if (value.getContentScore() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getContentScore());
        }
        if (value.getSingleScore() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSingleScore());
        }
        stmt.bindLong(7, value.getStatus());
        final int _tmp;
        // The boolean is stored as 1 for true and 0 for false, which is the value
        // getSpecialIndicators counts with is_checked = 1.
        _tmp = value.isChecked() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getRegime());
        stmt.bindLong(10, value.getContentNumber());
        if (value.getEvaluateId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEvaluateId());
        }
        if (value.getScoreNote() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getScoreNote());
        }
        if (value.getContent() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getContent());
        }
      }
    };
    this.__updateAdapterOfThreeEvaluateBean = new EntityDeletionOrUpdateAdapter<ThreeEvaluateBean>(__db) {
      @Override
      protected String createQuery() {
        // The bean's own excelId picks the row in the WHERE clause and is also written back to
        // excel_id, so the key stays the same and only the other twelve columns change.
        return "UPDATE OR ABORT `three_tab` SET `excel_id` = ?,`parent_id` = ?,`excel_name` = ?,`score` = ?,`content_score` = ?,`single_score` = ?,`status` = ?,`is_checked` = ?,`regime` = ?,`content_number` = ?,`evaluate_id` = ?,`score_note` = ?,`content` = ? WHERE `excel_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ThreeEvaluateBean value) {
        // Parameters 1 to 13 repeat the insert binding order; parameter 14 is the WHERE key.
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
        stmt.bindLong(4, value.getScore());
        if (value.getContentScore() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getContentScore());
        }
        if (value.getSingleScore() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSingleScore());
        }
        stmt.bindLong(7, value.getStatus());
        final int _tmp;
        _tmp = value.isChecked() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getRegime());
        stmt.bindLong(10, value.getContentNumber());
        if (value.getEvaluateId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEvaluateId());
        }
        if (value.getScoreNote() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getScoreNote());
        }
        if (value.getContent() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getContent());
        }
        // Binding excelId here matches the bean to the stored row; a bean whose id is not in the
        // table updates nothing and raises no error.
        stmt.bindLong(14, value.getExcelId());
      }
    };
    this.__updateAdapterOfThreeEvaluateBean_1 = new EntityDeletionOrUpdateAdapter<ThreeEvaluateBean>(__db) {
      @Override
      protected String createQuery() {
        // Identical to the OR ABORT update except for the conflict clause: a unique or primary key
        // conflict deletes the conflicting row before the update instead of throwing.
        return "UPDATE OR REPLACE `three_tab` SET `excel_id` = ?,`parent_id` = ?,`excel_name` = ?,`score` = ?,`content_score` = ?,`single_score` = ?,`status` = ?,`is_checked` = ?,`regime` = ?,`content_number` = ?,`evaluate_id` = ?,`score_note` = ?,`content` = ? WHERE `excel_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ThreeEvaluateBean value) {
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
        stmt.bindLong(4, value.getScore());
        if (value.getContentScore() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getContentScore());
        }
        if (value.getSingleScore() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSingleScore());
        }
        stmt.bindLong(7, value.getStatus());
        final int _tmp;
        _tmp = value.isChecked() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getRegime());
        stmt.bindLong(10, value.getContentNumber());
        if (value.getEvaluateId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEvaluateId());
        }
        if (value.getScoreNote() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getScoreNote());
        }
        if (value.getContent() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getContent());
        }
        // Same WHERE key binding as the OR ABORT adapter, so both update forms target rows by
        // excel_id.
        stmt.bindLong(14, value.getExcelId());
      }
    };
    this.__preparedStmtOfUpdateThreeBeanById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are content, then content_number, then excel_id; updateThreeBeanById binds
        // its arguments in that order, not in the order of its parameters.
        final String _query = "update three_tab set content = ?, content_number = ? where excel_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateThreeBeanIsDoneByParentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks every row under one parent as status 1 at once, with no check of the earlier
        // status.
        final String _query = "update three_tab set status = 1 where parent_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOptionByParentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every child row of one parent; rows whose parent_id is NULL never match this
        // equality.
        final String _query = "delete from three_tab where parent_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearThreeBean = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of three_tab is deleted.
        final String _query = "DELETE FROM three_tab";
        return _query;
      }
    };
  }

  @Override
  public void addThreeBean(final ThreeEvaluateBean bean) {
    // Throws if called while a suspending transaction is running on this thread, so the blocking
    // write does not mix with that transaction.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfThreeEvaluateBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addThreeBean(final List<ThreeEvaluateBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfThreeEvaluateBean.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateThreeBean(final ThreeEvaluateBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the OR ABORT update for one bean; a constraint conflict throws and the
      // transaction is rolled back.
      __updateAdapterOfThreeEvaluateBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateThreeBean(final List<ThreeEvaluateBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the OR REPLACE update once per bean inside one transaction, so either
      // every bean in the list is applied or, on an exception, none is.
      __updateAdapterOfThreeEvaluateBean_1.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateThreeBeanById(final int excelId, final String theFild, final int theNum) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction begins and is released in the outer finally,
    // so it goes back for reuse even when the write fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateThreeBeanById.acquire();
    int _argIndex = 1;
    if (theFild == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, theFild);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, theNum);
    _argIndex = 3;
    // excelId is the first parameter but the third placeholder, because the WHERE clause comes
    // after the SET list.
    _stmt.bindLong(_argIndex, excelId);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the count of changed rows, but this method discards it, so
        // callers cannot tell whether any row matched.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateThreeBeanById.release(_stmt);
    }
  }

  @Override
  public void updateThreeBeanIsDoneByParentId(final int parentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateThreeBeanIsDoneByParentId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, parentId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateThreeBeanIsDoneByParentId.release(_stmt);
    }
  }

  @Override
  public void deleteOptionByParentId(final int parentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOptionByParentId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, parentId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteOptionByParentId.release(_stmt);
    }
  }

  @Override
  public void clearThreeBean() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearThreeBean.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearThreeBean.release(_stmt);
    }
  }

  @Override
  public List<ThreeEvaluateBean> selectAllThree() {
    final String _sql = "SELECT * FROM three_tab";
    // The second argument is the number of bound parameters, here 0; the pooled query is returned
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query runs until the cursor is produced.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once before the loop, and a missing column throws here
      // instead of reading a wrong field later.
      final int _cursorIndexOfExcelId = CursorUtil.getColumnIndexOrThrow(_cursor, "excel_id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfExcelName = CursorUtil.getColumnIndexOrThrow(_cursor, "excel_name");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfContentScore = CursorUtil.getColumnIndexOrThrow(_cursor, "content_score");
      final int _cursorIndexOfSingleScore = CursorUtil.getColumnIndexOrThrow(_cursor, "single_score");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked");
      final int _cursorIndexOfRegime = CursorUtil.getColumnIndexOrThrow(_cursor, "regime");
      final int _cursorIndexOfContentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "content_number");
      final int _cursorIndexOfEvaluateId = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_id");
      final int _cursorIndexOfScoreNote = CursorUtil.getColumnIndexOrThrow(_cursor, "score_note");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      // The list is presized to the cursor's row count so adding rows does not need to grow it.
      final List<ThreeEvaluateBean> _result = new ArrayList<ThreeEvaluateBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ThreeEvaluateBean _item;
        _item = new ThreeEvaluateBean();
        // Primitive columns are read with getInt directly; only the wrapper-typed fields get the
        // isNull check below.
        _item.setExcelId(_cursor.getInt(_cursorIndexOfExcelId));
        // A NULL parent_id is kept as null on the bean instead of being read as 0.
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
        _item.setScore(_cursor.getInt(_cursorIndexOfScore));
        if (_cursor.isNull(_cursorIndexOfContentScore)) {
          _item.setContentScore(null);
        } else {
          _item.setContentScore(_cursor.getInt(_cursorIndexOfContentScore));
        }
        if (_cursor.isNull(_cursorIndexOfSingleScore)) {
          _item.setSingleScore(null);
        } else {
          _item.setSingleScore(_cursor.getInt(_cursorIndexOfSingleScore));
        }
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        final int _tmp;
        // Any nonzero stored value reads back as true, so 1 and 2 both become checked.
        _tmp = _cursor.getInt(_cursorIndexOfChecked);
        _item.setChecked(_tmp != 0);
        _item.setRegime(_cursor.getInt(_cursorIndexOfRegime));
        _item.setContentNumber(_cursor.getInt(_cursorIndexOfContentNumber));
        if (_cursor.isNull(_cursorIndexOfEvaluateId)) {
          _item.setEvaluateId(null);
        } else {
          _item.setEvaluateId(_cursor.getString(_cursorIndexOfEvaluateId));
        }
        if (_cursor.isNull(_cursorIndexOfScoreNote)) {
          _item.setScoreNote(null);
        } else {
          _item.setScoreNote(_cursor.getString(_cursorIndexOfScoreNote));
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.setContent(null);
        } else {
          _item.setContent(_cursor.getString(_cursorIndexOfContent));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ThreeEvaluateBean selectThreeById(final int excelId) {
    final String _sql = "select * from three_tab where excel_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, excelId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfExcelId = CursorUtil.getColumnIndexOrThrow(_cursor, "excel_id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfExcelName = CursorUtil.getColumnIndexOrThrow(_cursor, "excel_name");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfContentScore = CursorUtil.getColumnIndexOrThrow(_cursor, "content_score");
      final int _cursorIndexOfSingleScore = CursorUtil.getColumnIndexOrThrow(_cursor, "single_score");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked");
      final int _cursorIndexOfRegime = CursorUtil.getColumnIndexOrThrow(_cursor, "regime");
      final int _cursorIndexOfContentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "content_number");
      final int _cursorIndexOfEvaluateId = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_id");
      final int _cursorIndexOfScoreNote = CursorUtil.getColumnIndexOrThrow(_cursor, "score_note");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final ThreeEvaluateBean _result;
      // moveToFirst fails on an empty cursor, which leads to the null result below; only the first
      // row is ever mapped.
      if(_cursor.moveToFirst()) {
        _result = new ThreeEvaluateBean();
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
        _result.setScore(_cursor.getInt(_cursorIndexOfScore));
        if (_cursor.isNull(_cursorIndexOfContentScore)) {
          _result.setContentScore(null);
        } else {
          _result.setContentScore(_cursor.getInt(_cursorIndexOfContentScore));
        }
        if (_cursor.isNull(_cursorIndexOfSingleScore)) {
          _result.setSingleScore(null);
        } else {
          _result.setSingleScore(_cursor.getInt(_cursorIndexOfSingleScore));
        }
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChecked);
        _result.setChecked(_tmp != 0);
        _result.setRegime(_cursor.getInt(_cursorIndexOfRegime));
        _result.setContentNumber(_cursor.getInt(_cursorIndexOfContentNumber));
        if (_cursor.isNull(_cursorIndexOfEvaluateId)) {
          _result.setEvaluateId(null);
        } else {
          _result.setEvaluateId(_cursor.getString(_cursorIndexOfEvaluateId));
        }
        if (_cursor.isNull(_cursorIndexOfScoreNote)) {
          _result.setScoreNote(null);
        } else {
          _result.setScoreNote(_cursor.getString(_cursorIndexOfScoreNote));
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _result.setContent(null);
        } else {
          _result.setContent(_cursor.getString(_cursorIndexOfContent));
        }
      } else {
        // A missing row is reported as null, so callers must check before using the bean.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ThreeEvaluateBean> selectThreeByParentId(final int parentId) {
    final String _sql = "select * from three_tab where parent_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfExcelId = CursorUtil.getColumnIndexOrThrow(_cursor, "excel_id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfExcelName = CursorUtil.getColumnIndexOrThrow(_cursor, "excel_name");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfContentScore = CursorUtil.getColumnIndexOrThrow(_cursor, "content_score");
      final int _cursorIndexOfSingleScore = CursorUtil.getColumnIndexOrThrow(_cursor, "single_score");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked");
      final int _cursorIndexOfRegime = CursorUtil.getColumnIndexOrThrow(_cursor, "regime");
      final int _cursorIndexOfContentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "content_number");
      final int _cursorIndexOfEvaluateId = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_id");
      final int _cursorIndexOfScoreNote = CursorUtil.getColumnIndexOrThrow(_cursor, "score_note");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final List<ThreeEvaluateBean> _result = new ArrayList<ThreeEvaluateBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ThreeEvaluateBean _item;
        _item = new ThreeEvaluateBean();
        _item.setExcelId(_cursor.getInt(_cursorIndexOfExcelId));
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
        _item.setScore(_cursor.getInt(_cursorIndexOfScore));
        if (_cursor.isNull(_cursorIndexOfContentScore)) {
          _item.setContentScore(null);
        } else {
          _item.setContentScore(_cursor.getInt(_cursorIndexOfContentScore));
        }
        if (_cursor.isNull(_cursorIndexOfSingleScore)) {
          _item.setSingleScore(null);
        } else {
          _item.setSingleScore(_cursor.getInt(_cursorIndexOfSingleScore));
        }
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChecked);
        _item.setChecked(_tmp != 0);
        _item.setRegime(_cursor.getInt(_cursorIndexOfRegime));
        _item.setContentNumber(_cursor.getInt(_cursorIndexOfContentNumber));
        if (_cursor.isNull(_cursorIndexOfEvaluateId)) {
          _item.setEvaluateId(null);
        } else {
          _item.setEvaluateId(_cursor.getString(_cursorIndexOfEvaluateId));
        }
        if (_cursor.isNull(_cursorIndexOfScoreNote)) {
          _item.setScoreNote(null);
        } else {
          _item.setScoreNote(_cursor.getString(_cursorIndexOfScoreNote));
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.setContent(null);
        } else {
          _item.setContent(_cursor.getString(_cursorIndexOfContent));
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
  public int getThreeSumScoreByParentId(final int parentId) {
    final String _sql = "select sum(score) from three_tab where parent_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY always returns one row, so the 0 fallback is used only if
      // the cursor is empty; when no rows match, sum yields NULL in that row rather than 0.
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
  public int getAllThreeSumScore() {
    // Sums score over rows with status 1 across all parents, so rows become part of this total
    // once updateThreeBeanIsDoneByParentId has run for their parent.
    final String _sql = "select sum(score) from three_tab where status = 1";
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
  public int getSpecialIndicators() {
    // count(*) always yields a number, 0 when no row has is_checked = 1, so the result is never
    // negative.
    final String _sql = "select count(*) from three_tab where is_checked = 1";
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

  /**
   * This DAO reads and writes only strings, numbers and a boolean stored as 0 or 1, so it needs no
   * type converters and the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
