/*
 * Stores and reads the app's user record in the user_tab table through Room, converting each
 * UserEntity to eleven columns and back. Whole-entity writes go through three adapters:
 * insert-or-replace, delete by id and update by id. Role and password changes use three shared
 * statements that match rows by mobile. Lookups bind the phone number into a pooled
 * RoomSQLiteQuery. They either run it at once and map the first row, or hand a Callable to the
 * invalidation tracker so the returned LiveData reruns it after user_tab changes.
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

import com.ek.databaselib.model.UserEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * UserDao over user_tab. Every write runs in its own transaction; every read closes its cursor and
 * releases its query before returning.
 */
@SuppressWarnings("unchecked")
public final class UserDao_Impl implements UserDao {
  /**
   * Shared by the adapters, statements and queries below; writes open transactions on it and
   * LiveData reads register with its invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Used only by addUser; because its SQL is INSERT OR REPLACE, a row with the same id is replaced
   * rather than causing a constraint error.
   */
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  /**
   * Used only by deleteUser; it matches on id alone, so the other fields of the passed entity have
   * no effect.
   */
  private final EntityDeletionOrUpdateAdapter<UserEntity> __deletionAdapterOfUserEntity;

  /**
   * Used only by updateUser; the row is found by id, and under OR ABORT a constraint violation
   * throws and undoes that statement.
   */
  private final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

