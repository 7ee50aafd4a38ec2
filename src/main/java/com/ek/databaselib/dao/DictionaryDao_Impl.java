/*
 * Maps DictionaryEntity objects to and from rows of dict_table through Room. The constructor
 * builds two insert adapters, one update adapter and one shared delete statement, once for the
 * life of this object. Each write method runs one of them inside a transaction. Each read method
 * binds its arguments into a pooled RoomSQLiteQuery, runs it, and copies rows into new entities
 * one column at a time. getMenuByType is the only read that returns LiveData, and it reruns its
 * query whenever dict_table changes.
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

import com.ek.databaselib.model.DictionaryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DictionaryDao over dict_table, the menu and option dictionary. Every write runs in its own
 * transaction; every read closes its cursor and releases its query before returning.
 */
@SuppressWarnings("unchecked")
public final class DictionaryDao_Impl implements DictionaryDao {
  /**
   * Every adapter, statement and query below runs against this database.
   */
  private final RoomDatabase __db;

  /**
   * Single-row insert that aborts on a key conflict; only addDictionary uses it.
   */
  private final EntityInsertionAdapter<DictionaryEntity> __insertionAdapterOfDictionaryEntity;

  /**
   * Insert that replaces conflicting rows; only addDictionaryList uses it.
   */
  private final EntityInsertionAdapter<DictionaryEntity> __insertionAdapterOfDictionaryEntity_1;

  /**
   * Update matched on dict_id; only updateDict uses it.
   */
  private final EntityDeletionOrUpdateAdapter<DictionaryEntity> __updateAdapterOfDictionaryEntity;

