/*
 * Stores and reads FirstEvaluateBean rows in the SQLite table first_tab through Room. The two
 * addFirstBean overloads go through an INSERT OR REPLACE adapter, updateFirstBean goes through an
 * UPDATE OR REPLACE adapter matched on excel_id, and clearFirstBean deletes every row. Each write
 * runs in its own transaction on __db. setTransactionSuccessful is reached only when the statement
 * returns, so a throw rolls the write back. Both adapters bind the same 18 columns in the same
 * order, and the two queries map them back by column name, turning SQL NULL into null fields and
 * 0/1 integers into booleans.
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

import com.ek.databaselib.model.FirstEvaluateBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirstDao_Impl implements FirstDao {
  /**
   * Shared by every method here: it opens the transactions, runs the queries and owns the three
   * statement helpers below.
   */
  private final RoomDatabase __db;

  /**
   * Binds a bean into the INSERT statement; used by both addFirstBean overloads.
   */
  private final EntityInsertionAdapter<FirstEvaluateBean> __insertionAdapterOfFirstEvaluateBean;

  /**
   * Binds a bean into the UPDATE statement; used only by updateFirstBean.
   */
  private final EntityDeletionOrUpdateAdapter<FirstEvaluateBean> __updateAdapterOfFirstEvaluateBean;

  /**
   * One compiled DELETE statement that is reused across calls; each use must be paired as acquire
   * then release.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearFirstBean;

  /**
   * Builds all three statement helpers once against the given database; their SQL is compiled
   * lazily by Room when first used.
   */
  public FirstDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFirstEvaluateBean = new EntityInsertionAdapter<FirstEvaluateBean>(__db) {
      @Override
      protected String createQuery() {
        // The column list order must match the bind indexes 1 to 18 below. OR REPLACE means a row
        // conflicting on a unique or primary key is deleted and the new one inserted instead of
        // the insert failing.
        return "INSERT OR REPLACE INTO `first_tab` (`excel_id`,`excel_name`,`content_number`,`content_score`,`key_indicator_value`,`status`,`is_expanded`,`type`,`regime`,`total_score`,`is_reView`,`advantage`,`advantage_content`,`proposal`,`proposal_content`,`comment`,`comment_content`,`evaluate_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final FirstEvaluateBean value) {
        // Columns bound with no null branch (excel id, content number, content score, status,
        // regime) always receive a number. Every nullable field binds SQL NULL instead, so reading
        // back yields null rather than 0 or an empty string.
        stmt.bindLong(1, value.getExcelId());
        if (value.getExcelName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getExcelName());
        }
        stmt.bindLong(3, value.getContentNumber());
        stmt.bindLong(4, value.getContentScore());
        if (value.getKeyIndicatorValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKeyIndicatorValue());
        }
        stmt.bindLong(6, value.getStatus());
        final int _tmp;
        // Booleans are stored as 1 or 0. The queries read them back as value != 0, so any nonzero
        // stored value reads as true.
        _tmp = value.isExpanded() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getType());
        }
        stmt.bindLong(9, value.getRegime());
        if (value.getTotalScore() == null) {
          stmt.bindNull(10);
        } else {
          // Total score is the only REAL column; the queries read it back with getDouble.
          stmt.bindDouble(10, value.getTotalScore());
        }
        final int _tmp_1;
        _tmp_1 = value.isReView() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.getAdvantage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getAdvantage());
        }
        if (value.getAdvantageContent() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAdvantageContent());
        }
        if (value.getProposal() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getProposal());
        }
        if (value.getProposalContent() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProposalContent());
        }
        if (value.getComment() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getComment());
        }
        if (value.getCommentContent() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCommentContent());
        }
        if (value.getEvaluateId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEvaluateId());
        }
      }
    };
    // Same 18 SET bindings as the insert adapter plus a 19th for the WHERE clause. A bean whose
    // excel id matches no row changes nothing and raises no error.
    this.__updateAdapterOfFirstEvaluateBean = new EntityDeletionOrUpdateAdapter<FirstEvaluateBean>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE here means that if the new values collide with another row's unique key, that
        // other row is removed and the update proceeds.
        return "UPDATE OR REPLACE `first_tab` SET `excel_id` = ?,`excel_name` = ?,`content_number` = ?,`content_score` = ?,`key_indicator_value` = ?,`status` = ?,`is_expanded` = ?,`type` = ?,`regime` = ?,`total_score` = ?,`is_reView` = ?,`advantage` = ?,`advantage_content` = ?,`proposal` = ?,`proposal_content` = ?,`comment` = ?,`comment_content` = ?,`evaluate_id` = ? WHERE `excel_id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final FirstEvaluateBean value) {
        stmt.bindLong(1, value.getExcelId());
        if (value.getExcelName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getExcelName());
        }
        stmt.bindLong(3, value.getContentNumber());
        stmt.bindLong(4, value.getContentScore());
        if (value.getKeyIndicatorValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKeyIndicatorValue());
        }
        stmt.bindLong(6, value.getStatus());
        final int _tmp;
        _tmp = value.isExpanded() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getType());
        }
        stmt.bindLong(9, value.getRegime());
        if (value.getTotalScore() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getTotalScore());
        }
        final int _tmp_1;
        _tmp_1 = value.isReView() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.getAdvantage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getAdvantage());
        }
        if (value.getAdvantageContent() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAdvantageContent());
        }
        if (value.getProposal() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getProposal());
        }
        if (value.getProposalContent() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProposalContent());
        }
        if (value.getComment() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getComment());
        }
        if (value.getCommentContent() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCommentContent());
        }
        if (value.getEvaluateId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEvaluateId());
        }
        // Parameter 19 repeats the bean's excel id. For example, excelId 5 yields SET excel_id = 5
        // ... WHERE excel_id = 5, so the matched row keeps its id and only the other columns
        // change.
        stmt.bindLong(19, value.getExcelId());
      }
    };
    // Holds no parameters, so the same compiled statement can be reused without rebinding.
    this.__preparedStmtOfClearFirstBean = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM first_tab";
        return _query;
      }
    };
  }

  @Override
  public void addFirstBean(final FirstEvaluateBean first) {
    // Room's guard that this blocking call is not made from inside a suspending coroutine
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, the finally block ends the transaction without it being marked
      // successful, so nothing is committed.
      __insertionAdapterOfFirstEvaluateBean.insert(first);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addFirstBean(final List<FirstEvaluateBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so either every bean commits or none does. An
      // empty list commits an empty transaction.
      __insertionAdapterOfFirstEvaluateBean.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFirstBean(final FirstEvaluateBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected row count returned by handle is discarded, so callers cannot tell whether any
      // row matched.
      __updateAdapterOfFirstEvaluateBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearFirstBean() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally, so it
    // returns to the shared helper even when the delete or the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearFirstBean.acquire();
    try {
      __db.beginTransaction();
      try {
        // Deletes every row in first_tab; the deleted count is ignored.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearFirstBean.release(_stmt);
    }
  }

  @Override
  public FirstEvaluateBean getEvaluateTextData() {
    // A fixed query with no bind arguments, hence the count 0 passed to acquire.
    final String _sql = "select * from first_tab where excel_id = -2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // With false, the cursor is used as returned rather than copied, and no cancellation signal is
    // passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before reading. A missing column throws
      // IllegalArgumentException instead of reading the wrong column.
      final int _cursorIndexOfExcelId = CursorUtil.getColumnIndexOrThrow(_cursor, "excel_id");
      final int _cursorIndexOfExcelName = CursorUtil.getColumnIndexOrThrow(_cursor, "excel_name");
      final int _cursorIndexOfContentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "content_number");
      final int _cursorIndexOfContentScore = CursorUtil.getColumnIndexOrThrow(_cursor, "content_score");
      final int _cursorIndexOfKeyIndicatorValue = CursorUtil.getColumnIndexOrThrow(_cursor, "key_indicator_value");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expanded");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRegime = CursorUtil.getColumnIndexOrThrow(_cursor, "regime");
      final int _cursorIndexOfTotalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "total_score");
      final int _cursorIndexOfReView = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reView");
      final int _cursorIndexOfAdvantage = CursorUtil.getColumnIndexOrThrow(_cursor, "advantage");
      final int _cursorIndexOfAdvantageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "advantage_content");
      final int _cursorIndexOfProposal = CursorUtil.getColumnIndexOrThrow(_cursor, "proposal");
      final int _cursorIndexOfProposalContent = CursorUtil.getColumnIndexOrThrow(_cursor, "proposal_content");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfCommentContent = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_content");
      final int _cursorIndexOfEvaluateId = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_id");
      final FirstEvaluateBean _result;
      // Only the first row is mapped, so if several rows have excel_id -2 the rest are ignored;
      // with no row the method returns null.
      if (_cursor.moveToFirst()) {
        _result = new FirstEvaluateBean();
        _result.setExcelId(_cursor.getInt(_cursorIndexOfExcelId));
        _result.setExcelName(_cursor.isNull(_cursorIndexOfExcelName) ? null : _cursor.getString(_cursorIndexOfExcelName));
        _result.setContentNumber(_cursor.getInt(_cursorIndexOfContentNumber));
        _result.setContentScore(_cursor.getInt(_cursorIndexOfContentScore));
        _result.setKeyIndicatorValue(_cursor.isNull(_cursorIndexOfKeyIndicatorValue) ? null : _cursor.getString(_cursorIndexOfKeyIndicatorValue));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfExpanded);
        _result.setExpanded(_tmp != 0);
        // Nullable numeric columns check isNull first because getInt and getDouble cannot express
        // NULL. This keeps a stored NULL distinct from 0 in the bean.
        _result.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getInt(_cursorIndexOfType));
        _result.setRegime(_cursor.getInt(_cursorIndexOfRegime));
        _result.setTotalScore(_cursor.isNull(_cursorIndexOfTotalScore) ? null : _cursor.getDouble(_cursorIndexOfTotalScore));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfReView);
        _result.setReView(_tmp_1 != 0);
        _result.setAdvantage(_cursor.isNull(_cursorIndexOfAdvantage) ? null : _cursor.getInt(_cursorIndexOfAdvantage));
        _result.setAdvantageContent(_cursor.isNull(_cursorIndexOfAdvantageContent) ? null : _cursor.getString(_cursorIndexOfAdvantageContent));
        _result.setProposal(_cursor.isNull(_cursorIndexOfProposal) ? null : _cursor.getInt(_cursorIndexOfProposal));
        _result.setProposalContent(_cursor.isNull(_cursorIndexOfProposalContent) ? null : _cursor.getString(_cursorIndexOfProposalContent));
        _result.setComment(_cursor.isNull(_cursorIndexOfComment) ? null : _cursor.getInt(_cursorIndexOfComment));
        _result.setCommentContent(_cursor.isNull(_cursorIndexOfCommentContent) ? null : _cursor.getString(_cursorIndexOfCommentContent));
        _result.setEvaluateId(_cursor.isNull(_cursorIndexOfEvaluateId) ? null : _cursor.getString(_cursorIndexOfEvaluateId));
      } else {
        _result = null;
      }
      // The finally block closes the cursor and releases the pooled query on every path, including
      // exceptions during mapping.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FirstEvaluateBean> selectAllFirst() {
    // Rows are sorted by type ascending, and SQLite places NULL types before any number. Rows
    // sharing a type come back in no guaranteed order.
    final String _sql = "SELECT * FROM first_tab order by type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfExcelId = CursorUtil.getColumnIndexOrThrow(_cursor, "excel_id");
      final int _cursorIndexOfExcelName = CursorUtil.getColumnIndexOrThrow(_cursor, "excel_name");
      final int _cursorIndexOfContentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "content_number");
      final int _cursorIndexOfContentScore = CursorUtil.getColumnIndexOrThrow(_cursor, "content_score");
      final int _cursorIndexOfKeyIndicatorValue = CursorUtil.getColumnIndexOrThrow(_cursor, "key_indicator_value");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expanded");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRegime = CursorUtil.getColumnIndexOrThrow(_cursor, "regime");
      final int _cursorIndexOfTotalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "total_score");
      final int _cursorIndexOfReView = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reView");
      final int _cursorIndexOfAdvantage = CursorUtil.getColumnIndexOrThrow(_cursor, "advantage");
      final int _cursorIndexOfAdvantageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "advantage_content");
      final int _cursorIndexOfProposal = CursorUtil.getColumnIndexOrThrow(_cursor, "proposal");
      final int _cursorIndexOfProposalContent = CursorUtil.getColumnIndexOrThrow(_cursor, "proposal_content");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfCommentContent = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_content");
      final int _cursorIndexOfEvaluateId = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluate_id");
      // Presized from the row count; an empty table gives an empty list, never null.
      final List<FirstEvaluateBean> _result = new ArrayList<FirstEvaluateBean>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row once and stops
      // after the last.
      while(_cursor.moveToNext()) {
        final FirstEvaluateBean _item;
        _item = new FirstEvaluateBean();
        _item.setExcelId(_cursor.getInt(_cursorIndexOfExcelId));
        _item.setExcelName(_cursor.isNull(_cursorIndexOfExcelName) ? null : _cursor.getString(_cursorIndexOfExcelName));
        _item.setContentNumber(_cursor.getInt(_cursorIndexOfContentNumber));
        _item.setContentScore(_cursor.getInt(_cursorIndexOfContentScore));
        _item.setKeyIndicatorValue(_cursor.isNull(_cursorIndexOfKeyIndicatorValue) ? null : _cursor.getString(_cursorIndexOfKeyIndicatorValue));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfExpanded);
        _item.setExpanded(_tmp != 0);
        _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getInt(_cursorIndexOfType));
        _item.setRegime(_cursor.getInt(_cursorIndexOfRegime));
        _item.setTotalScore(_cursor.isNull(_cursorIndexOfTotalScore) ? null : _cursor.getDouble(_cursorIndexOfTotalScore));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfReView);
        _item.setReView(_tmp_1 != 0);
        _item.setAdvantage(_cursor.isNull(_cursorIndexOfAdvantage) ? null : _cursor.getInt(_cursorIndexOfAdvantage));
        _item.setAdvantageContent(_cursor.isNull(_cursorIndexOfAdvantageContent) ? null : _cursor.getString(_cursorIndexOfAdvantageContent));
        _item.setProposal(_cursor.isNull(_cursorIndexOfProposal) ? null : _cursor.getInt(_cursorIndexOfProposal));
        _item.setProposalContent(_cursor.isNull(_cursorIndexOfProposalContent) ? null : _cursor.getString(_cursorIndexOfProposalContent));
        _item.setComment(_cursor.isNull(_cursorIndexOfComment) ? null : _cursor.getInt(_cursorIndexOfComment));
        _item.setCommentContent(_cursor.isNull(_cursorIndexOfCommentContent) ? null : _cursor.getString(_cursorIndexOfCommentContent));
        _item.setEvaluateId(_cursor.isNull(_cursorIndexOfEvaluateId) ? null : _cursor.getString(_cursorIndexOfEvaluateId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed and released in finally, so a mapping failure still frees the cursor and the pooled
      // statement.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that this DAO needs no type converters, since every column maps to a primitive,
   * wrapper or String directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
