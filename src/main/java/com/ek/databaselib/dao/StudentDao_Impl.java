/*
 * Maps Person objects to person_table and offers reads either as blocking lists or as LiveData
 * that is queried again when person_table changes. Inserting one Person aborts on a constraint
 * clash, while inserting a list replaces the clashing row. Updates match on user_id, and three
 * reusable statements empty the table or set checked in bulk. The boolean checked is stored as 1
 * or 0 and read back as true for any non-zero value, so queries that test checked = 1 find people
 * written with true. Blocking methods run on the caller's thread, while each LiveData method keeps
 * its bound query until the callable object is finalized.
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

import com.ek.databaselib.model.Person;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * StudentDao over person_table, the people picked in the selection screens. Every write runs in
 * its own transaction; every read closes its cursor and releases its query before returning.
 */
@SuppressWarnings("unchecked")
public final class StudentDao_Impl implements StudentDao {
  /**
   * Database handle shared by the adapters, the statements and the invalidation tracker used by
   * the LiveData reads.
   */
  private final RoomDatabase __db;

  /**
   * Used for a single Person: OR ABORT throws on a key or unique clash and keeps the stored row.
   */
  private final EntityInsertionAdapter<Person> __insertionAdapterOfPerson;

  /**
   * Used for lists: OR REPLACE deletes any row that clashes on a key or unique constraint and
   * inserts the new one, so adding a list again overwrites people already stored.
   */
  private final EntityInsertionAdapter<Person> __insertionAdapterOfPerson_1;

  /**
   * Rewrites all nine columns of the row matched by user_id, not by pid.
   */
  private final EntityDeletionOrUpdateAdapter<Person> __updateAdapterOfPerson;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUser;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAllPersonUnCheck;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePersonCheckStatusByDepartId;

