/*
 * Maps KeShiBean objects to rows of dept_table and back. Writes go through an insertion adapter,
 * an update adapter keyed on localId, and two reusable statements, one that empties the table and
 * one that sets selected by dept_id. Each write opens a transaction and marks it successful only
 * after its statement has run, then ends it in a finally block, so a thrown error rolls the work
 * back. Reads bind their arguments into a pooled query, look up each column index by name, and
 * copy each row into a new bean. All methods block the calling thread and share the single
 * database handle passed to the constructor.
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

import com.ek.databaselib.model.KeShiBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * KeShiDao over dept_table, the departments offered for selection. Every write runs in its own
 * transaction; every read closes its cursor and releases its query before returning.
 */
@SuppressWarnings("unchecked")
public final class KeShiDao_Impl implements KeShiDao {
  /**
   * Database handle shared by every adapter and statement below; each method opens its
   * transactions and cursors on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes all ten columns of a new row; OR ABORT makes a constraint clash, such as a repeated
   * key, throw instead of overwriting the stored row.
   */
  private final EntityInsertionAdapter<KeShiBean> __insertionAdapterOfKeShiBean;

  /**
   * Rewrites all ten columns of the row whose localId equals the bean's localId.
   */
  private final EntityDeletionOrUpdateAdapter<KeShiBean> __updateAdapterOfKeShiBean;

  /**
   * Compiled once and reused across calls to empty dept_table.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearData;

  /**
   * Compiled once and reused across calls to set selected for one dept_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateItem;

  public KeShiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeShiBean = new EntityInsertionAdapter<KeShiBean>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the placeholder positions that bind below must follow: localId
        // is 1 and hospital_id is 10.
        return "INSERT OR ABORT INTO `dept_table` (`localId`,`dept_id`,`letter`,`dept_name`,`selected`,`hos_name`,`sub_id`,`sub_name`,`parent_id`,`hospital_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeShiBean value) {
        // Nullable fields bind SQL NULL when absent. id and selected are bound without a null
        // check.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLocalId());
        }
        stmt.bindLong(2, value.getId());
        if (value.getAbbreviation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAbbreviation());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getSelected());
        if (value.getHospitalName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHospitalName());
        }
        if (value.getSubjectId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSubjectId());
        }
        if (value.getSubjectName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubjectName());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getParentId());
        }
        if (value.getHospitalId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getHospitalId());
        }
      }
    };
    this.__updateAdapterOfKeShiBean = new EntityDeletionOrUpdateAdapter<KeShiBean>(__db) {
      @Override
      public String createQuery() {
        // The first ten placeholders carry the new values and the eleventh is the WHERE key.
        return "UPDATE OR ABORT `dept_table` SET `localId` = ?,`dept_id` = ?,`letter` = ?,`dept_name` = ?,`selected` = ?,`hos_name` = ?,`sub_id` = ?,`sub_name` = ?,`parent_id` = ?,`hospital_id` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeShiBean value) {
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLocalId());
        }
        stmt.bindLong(2, value.getId());
        if (value.getAbbreviation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAbbreviation());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getSelected());
        if (value.getHospitalName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHospitalName());
        }
        if (value.getSubjectId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSubjectId());
        }
        if (value.getSubjectName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubjectName());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getParentId());
        }
        if (value.getHospitalId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getHospitalId());
        }
        // localId is bound a second time for the WHERE clause. A null localId binds NULL there,
        // and NULL = NULL is not true in SQL, so no row is updated.
        if (value.getLocalId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLocalId());
        }
      }
    };
    this.__preparedStmtOfClearData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from dept_table";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update dept_table set selected= ? where dept_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void addKeShi(final List<KeShiBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKeShiBean.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(final KeShiBean item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfKeShiBean.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearData() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. The outer finally returns it with release
    // even when the delete throws, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearData.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearData.release(_stmt);
    }
  }

  @Override
  public void updateItem(final int departId, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateItem.acquire();
    // Arguments are bound before the transaction starts. The statement is released in the finally
    // block whatever happens.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, departId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateItem.release(_stmt);
    }
  }

  @Override
  public List<KeShiBean> getAllKeShiList() {
    final String _sql = "select * from dept_table";
    // Takes a pooled query object with no arguments. The finally block releases it after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop. A missing column throws rather
      // than letting the loop read a wrong index.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
      final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfHospitalName = CursorUtil.getColumnIndexOrThrow(_cursor, "hos_name");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_id");
      final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_name");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfHospitalId = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_id");
      // The list is presized to the row count so it does not grow while filling.
      final List<KeShiBean> _result = new ArrayList<KeShiBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final KeShiBean _item;
        _item = new KeShiBean();
        _item.setLocalId(_cursor.getString(_cursorIndexOfLocalId));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        // The isNull checks keep nullable bean fields null instead of turning a NULL cell into an
        // empty or zero value.
        _item.setAbbreviation(_cursor.isNull(_cursorIndexOfAbbreviation) ? null : _cursor.getString(_cursorIndexOfAbbreviation));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setSelected(_cursor.getInt(_cursorIndexOfSelected));
        _item.setHospitalName(_cursor.isNull(_cursorIndexOfHospitalName) ? null : _cursor.getString(_cursorIndexOfHospitalName));
        _item.setSubjectId(_cursor.isNull(_cursorIndexOfSubjectId) ? null : _cursor.getInt(_cursorIndexOfSubjectId));
        _item.setSubjectName(_cursor.isNull(_cursorIndexOfSubjectName) ? null : _cursor.getString(_cursorIndexOfSubjectName));
        _item.setParentId(_cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getInt(_cursorIndexOfParentId));
        _item.setHospitalId(_cursor.isNull(_cursorIndexOfHospitalId) ? null : _cursor.getInt(_cursorIndexOfHospitalId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public KeShiBean getKeShiById(final int kId) {
    final String _sql = "select * from dept_table where dept_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, kId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
      final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfHospitalName = CursorUtil.getColumnIndexOrThrow(_cursor, "hos_name");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_id");
      final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_name");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfHospitalId = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_id");
      final KeShiBean _result;
      // moveToFirst is false on an empty result, which is what produces the null return.
      if(_cursor.moveToFirst()) {
        _result = new KeShiBean();
        _result.setLocalId(_cursor.getString(_cursorIndexOfLocalId));
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setAbbreviation(_cursor.isNull(_cursorIndexOfAbbreviation) ? null : _cursor.getString(_cursorIndexOfAbbreviation));
        _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _result.setSelected(_cursor.getInt(_cursorIndexOfSelected));
        _result.setHospitalName(_cursor.isNull(_cursorIndexOfHospitalName) ? null : _cursor.getString(_cursorIndexOfHospitalName));
        _result.setSubjectId(_cursor.isNull(_cursorIndexOfSubjectId) ? null : _cursor.getInt(_cursorIndexOfSubjectId));
        _result.setSubjectName(_cursor.isNull(_cursorIndexOfSubjectName) ? null : _cursor.getString(_cursorIndexOfSubjectName));
        _result.setParentId(_cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getInt(_cursorIndexOfParentId));
        _result.setHospitalId(_cursor.isNull(_cursorIndexOfHospitalId) ? null : _cursor.getInt(_cursorIndexOfHospitalId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getKeShiCount() {
    final String _sql = "select count(dept_name) from dept_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query always yields one row, so the 0 branch only guards an empty cursor.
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
  public int getSelectedCount() {
    final String _sql = "select count(dept_name) from dept_table where selected = 2";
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
   * Reports that this DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