  /**
   * One compiled delete statement reused across calls; every acquire must be matched by a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDictByType;

  public DictionaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDictionaryEntity = new EntityInsertionAdapter<DictionaryEntity>(__db) {
      @Override
      public String createQuery() {
        // The ten parameters follow the column list in order. nullif(?, 0) turns a dictId of 0
        // into NULL. Because of OR ABORT, a conflict on a unique or primary key fails the
        // statement with an exception.
        return "INSERT OR ABORT INTO `dict_table` (`dict_id`,`header`,`type`,`icon`,`icon_text`,`name`,`order_num`,`matching`,`model`,`role_ids`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DictionaryEntity value) {
        stmt.bindLong(1, value.getDictId());
        final int _tmp;
        // The boolean header is stored as 1 or 0; every read and filter in this class uses the
        // same encoding.
        _tmp = value.isHeader() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // A null field is bound as SQL NULL rather than skipped, so each of the ten parameters is
        // bound on every insert.
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          // The Integer icon and order number are widened to long for binding.
          stmt.bindLong(4, value.getIcon());
        }
        if (value.getIconText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIconText());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getOrderNum() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getOrderNum());
        }
        if (value.getMatching() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMatching());
        }
        if (value.getModel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getModel());
        }
        if (value.getRoleIds() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRoleIds());
        }
      }
    };
    this.__insertionAdapterOfDictionaryEntity_1 = new EntityInsertionAdapter<DictionaryEntity>(__db) {
      @Override
      public String createQuery() {
        // Same column list and parameters as the single-row insert, but OR REPLACE deletes any row
        // that conflicts on a unique or primary key before writing the new one. Re-adding an id
        // therefore overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `dict_table` (`dict_id`,`header`,`type`,`icon`,`icon_text`,`name`,`order_num`,`matching`,`model`,`role_ids`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DictionaryEntity value) {
        // The binding must stay identical to the single-row adapter above, since both statements
        // share one column list.
        stmt.bindLong(1, value.getDictId());
        final int _tmp;
        _tmp = value.isHeader() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIcon());
        }
        if (value.getIconText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIconText());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getOrderNum() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getOrderNum());
        }
        if (value.getMatching() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMatching());
        }
        if (value.getModel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getModel());
        }
        if (value.getRoleIds() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRoleIds());
        }
      }
    };
    this.__updateAdapterOfDictionaryEntity = new EntityDeletionOrUpdateAdapter<DictionaryEntity>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all ten columns, including dict_id, from the entity, and matches the row by the
        // same id. The key therefore keeps its value.
        return "UPDATE OR ABORT `dict_table` SET `dict_id` = ?,`header` = ?,`type` = ?,`icon` = ?,`icon_text` = ?,`name` = ?,`order_num` = ?,`matching` = ?,`model` = ?,`role_ids` = ? WHERE `dict_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DictionaryEntity value) {
        stmt.bindLong(1, value.getDictId());
        final int _tmp;
        _tmp = value.isHeader() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIcon());
        }
        if (value.getIconText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIconText());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getOrderNum() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getOrderNum());
        }
        if (value.getMatching() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMatching());
        }
        if (value.getModel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getModel());
        }
        if (value.getRoleIds() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRoleIds());
        }
        // Parameter 11 feeds the WHERE clause. An entity with dictId 7 changes only row 7, and if
        // no row 7 exists nothing changes and no error is raised.
        stmt.bindLong(11, value.getDictId());
      }
    };
    this.__preparedStmtOfDeleteDictByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In SQL, type = NULL is never true, so deleteDictByType(null) removes no rows.
        final String _query = "delete from dict_table where type = ? ";
        return _query;
      }
    };
  }

  @Override
  public void addDictionary(final DictionaryEntity item) {
    // Room rejects this blocking call when it is made inside a suspending coroutine transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, for example on an ABORT conflict, setTransactionSuccessful is
      // skipped and endTransaction rolls the transaction back.
      __insertionAdapterOfDictionaryEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addDictionaryList(final ArrayList<DictionaryEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so a row that throws rolls back every row before
      // it; an empty list commits nothing.
      __insertionAdapterOfDictionaryEntity_1.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDict(final DictionaryEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed; it is dropped here, so callers cannot tell when
      // no row matched.
      __updateAdapterOfDictionaryEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDictByType(final String type) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before binding, and the outer finally returns it even if the
    // delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDictByType.acquire();
    int _argIndex = 1;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    try {
      __db.beginTransaction();
      try {
        // The deleted-row count is dropped as well; deleting a type with no rows succeeds
        // silently.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDictByType.release(_stmt);
    }
  }

  @Override
  public DictionaryEntity getDictFromByName(final String menuName) {
    // Only header rows are searched, and the name must match exactly.
    final String _sql = "select * from dict_table where name = ? and header = 1 ";
    // Takes a pooled query sized for one argument; the finally block below must release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (menuName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, menuName);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is used directly, with no copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing column throws here, before any row is read.
      final int _cursorIndexOfDictId = CursorUtil.getColumnIndexOrThrow(_cursor, "dict_id");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfIconText = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_text");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "order_num");
      final int _cursorIndexOfMatching = CursorUtil.getColumnIndexOrThrow(_cursor, "matching");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfRoleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "role_ids");
      final DictionaryEntity _result;
      // Only the first row is used. With no ORDER BY, which duplicate comes first is up to SQLite,
      // and no rows gives null.
      if(_cursor.moveToFirst()) {
        _result = new DictionaryEntity();
        // dictId is bound as a long but read back as an int.
        _result.setDictId(_cursor.getInt(_cursorIndexOfDictId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHeader);
        // Any nonzero stored value reads as true, not only 1.
        _result.setHeader(_tmp != 0);
        _result.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
        // The isNull check keeps an SQL NULL as a null Integer instead of reading it as a number.
        _result.setIcon(_cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getInt(_cursorIndexOfIcon));
        _result.setIconText(_cursor.isNull(_cursorIndexOfIconText) ? null : _cursor.getString(_cursorIndexOfIconText));
        _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _result.setOrderNum(_cursor.isNull(_cursorIndexOfOrderNum) ? null : _cursor.getInt(_cursorIndexOfOrderNum));
        _result.setMatching(_cursor.isNull(_cursorIndexOfMatching) ? null : _cursor.getString(_cursorIndexOfMatching));
        _result.setModel(_cursor.isNull(_cursorIndexOfModel) ? null : _cursor.getString(_cursorIndexOfModel));
        _result.setRoleIds(_cursor.isNull(_cursorIndexOfRoleIds) ? null : _cursor.getString(_cursorIndexOfRoleIds));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query goes back to Room's pool and must not be touched after this method returns.
      _statement.release();
    }
  }

  @Override
  public List<DictionaryEntity> getDictByTypeAndHeader(final String type, final boolean isHeader) {
    // isHeader picks either header rows or item rows of the given type; a null type matches
    // nothing.
    final String _sql = "select * from dict_table where type = ? and header = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    // Same 1 or 0 encoding as the writes use.
    final int _tmp = isHeader ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDictId = CursorUtil.getColumnIndexOrThrow(_cursor, "dict_id");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfIconText = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_text");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "order_num");
      final int _cursorIndexOfMatching = CursorUtil.getColumnIndexOrThrow(_cursor, "matching");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfRoleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "role_ids");
      // Presized from the row count; with no ORDER BY, the list follows whatever order SQLite
      // returns.
      final List<DictionaryEntity> _result = new ArrayList<DictionaryEntity>(_cursor.getCount());
      // The cursor starts before the first row, so an empty result gives an empty list, never
      // null.
      while(_cursor.moveToNext()) {
        final DictionaryEntity _item;
        _item = new DictionaryEntity();
        _item.setDictId(_cursor.getInt(_cursorIndexOfDictId));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHeader);
        _item.setHeader(_tmp_1 != 0);
        _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
        _item.setIcon(_cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getInt(_cursorIndexOfIcon));
        _item.setIconText(_cursor.isNull(_cursorIndexOfIconText) ? null : _cursor.getString(_cursorIndexOfIconText));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setOrderNum(_cursor.isNull(_cursorIndexOfOrderNum) ? null : _cursor.getInt(_cursorIndexOfOrderNum));
        _item.setMatching(_cursor.isNull(_cursorIndexOfMatching) ? null : _cursor.getString(_cursorIndexOfMatching));
        _item.setModel(_cursor.isNull(_cursorIndexOfModel) ? null : _cursor.getString(_cursorIndexOfModel));
        _item.setRoleIds(_cursor.isNull(_cursorIndexOfRoleIds) ? null : _cursor.getString(_cursorIndexOfRoleIds));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DictionaryEntity getMoreDict(final String type, final String matching) {
    // The caller supplies any wildcards. For example "%ab%" finds "xaby", while a pattern with no
    // % or _ is an equality test that ignores ASCII case.
    final String _sql = "select * from dict_table where type = ? and matching like ? and header = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    // A null pattern binds NULL, and LIKE NULL matches nothing, so the method returns null.
    if (matching == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, matching);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDictId = CursorUtil.getColumnIndexOrThrow(_cursor, "dict_id");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfIconText = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_text");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "order_num");
      final int _cursorIndexOfMatching = CursorUtil.getColumnIndexOrThrow(_cursor, "matching");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfRoleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "role_ids");
      final DictionaryEntity _result;
      // Only the first matching item row is returned, and no match gives null.
      if(_cursor.moveToFirst()) {
        _result = new DictionaryEntity();
        _result.setDictId(_cursor.getInt(_cursorIndexOfDictId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHeader);
        _result.setHeader(_tmp != 0);
        _result.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
        _result.setIcon(_cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getInt(_cursorIndexOfIcon));
        _result.setIconText(_cursor.isNull(_cursorIndexOfIconText) ? null : _cursor.getString(_cursorIndexOfIconText));
        _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _result.setOrderNum(_cursor.isNull(_cursorIndexOfOrderNum) ? null : _cursor.getInt(_cursorIndexOfOrderNum));
        _result.setMatching(_cursor.isNull(_cursorIndexOfMatching) ? null : _cursor.getString(_cursorIndexOfMatching));
        _result.setModel(_cursor.isNull(_cursorIndexOfModel) ? null : _cursor.getString(_cursorIndexOfModel));
        _result.setRoleIds(_cursor.isNull(_cursorIndexOfRoleIds) ? null : _cursor.getString(_cursorIndexOfRoleIds));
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
  public LiveData<List<DictionaryEntity>> getMenuByType(final String type) {
    // Header rows of one type, the same filter as getDictByTypeAndHeader with isHeader true.
    final String _sql = "select * from dict_table where header = 1 and type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Room runs the callable when the LiveData becomes active and again each time dict_table is
    // written. The false flag means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"dict_table"}, false, new Callable<List<DictionaryEntity>>() {
      @Override
      public List<DictionaryEntity> call() throws Exception {
        // The same bound _statement is reused on every rerun, so only the cursor is closed after
        // each call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDictId = CursorUtil.getColumnIndexOrThrow(_cursor, "dict_id");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfIconText = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_text");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "order_num");
          final int _cursorIndexOfMatching = CursorUtil.getColumnIndexOrThrow(_cursor, "matching");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfRoleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "role_ids");
          final List<DictionaryEntity> _result = new ArrayList<DictionaryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DictionaryEntity _item;
            _item = new DictionaryEntity();
            _item.setDictId(_cursor.getInt(_cursorIndexOfDictId));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHeader);
            _item.setHeader(_tmp != 0);
            _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
            _item.setIcon(_cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getInt(_cursorIndexOfIcon));
            _item.setIconText(_cursor.isNull(_cursorIndexOfIconText) ? null : _cursor.getString(_cursorIndexOfIconText));
            _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
            _item.setOrderNum(_cursor.isNull(_cursorIndexOfOrderNum) ? null : _cursor.getInt(_cursorIndexOfOrderNum));
            _item.setMatching(_cursor.isNull(_cursorIndexOfMatching) ? null : _cursor.getString(_cursorIndexOfMatching));
            _item.setModel(_cursor.isNull(_cursorIndexOfModel) ? null : _cursor.getString(_cursorIndexOfModel));
            _item.setRoleIds(_cursor.isNull(_cursorIndexOfRoleIds) ? null : _cursor.getString(_cursorIndexOfRoleIds));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement must stay bound for as long as the LiveData can requery, so it goes back
        // to the pool only when the garbage collector finalizes the callable.
        _statement.release();
      }
    });
  }

  @Override
  public List<DictionaryEntity> getWorkBenchMenuList(final String type) {
    // The fixed pattern matches any matching value containing workbenchtag_large, and both header
    // and item rows are returned.
    final String _sql = "select * from dict_table where type = ? and matching like '%workbenchtag_large%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDictId = CursorUtil.getColumnIndexOrThrow(_cursor, "dict_id");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfIconText = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_text");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "order_num");
      final int _cursorIndexOfMatching = CursorUtil.getColumnIndexOrThrow(_cursor, "matching");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfRoleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "role_ids");
      final List<DictionaryEntity> _result = new ArrayList<DictionaryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DictionaryEntity _item;
        _item = new DictionaryEntity();
        _item.setDictId(_cursor.getInt(_cursorIndexOfDictId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHeader);
        _item.setHeader(_tmp != 0);
        _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
        _item.setIcon(_cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getInt(_cursorIndexOfIcon));
        _item.setIconText(_cursor.isNull(_cursorIndexOfIconText) ? null : _cursor.getString(_cursorIndexOfIconText));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setOrderNum(_cursor.isNull(_cursorIndexOfOrderNum) ? null : _cursor.getInt(_cursorIndexOfOrderNum));
        _item.setMatching(_cursor.isNull(_cursorIndexOfMatching) ? null : _cursor.getString(_cursorIndexOfMatching));
        _item.setModel(_cursor.isNull(_cursorIndexOfModel) ? null : _cursor.getString(_cursorIndexOfModel));
        _item.setRoleIds(_cursor.isNull(_cursorIndexOfRoleIds) ? null : _cursor.getString(_cursorIndexOfRoleIds));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DictionaryEntity> getTeachActivityMenu() {
    final String _sql = "select * from dict_table where type = 'teachactivitytag_scene'";
    // Zero arguments, since the type is written into the SQL; every row of that type is returned
    // regardless of header.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDictId = CursorUtil.getColumnIndexOrThrow(_cursor, "dict_id");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfIconText = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_text");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "order_num");
      final int _cursorIndexOfMatching = CursorUtil.getColumnIndexOrThrow(_cursor, "matching");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfRoleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "role_ids");
      final List<DictionaryEntity> _result = new ArrayList<DictionaryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DictionaryEntity _item;
        _item = new DictionaryEntity();
        _item.setDictId(_cursor.getInt(_cursorIndexOfDictId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHeader);
        _item.setHeader(_tmp != 0);
        _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
        _item.setIcon(_cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getInt(_cursorIndexOfIcon));
        _item.setIconText(_cursor.isNull(_cursorIndexOfIconText) ? null : _cursor.getString(_cursorIndexOfIconText));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setOrderNum(_cursor.isNull(_cursorIndexOfOrderNum) ? null : _cursor.getInt(_cursorIndexOfOrderNum));
        _item.setMatching(_cursor.isNull(_cursorIndexOfMatching) ? null : _cursor.getString(_cursorIndexOfMatching));
        _item.setModel(_cursor.isNull(_cursorIndexOfModel) ? null : _cursor.getString(_cursorIndexOfModel));
        _item.setRoleIds(_cursor.isNull(_cursorIndexOfRoleIds) ? null : _cursor.getString(_cursorIndexOfRoleIds));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DictionaryEntity> getDictQuestionnaireType() {
    // Only item rows of the fixed questionnaire type are returned, in no set order.
    final String _sql = "select * from dict_table where type = 'questype_code' and header = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDictId = CursorUtil.getColumnIndexOrThrow(_cursor, "dict_id");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfIconText = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_text");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "order_num");
      final int _cursorIndexOfMatching = CursorUtil.getColumnIndexOrThrow(_cursor, "matching");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfRoleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "role_ids");
      final List<DictionaryEntity> _result = new ArrayList<DictionaryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DictionaryEntity _item;
        _item = new DictionaryEntity();
        _item.setDictId(_cursor.getInt(_cursorIndexOfDictId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHeader);
        _item.setHeader(_tmp != 0);
        _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
        _item.setIcon(_cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getInt(_cursorIndexOfIcon));
        _item.setIconText(_cursor.isNull(_cursorIndexOfIconText) ? null : _cursor.getString(_cursorIndexOfIconText));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setOrderNum(_cursor.isNull(_cursorIndexOfOrderNum) ? null : _cursor.getInt(_cursorIndexOfOrderNum));
        _item.setMatching(_cursor.isNull(_cursorIndexOfMatching) ? null : _cursor.getString(_cursorIndexOfMatching));
        _item.setModel(_cursor.isNull(_cursorIndexOfModel) ? null : _cursor.getString(_cursorIndexOfModel));
        _item.setRoleIds(_cursor.isNull(_cursorIndexOfRoleIds) ? null : _cursor.getString(_cursorIndexOfRoleIds));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DictionaryEntity> getDictVoteType() {
    // Same shape as getDictQuestionnaireType, with the vote type code.
    final String _sql = "select * from dict_table where type = 'votetype_code' and header = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDictId = CursorUtil.getColumnIndexOrThrow(_cursor, "dict_id");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfIconText = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_text");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "order_num");
      final int _cursorIndexOfMatching = CursorUtil.getColumnIndexOrThrow(_cursor, "matching");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfRoleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "role_ids");
      final List<DictionaryEntity> _result = new ArrayList<DictionaryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DictionaryEntity _item;
        _item = new DictionaryEntity();
        _item.setDictId(_cursor.getInt(_cursorIndexOfDictId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHeader);
        _item.setHeader(_tmp != 0);
        _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
        _item.setIcon(_cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getInt(_cursorIndexOfIcon));
        _item.setIconText(_cursor.isNull(_cursorIndexOfIconText) ? null : _cursor.getString(_cursorIndexOfIconText));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setOrderNum(_cursor.isNull(_cursorIndexOfOrderNum) ? null : _cursor.getInt(_cursorIndexOfOrderNum));
        _item.setMatching(_cursor.isNull(_cursorIndexOfMatching) ? null : _cursor.getString(_cursorIndexOfMatching));
        _item.setModel(_cursor.isNull(_cursorIndexOfModel) ? null : _cursor.getString(_cursorIndexOfModel));
        _item.setRoleIds(_cursor.isNull(_cursorIndexOfRoleIds) ? null : _cursor.getString(_cursorIndexOfRoleIds));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DictionaryEntity> getDictByType(final String type) {
    // Item rows only; a null type binds NULL and gives an empty list.
    final String _sql = "select * from dict_table where type = ? and header = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDictId = CursorUtil.getColumnIndexOrThrow(_cursor, "dict_id");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfIconText = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_text");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "order_num");
      final int _cursorIndexOfMatching = CursorUtil.getColumnIndexOrThrow(_cursor, "matching");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfRoleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "role_ids");
      final List<DictionaryEntity> _result = new ArrayList<DictionaryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DictionaryEntity _item;
        _item = new DictionaryEntity();
        _item.setDictId(_cursor.getInt(_cursorIndexOfDictId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHeader);
        _item.setHeader(_tmp != 0);
        _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
        _item.setIcon(_cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getInt(_cursorIndexOfIcon));
        _item.setIconText(_cursor.isNull(_cursorIndexOfIconText) ? null : _cursor.getString(_cursorIndexOfIconText));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setOrderNum(_cursor.isNull(_cursorIndexOfOrderNum) ? null : _cursor.getInt(_cursorIndexOfOrderNum));
        _item.setMatching(_cursor.isNull(_cursorIndexOfMatching) ? null : _cursor.getString(_cursorIndexOfMatching));
        _item.setModel(_cursor.isNull(_cursorIndexOfModel) ? null : _cursor.getString(_cursorIndexOfModel));
        _item.setRoleIds(_cursor.isNull(_cursorIndexOfRoleIds) ? null : _cursor.getString(_cursorIndexOfRoleIds));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because header and the nullable columns are converted inline
    // above.
    return Collections.emptyList();
  }
}