  public StudentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPerson = new EntityInsertionAdapter<Person>(__db) {
      @Override
      public String createQuery() {
        // Column order fixes the placeholder positions used by bind: pid is 1 and identity is 9.
        return "INSERT OR ABORT INTO `person_table` (`pid`,`user_id`,`dept_id`,`dept_name`,`user_ame`,`letter`,`mobile`,`checked`,`identity`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Person value) {
        // Nullable fields bind SQL NULL when absent, while checked is always bound as a number.
        if (value.getPid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPid());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDeptId());
        }
        if (value.getDeptName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeptName());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserName());
        }
        if (value.getAbbreviation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAbbreviation());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMobile());
        }
        final int _tmp;
        // checked is written as 1 for true and 0 for false, matching the checked = 1 filters in
        // the count queries.
        _tmp = value.isChecked() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getIdentity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIdentity());
        }
      }
    };
    this.__insertionAdapterOfPerson_1 = new EntityInsertionAdapter<Person>(__db) {
      @Override
      public String createQuery() {
        // The same columns and bindings as the abort adapter above; only the conflict rule
        // differs.
        return "INSERT OR REPLACE INTO `person_table` (`pid`,`user_id`,`dept_id`,`dept_name`,`user_ame`,`letter`,`mobile`,`checked`,`identity`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Person value) {
        if (value.getPid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPid());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDeptId());
        }
        if (value.getDeptName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeptName());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserName());
        }
        if (value.getAbbreviation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAbbreviation());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMobile());
        }
        final int _tmp;
        _tmp = value.isChecked() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getIdentity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIdentity());
        }
      }
    };
    this.__updateAdapterOfPerson = new EntityDeletionOrUpdateAdapter<Person>(__db) {
      @Override
      public String createQuery() {
        // The first nine placeholders carry the new values and the tenth is the user_id key.
        return "UPDATE OR ABORT `person_table` SET `pid` = ?,`user_id` = ?,`dept_id` = ?,`dept_name` = ?,`user_ame` = ?,`letter` = ?,`mobile` = ?,`checked` = ?,`identity` = ? WHERE `user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Person value) {
        if (value.getPid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPid());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDeptId());
        }
        if (value.getDeptName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeptName());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserName());
        }
        if (value.getAbbreviation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAbbreviation());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMobile());
        }
        final int _tmp;
        _tmp = value.isChecked() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getIdentity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIdentity());
        }
        // user_id is bound again for the WHERE clause. A null userId binds NULL, which matches no
        // row, so the update changes nothing.
        if (value.getUserId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getUserId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compiled once and reused to empty person_table.
        final String _query = "delete from person_table";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllPersonUnCheck = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets checked to the bound value on every row with user_id above 0. Rows with a NULL or
        // non-positive user_id keep their value.
        final String _query = "update person_table set checked = ? where user_id > 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePersonCheckStatusByDepartId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets checked to the first argument for every row whose dept_id equals the second.
        final String _query = "update person_table set checked = ? where dept_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void addStudent(final Person stu) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPerson.insert(stu);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addStudent(final List<? extends Person> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPerson_1.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStu(final Person stu) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPerson.handle(stu);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStu(final List<? extends Person> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPerson.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllUser() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in the outer finally even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUser.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllUser.release(_stmt);
    }
  }

  @Override
  public void updateAllPersonUnCheck(final int isCheck) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllPersonUnCheck.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isCheck);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateAllPersonUnCheck.release(_stmt);
    }
  }

  @Override
  public void updatePersonCheckStatusByDepartId(final int isCheck, final int departId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePersonCheckStatusByDepartId.acquire();
    int _argIndex = 1;
    // Both arguments are bound before the transaction opens. The statement goes back to the pool
    // in the outer finally.
    _stmt.bindLong(_argIndex, isCheck);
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
      __preparedStmtOfUpdatePersonCheckStatusByDepartId.release(_stmt);
    }
  }

  @Override
  public List<Person> getAllStuByDepartId(final int kId) {
    final String _sql = "select * from person_table where dept_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, kId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name. A missing column throws instead of letting the
      // loop read a wrong index.
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
      final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_ame");
      final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
      // The list is presized to the row count so it does not grow while filling.
      final List<Person> _result = new ArrayList<Person>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Person _item;
        _item = new Person();
        _item.setPid(_cursor.getString(_cursorIndexOfPid));
        _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getInt(_cursorIndexOfUserId));
        _item.setDeptId(_cursor.isNull(_cursorIndexOfDeptId) ? null : _cursor.getInt(_cursorIndexOfDeptId));
        _item.setDeptName(_cursor.isNull(_cursorIndexOfDeptName) ? null : _cursor.getString(_cursorIndexOfDeptName));
        _item.setUserName(_cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName));
        _item.setAbbreviation(_cursor.isNull(_cursorIndexOfAbbreviation) ? null : _cursor.getString(_cursorIndexOfAbbreviation));
        _item.setMobile(_cursor.isNull(_cursorIndexOfMobile) ? null : _cursor.getString(_cursorIndexOfMobile));
        // Any non-zero stored checked reads as true, so a stored 2 also comes back checked.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChecked);
        _item.setChecked(_tmp != 0);
        _item.setIdentity(_cursor.isNull(_cursorIndexOfIdentity) ? null : _cursor.getString(_cursorIndexOfIdentity));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Person>> getAllStudent() {
    final String _sql = "select * from person_table";
    // The query is acquired once here and reused by every run of call, so it stays open for the
    // life of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"person_table"}, false, new Callable<List<Person>>() {
      @Override
      public List<Person> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
          final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_ame");
          final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
          final List<Person> _result = new ArrayList<Person>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Person _item;
            _item = new Person();
            _item.setPid(_cursor.getString(_cursorIndexOfPid));
            _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getInt(_cursorIndexOfUserId));
            _item.setDeptId(_cursor.isNull(_cursorIndexOfDeptId) ? null : _cursor.getInt(_cursorIndexOfDeptId));
            _item.setDeptName(_cursor.isNull(_cursorIndexOfDeptName) ? null : _cursor.getString(_cursorIndexOfDeptName));
            _item.setUserName(_cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName));
            _item.setAbbreviation(_cursor.isNull(_cursorIndexOfAbbreviation) ? null : _cursor.getString(_cursorIndexOfAbbreviation));
            _item.setMobile(_cursor.isNull(_cursorIndexOfMobile) ? null : _cursor.getString(_cursorIndexOfMobile));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfChecked);
            _item.setChecked(_tmp != 0);
            _item.setIdentity(_cursor.isNull(_cursorIndexOfIdentity) ? null : _cursor.getString(_cursorIndexOfIdentity));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run, and the shared query stays available for the
          // next run.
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
  public List<Person> getSelectStuByKId(final boolean isChecked, final int kId) {
    final String _sql = "select * from person_table where dept_id = ? and checked = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, kId);
    _argIndex = 2;
    final int _tmp = isChecked ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
      final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_ame");
      final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
      final List<Person> _result = new ArrayList<Person>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Person _item;
        _item = new Person();
        _item.setPid(_cursor.getString(_cursorIndexOfPid));
        _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getInt(_cursorIndexOfUserId));
        _item.setDeptId(_cursor.isNull(_cursorIndexOfDeptId) ? null : _cursor.getInt(_cursorIndexOfDeptId));
        _item.setDeptName(_cursor.isNull(_cursorIndexOfDeptName) ? null : _cursor.getString(_cursorIndexOfDeptName));
        _item.setUserName(_cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName));
        _item.setAbbreviation(_cursor.isNull(_cursorIndexOfAbbreviation) ? null : _cursor.getString(_cursorIndexOfAbbreviation));
        _item.setMobile(_cursor.isNull(_cursorIndexOfMobile) ? null : _cursor.getString(_cursorIndexOfMobile));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChecked);
        _item.setChecked(_tmp_1 != 0);
        _item.setIdentity(_cursor.isNull(_cursorIndexOfIdentity) ? null : _cursor.getString(_cursorIndexOfIdentity));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Person> getStuByKId(final int kId) {
    final String _sql = "select * from person_table where dept_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, kId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
      final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_ame");
      final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
      final List<Person> _result = new ArrayList<Person>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Person _item;
        _item = new Person();
        _item.setPid(_cursor.getString(_cursorIndexOfPid));
        _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getInt(_cursorIndexOfUserId));
        _item.setDeptId(_cursor.isNull(_cursorIndexOfDeptId) ? null : _cursor.getInt(_cursorIndexOfDeptId));
        _item.setDeptName(_cursor.isNull(_cursorIndexOfDeptName) ? null : _cursor.getString(_cursorIndexOfDeptName));
        _item.setUserName(_cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName));
        _item.setAbbreviation(_cursor.isNull(_cursorIndexOfAbbreviation) ? null : _cursor.getString(_cursorIndexOfAbbreviation));
        _item.setMobile(_cursor.isNull(_cursorIndexOfMobile) ? null : _cursor.getString(_cursorIndexOfMobile));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChecked);
        _item.setChecked(_tmp != 0);
        _item.setIdentity(_cursor.isNull(_cursorIndexOfIdentity) ? null : _cursor.getString(_cursorIndexOfIdentity));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Person>> getStuByKIdResultLD(final int kId) {
    final String _sql = "select * from person_table where dept_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, kId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"person_table"}, false, new Callable<List<Person>>() {
      @Override
      public List<Person> call() throws Exception {
        // Each run reuses the query bound above and closes only its own cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
          final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_ame");
          final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
          final List<Person> _result = new ArrayList<Person>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Person _item;
            _item = new Person();
            _item.setPid(_cursor.getString(_cursorIndexOfPid));
            _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getInt(_cursorIndexOfUserId));
            _item.setDeptId(_cursor.isNull(_cursorIndexOfDeptId) ? null : _cursor.getInt(_cursorIndexOfDeptId));
            _item.setDeptName(_cursor.isNull(_cursorIndexOfDeptName) ? null : _cursor.getString(_cursorIndexOfDeptName));
            _item.setUserName(_cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName));
            _item.setAbbreviation(_cursor.isNull(_cursorIndexOfAbbreviation) ? null : _cursor.getString(_cursorIndexOfAbbreviation));
            _item.setMobile(_cursor.isNull(_cursorIndexOfMobile) ? null : _cursor.getString(_cursorIndexOfMobile));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfChecked);
            _item.setChecked(_tmp != 0);
            _item.setIdentity(_cursor.isNull(_cursorIndexOfIdentity) ? null : _cursor.getString(_cursorIndexOfIdentity));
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
  public LiveData<Integer> getSelectStuNum(final String identity) {
    final String _sql = "select count(user_id) from person_table where identity = ? and checked = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (identity == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, identity);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"person_table"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // A count query yields one row with a number, so the null results only cover an empty
          // cursor or a NULL cell.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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
  public LiveData<Integer> getSelectStuNumByDepartId(final int departId) {
    final String _sql = "select count(user_id) from person_table where dept_id = ? and checked = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, departId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"person_table"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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
  public List<Person> getSelectStu(final boolean isChecked) {
    final String _sql = "select * from person_table where checked = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = isChecked ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
      final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_ame");
      final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
      final List<Person> _result = new ArrayList<Person>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Person _item;
        _item = new Person();
        _item.setPid(_cursor.getString(_cursorIndexOfPid));
        _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getInt(_cursorIndexOfUserId));
        _item.setDeptId(_cursor.isNull(_cursorIndexOfDeptId) ? null : _cursor.getInt(_cursorIndexOfDeptId));
        _item.setDeptName(_cursor.isNull(_cursorIndexOfDeptName) ? null : _cursor.getString(_cursorIndexOfDeptName));
        _item.setUserName(_cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName));
        _item.setAbbreviation(_cursor.isNull(_cursorIndexOfAbbreviation) ? null : _cursor.getString(_cursorIndexOfAbbreviation));
        _item.setMobile(_cursor.isNull(_cursorIndexOfMobile) ? null : _cursor.getString(_cursorIndexOfMobile));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChecked);
        _item.setChecked(_tmp_1 != 0);
        _item.setIdentity(_cursor.isNull(_cursorIndexOfIdentity) ? null : _cursor.getString(_cursorIndexOfIdentity));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Person> getSelectStu(final boolean isChecked, final int departId) {
    final String _sql = "select * from person_table where checked = ? and dept_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp = isChecked ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, departId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
      final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_ame");
      final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
      final List<Person> _result = new ArrayList<Person>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Person _item;
        _item = new Person();
        _item.setPid(_cursor.getString(_cursorIndexOfPid));
        _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getInt(_cursorIndexOfUserId));
        _item.setDeptId(_cursor.isNull(_cursorIndexOfDeptId) ? null : _cursor.getInt(_cursorIndexOfDeptId));
        _item.setDeptName(_cursor.isNull(_cursorIndexOfDeptName) ? null : _cursor.getString(_cursorIndexOfDeptName));
        _item.setUserName(_cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName));
        _item.setAbbreviation(_cursor.isNull(_cursorIndexOfAbbreviation) ? null : _cursor.getString(_cursorIndexOfAbbreviation));
        _item.setMobile(_cursor.isNull(_cursorIndexOfMobile) ? null : _cursor.getString(_cursorIndexOfMobile));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChecked);
        _item.setChecked(_tmp_1 != 0);
        _item.setIdentity(_cursor.isNull(_cursorIndexOfIdentity) ? null : _cursor.getString(_cursorIndexOfIdentity));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getSelectStuIds() {
    final String _sql = "select user_id from person_table where checked = 1 group by dept_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // A NULL user_id is added as a null element rather than skipped.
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

  /**
   * Reports that this DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