  /**
   * One compiled statement reused by updateRoleId, taken with acquire and handed back with release
   * on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRoleId;

  /**
   * Backs the one-argument updatePassword, whose SQL writes an empty string into password for the
   * matching mobile.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePassword;

  /**
   * Backs the two-argument updatePassword; the suffix only separates it from the field above.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePassword_1;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 11 follow the column list, so bind must use the same positions: mobile
        // is the seventh value and role_id the eleventh.
        return "INSERT OR REPLACE INTO `user_tab` (`id`,`user_id`,`remember`,`dept_id`,`hospital_id`,`user_type`,`mobile`,`dept_name`,`user_name`,`password`,`role_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // id is a non-null Int and is bound directly; each nullable field is tested first and
        // bound as SQL NULL when absent, because unboxing a null Integer for bindLong would throw.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        final int _tmp;
        // remember is stored as an integer, 1 for true and 0 for false; the readers below turn any
        // non-zero value back into true.
        _tmp = value.getRemember() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getDeptId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDeptId());
        }
        if (value.getHospitalId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getHospitalId());
        }
        if (value.getUserType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getUserType());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMobile());
        }
        if (value.getDeptName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeptName());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserName());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPassword());
        }
        if (value.getRoleId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getRoleId());
        }
      }
    };
    this.__deletionAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // If no row has this id the statement changes nothing and raises no error.
        return "DELETE FROM `user_tab` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // Twelve placeholders: 1 to 11 carry the new values and 12 the id in the WHERE clause; for
        // an entity with id 0, the row with id 0 is rewritten in place.
        return "UPDATE OR ABORT `user_tab` SET `id` = ?,`user_id` = ?,`remember` = ?,`dept_id` = ?,`hospital_id` = ?,`user_type` = ?,`mobile` = ?,`dept_name` = ?,`user_name` = ?,`password` = ?,`role_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        final int _tmp;
        _tmp = value.getRemember() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getDeptId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDeptId());
        }
        if (value.getHospitalId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getHospitalId());
        }
        if (value.getUserType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getUserType());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMobile());
        }
        if (value.getDeptName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeptName());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserName());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPassword());
        }
        if (value.getRoleId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getRoleId());
        }
        // The same getId() feeds both the SET and the WHERE, so this adapter cannot move a row to
        // a new id.
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfUpdateRoleId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row whose mobile equals the argument is changed; with no match the update affects
        // zero rows and returns quietly.
        final String _query = "update user_tab set role_id = ? where mobile = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePassword = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only one placeholder, the mobile; the new password value is the literal written in the
        // SQL.
        final String _query = "update user_tab set password = '' where mobile = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePassword_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter order is password first, then mobile, which the two-argument updatePassword
        // must follow when binding.
        final String _query = "update user_tab set password = ? where mobile = ?";
        return _query;
      }
    };
  }

  @Override
  public void addUser(final UserEntity userEntity) {
    // Throws when the current thread is inside a Room suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Nothing is committed unless insert returns normally and setTransactionSuccessful runs; if
      // insert throws, endTransaction in the finally rolls the change back.
      __insertionAdapterOfUserEntity.insert(userEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUser(final UserEntity userEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which this method does not pass on to the
      // caller.
      __deletionAdapterOfUserEntity.handle(userEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUser(final UserEntity userEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserEntity.handle(userEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRoleId(final String phoneNum, final int roleId) {
    __db.assertNotSuspendingTransaction();
    // The statement must go back through release, so the outer finally returns it even when the
    // update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRoleId.acquire();
    int _argIndex = 1;
    // Positions follow the SQL: roleId at 1, phone at 2.
    _stmt.bindLong(_argIndex, roleId);
    _argIndex = 2;
    // A null phone is bound as SQL NULL; since mobile = NULL is never true in SQL, no row is
    // updated.
    if (phoneNum == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phoneNum);
    }
    // The inner finally closes the transaction and the outer one returns the statement; the change
    // commits only if executeUpdateDelete completes.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateRoleId.release(_stmt);
    }
  }

  @Override
  public void updatePassword(final String phoneNum) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePassword.acquire();
    int _argIndex = 1;
    // Position 1 is the mobile because the password value sits in the SQL itself; a null phone
    // matches no row, as in updateRoleId.
    if (phoneNum == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phoneNum);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdatePassword.release(_stmt);
    }
  }

  @Override
  public void updatePassword(final String phoneNum, final String newPassword) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePassword_1.acquire();
    int _argIndex = 1;
    // newPassword goes to position 1 and phoneNum to 2; a null newPassword is bound as SQL NULL.
    if (newPassword == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newPassword);
    }
    _argIndex = 2;
    if (phoneNum == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phoneNum);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdatePassword_1.release(_stmt);
    }
  }

  @Override
  public UserEntity getUserByPhoneNum(final String phoneNum) {
    final String _sql = "select * from user_tab where mobile = ?";
    // Takes a query object from Room's pool sized for one argument; the finally below releases it
    // back after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phoneNum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNum);
    }
    // Checked only after binding, just before the blocking query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before reading, so the column order of select
      // * does not matter; a missing column throws here instead of yielding wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfRemember = CursorUtil.getColumnIndexOrThrow(_cursor, "remember");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
      final int _cursorIndexOfHospitalId = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_id");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final UserEntity _result;
      // Only the first row is mapped; with several rows for one mobile the rest are ignored, and
      // with none the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new UserEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        // Nullable columns are checked with isNull first so a stored NULL stays null on the entity
        // instead of being read as a number.
        _result.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getInt(_cursorIndexOfUserId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRemember);
        _result.setRemember(_tmp != 0);
        _result.setDeptId(_cursor.isNull(_cursorIndexOfDeptId) ? null : _cursor.getInt(_cursorIndexOfDeptId));
        _result.setHospitalId(_cursor.isNull(_cursorIndexOfHospitalId) ? null : _cursor.getInt(_cursorIndexOfHospitalId));
        _result.setUserType(_cursor.isNull(_cursorIndexOfUserType) ? null : _cursor.getInt(_cursorIndexOfUserType));
        // mobile and password are read without an isNull check, matching their non-null String
        // types in UserEntity.
        _result.setMobile(_cursor.getString(_cursorIndexOfMobile));
        _result.setDeptName(_cursor.isNull(_cursorIndexOfDeptName) ? null : _cursor.getString(_cursorIndexOfDeptName));
        _result.setUserName(_cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName));
        _result.setPassword(_cursor.getString(_cursorIndexOfPassword));
        _result.setRoleId(_cursor.isNull(_cursorIndexOfRoleId) ? null : _cursor.getInt(_cursorIndexOfRoleId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs whether mapping succeeds or throws: the cursor is closed before the query goes back
      // to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<UserEntity> getUserByPhoneNumLD(final String phoneNum) {
    final String _sql = "select * from user_tab where mobile = ?";
    // Bound once here and reused by every rerun of the Callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phoneNum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNum);
    }
    // The tracker watches user_tab; false means the query is not wrapped in a transaction, and
    // call runs when the LiveData becomes active and again after changes to user_tab while it is
    // observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_tab"}, false, new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        // Each run opens a fresh cursor over the same bound query, so the LiveData receives the
        // current row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfRemember = CursorUtil.getColumnIndexOrThrow(_cursor, "remember");
          final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
          final int _cursorIndexOfHospitalId = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_id");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
          final UserEntity _result;
          // Same mapping as getUserByPhoneNum; a null value is emitted when no row matches.
          if(_cursor.moveToFirst()) {
            _result = new UserEntity();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getInt(_cursorIndexOfUserId));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRemember);
            _result.setRemember(_tmp != 0);
            _result.setDeptId(_cursor.isNull(_cursorIndexOfDeptId) ? null : _cursor.getInt(_cursorIndexOfDeptId));
            _result.setHospitalId(_cursor.isNull(_cursorIndexOfHospitalId) ? null : _cursor.getInt(_cursorIndexOfHospitalId));
            _result.setUserType(_cursor.isNull(_cursorIndexOfUserType) ? null : _cursor.getInt(_cursorIndexOfUserType));
            _result.setMobile(_cursor.getString(_cursorIndexOfMobile));
            _result.setDeptName(_cursor.isNull(_cursorIndexOfDeptName) ? null : _cursor.getString(_cursorIndexOfDeptName));
            _result.setUserName(_cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName));
            _result.setPassword(_cursor.getString(_cursorIndexOfPassword));
            _result.setRoleId(_cursor.isNull(_cursorIndexOfRoleId) ? null : _cursor.getInt(_cursorIndexOfRoleId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed; the query stays held because later reruns reuse it.
          _cursor.close();
        }
      }

      // The pooled query is released only here, when this Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<UserEntity> getAllUser() {
    // limit 1 caps the result at one row, so the LiveData carries a single UserEntity, or null
    // when the table is empty.
    final String _sql = "select * from user_tab limit 1";
    // Zero arguments, so nothing is bound before the query is handed to the tracker.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_tab"}, false, new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfRemember = CursorUtil.getColumnIndexOrThrow(_cursor, "remember");
          final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
          final int _cursorIndexOfHospitalId = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_id");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
          final UserEntity _result;
          // With limit 1 and no order by, SQL does not fix which row comes back when several
          // exist.
          if(_cursor.moveToFirst()) {
            _result = new UserEntity();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getInt(_cursorIndexOfUserId));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRemember);
            _result.setRemember(_tmp != 0);
            _result.setDeptId(_cursor.isNull(_cursorIndexOfDeptId) ? null : _cursor.getInt(_cursorIndexOfDeptId));
            _result.setHospitalId(_cursor.isNull(_cursorIndexOfHospitalId) ? null : _cursor.getInt(_cursorIndexOfHospitalId));
            _result.setUserType(_cursor.isNull(_cursorIndexOfUserType) ? null : _cursor.getInt(_cursorIndexOfUserType));
            _result.setMobile(_cursor.getString(_cursorIndexOfMobile));
            _result.setDeptName(_cursor.isNull(_cursorIndexOfDeptName) ? null : _cursor.getString(_cursorIndexOfDeptName));
            _result.setUserName(_cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName));
            _result.setPassword(_cursor.getString(_cursorIndexOfPassword));
            _result.setRoleId(_cursor.isNull(_cursorIndexOfRoleId) ? null : _cursor.getInt(_cursorIndexOfRoleId));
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

  /**
   * Empty because no type converters are involved: remember is turned into 0 or 1 inline and every
   * other column maps directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
