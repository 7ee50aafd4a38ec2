/*
 * Defines and runs a SQLite database of ten tables through Android Room. createOpenHelper builds a
 * version 3 callback that creates, drops, opens and validates the schema.
 * createInvalidationTracker names the tables that observers can watch, and clearAllTables empties
 * all of them in one transaction. Three foreign keys with ON DELETE CASCADE tie option_table to
 * topic_table, second_tab to first_tab and three_tab to second_tab; they only act because every
 * open switches foreign keys on. Nine accessors each build one DAO lazily and keep it in a
 * volatile field, while the converter and auto-migration methods report what Room must check or
 * apply when the database is built.
 */
package com.ek.databaselib;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ek.databaselib.dao.DictionaryDao;
import com.ek.databaselib.dao.DictionaryDao_Impl;
import com.ek.databaselib.dao.FirstDao;
import com.ek.databaselib.dao.FirstDao_Impl;
import com.ek.databaselib.dao.KeShiDao;
import com.ek.databaselib.dao.KeShiDao_Impl;
import com.ek.databaselib.dao.OptionDao;
import com.ek.databaselib.dao.OptionDao_Impl;
import com.ek.databaselib.dao.SecondDao;
import com.ek.databaselib.dao.SecondDao_Impl;
import com.ek.databaselib.dao.StudentDao;
import com.ek.databaselib.dao.StudentDao_Impl;
import com.ek.databaselib.dao.ThreeDao;
import com.ek.databaselib.dao.ThreeDao_Impl;
import com.ek.databaselib.dao.TopicDao;
import com.ek.databaselib.dao.TopicDao_Impl;
import com.ek.databaselib.dao.UserDao;
import com.ek.databaselib.dao.UserDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class MyDataBase_Impl extends MyDataBase {
  /**
   * Each DAO field starts null and is set once by its accessor while holding the instance lock.
   * Being volatile means a thread that reads a non-null value on the unlocked fast path also sees
   * the fully built DAO object.
   */
  private volatile UserDao _userDao;

  private volatile StudentDao _studentDao;

  private volatile KeShiDao _keShiDao;

  private volatile DictionaryDao _dictionaryDao;

  private volatile TopicDao _topicDao;

  private volatile OptionDao _optionDao;

  private volatile FirstDao _firstDao;

  private volatile SecondDao _secondDao;

  private volatile ThreeDao _threeDao;

  /**
   * Returns a helper that has not touched the file yet. The database is only opened on the first
   * getWritableDatabase or getReadableDatabase call, and at that point RoomOpenHelper drives the
   * delegate methods defined here.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 3 passed to Delegate is the schema version. RoomOpenHelper calls createAllTables and
    // then onCreate for a new file. It runs migrations when the stored version differs. Before
    // onOpen it checks the stored identity hash against the strings passed after this delegate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // user_tab is keyed by id without AUTOINCREMENT, unlike dict_table, topic_table,
        // option_table and three_tab. mobile and password are NOT NULL, so an insert that leaves
        // either one out fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_tab` (`id` INTEGER NOT NULL, `user_id` INTEGER, `remember` INTEGER NOT NULL, `dept_id` INTEGER, `hospital_id` INTEGER, `user_type` INTEGER, `mobile` TEXT NOT NULL, `dept_name` TEXT, `user_name` TEXT, `password` TEXT NOT NULL, `role_id` INTEGER, PRIMARY KEY(`id`))");
        // evaluate_option is keyed by a TEXT id. Both score and select_score are NOT NULL, while
        // sum_score may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `evaluate_option` (`id` TEXT NOT NULL, `type_id` TEXT, `option` TEXT, `score` INTEGER NOT NULL, `select_score` INTEGER NOT NULL, `sum_score` INTEGER, PRIMARY KEY(`id`))");
        // dept_table is keyed by the TEXT localId rather than by dept_id, so the same dept_id can
        // appear in several rows as long as their localId values differ.
        db.execSQL("CREATE TABLE IF NOT EXISTS `dept_table` (`localId` TEXT NOT NULL, `dept_id` INTEGER NOT NULL, `letter` TEXT, `dept_name` TEXT, `selected` INTEGER NOT NULL, `hos_name` TEXT, `sub_id` INTEGER, `sub_name` TEXT, `parent_id` INTEGER, `hospital_id` INTEGER, PRIMARY KEY(`localId`))");
        // person_table is keyed on user_id, while pid is NOT NULL but not part of the key. Two
        // rows with the same user_id conflict even if their pid values differ. Column names such
        // as user_ame must match the names onValidateSchema expects, character for character.
        db.execSQL("CREATE TABLE IF NOT EXISTS `person_table` (`pid` TEXT NOT NULL, `user_id` INTEGER, `dept_id` INTEGER, `dept_name` TEXT, `user_ame` TEXT, `letter` TEXT, `mobile` TEXT, `checked` INTEGER NOT NULL, `identity` TEXT, PRIMARY KEY(`user_id`))");
        // The DEFAULT texts 0 and False are stored in the schema exactly as written, and
        // onValidateSchema expects the same two strings. Changing one side without the other makes
        // validation fail on the next migration.
        db.execSQL("CREATE TABLE IF NOT EXISTS `dict_table` (`dict_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL DEFAULT 0, `header` INTEGER NOT NULL DEFAULT False, `type` TEXT, `icon` INTEGER, `icon_text` TEXT, `name` TEXT, `order_num` INTEGER, `matching` TEXT, `model` TEXT, `role_ids` TEXT)");
        // topic_table is the parent of option_table. Its require column defaults to the same False
        // text used in dict_table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `topic_table` (`tId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `type` TEXT, `require` INTEGER NOT NULL DEFAULT False, `order_num` INTEGER NOT NULL)");
        // Deleting the topic with tId 5 removes every option row whose topicId is 5, but only on
        // connections where onOpen has enabled foreign keys. A row with a null topicId is tied to
        // no topic and is never cascaded.
        db.execSQL("CREATE TABLE IF NOT EXISTS `option_table` (`oId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `topicId` INTEGER, `option` TEXT, `image_path` TEXT, FOREIGN KEY(`topicId`) REFERENCES `topic_table`(`tId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes the child column so cascade deletes and lookups by topicId avoid a full scan.
        // The index name must equal the one listed in onValidateSchema.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_option_table_topicId` ON `option_table` (`topicId`)");
        // first_tab is the root of a three-level chain. Its excel_id has no AUTOINCREMENT, so the
        // value the caller supplies becomes the key that second_tab rows refer to.
        db.execSQL("CREATE TABLE IF NOT EXISTS `first_tab` (`excel_id` INTEGER NOT NULL, `excel_name` TEXT, `content_number` INTEGER NOT NULL, `content_score` INTEGER NOT NULL, `key_indicator_value` TEXT, `status` INTEGER NOT NULL, `is_expanded` INTEGER NOT NULL, `type` INTEGER, `regime` INTEGER NOT NULL, `total_score` REAL, `is_reView` INTEGER NOT NULL, `advantage` INTEGER, `advantage_content` TEXT, `proposal` INTEGER, `proposal_content` TEXT, `comment` INTEGER, `comment_content` TEXT, `evaluate_id` TEXT, PRIMARY KEY(`excel_id`))");
        // Example of the cascade: deleting the first_tab row with excel_id 1 removes the
        // second_tab rows whose parent_id is 1, say 10 and 11. Their deletion in turn cascades
        // into three_tab through the key declared in the next table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `second_tab` (`excel_id` INTEGER NOT NULL, `parent_id` INTEGER, `excel_name` TEXT, `content_number` INTEGER NOT NULL, `score` INTEGER, `option_score` INTEGER, `status` INTEGER NOT NULL, `content_score` INTEGER, `excel_score` INTEGER, `type` INTEGER, `is_review` INTEGER NOT NULL, PRIMARY KEY(`excel_id`), FOREIGN KEY(`parent_id`) REFERENCES `first_tab`(`excel_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_second_tab_parent_id` ON `second_tab` (`parent_id`)");
        // three_tab is the leaf of the chain. It deletes rows whose parent_id matches a removed
        // second_tab excel_id, and it numbers its own rows with AUTOINCREMENT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `three_tab` (`excel_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parent_id` INTEGER, `excel_name` TEXT, `score` INTEGER NOT NULL, `content_score` INTEGER, `single_score` INTEGER, `status` INTEGER NOT NULL, `is_checked` INTEGER NOT NULL, `regime` INTEGER NOT NULL, `content_number` INTEGER NOT NULL, `evaluate_id` TEXT, `score_note` TEXT, `content` TEXT, FOREIGN KEY(`parent_id`) REFERENCES `second_tab`(`excel_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_three_tab_parent_id` ON `three_tab` (`parent_id`)");
        // room_master_table holds one row at a fixed id with the schema identity hash. INSERT OR
        // REPLACE keeps a single row even if this step runs again. The stored hash has to equal
        // the identity string given to RoomOpenHelper, or the file is rejected when opened.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3b1e1d2a3ce904050dc96e2e891ba79a')");
      }

      // Used when Room falls back to rebuilding the schema. It removes every entity table and then
      // tells each registered callback, after which createAllTables builds the tables again.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets the drops succeed even on a partly created schema where some tables were
        // never made.
        db.execSQL("DROP TABLE IF EXISTS `user_tab`");
        db.execSQL("DROP TABLE IF EXISTS `evaluate_option`");
        db.execSQL("DROP TABLE IF EXISTS `dept_table`");
        db.execSQL("DROP TABLE IF EXISTS `person_table`");
        db.execSQL("DROP TABLE IF EXISTS `dict_table`");
        db.execSQL("DROP TABLE IF EXISTS `topic_table`");
        db.execSQL("DROP TABLE IF EXISTS `option_table`");
        db.execSQL("DROP TABLE IF EXISTS `first_tab`");
        db.execSQL("DROP TABLE IF EXISTS `second_tab`");
        db.execSQL("DROP TABLE IF EXISTS `three_tab`");
        // mCallbacks is null when no callbacks were registered. The loop reads the size once and
        // calls the callbacks in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // Runs after createAllTables, so callbacks that seed data here find every table and index
        // already in place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the open connection in the base class before the steps below, which depend on it
        // being set.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking for the tables named in createInvalidationTracker. It has to
        // happen before callbacks run so that their writes are tracked.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Runs before any migration step and removes Room's FTS sync triggers through
        // DBUtil.dropFtsSyncTriggers, so the migrations start from tables without those triggers.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty: nothing needs to be restored after a migration finishes.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Checks the tables one by one. For each table it builds the expected TableInfo, reads the
      // live one and returns a failure at the first mismatch. Room calls this after migrations to
      // confirm that the upgraded file matches the CREATE statements in createAllTables.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The map capacity equals the column count, 11 here. Each map key is the column name, and
        // TableInfo compares the maps entry by entry.
        final HashMap<String, TableInfo.Column> _columnsUserTab = new HashMap<String, TableInfo.Column>(11);
        // Column arguments are name, declared type, NOT NULL flag, position in the primary key (0
        // means not in the key) and default value text. So id is INTEGER, NOT NULL, the first key
        // column and has no default.
        _columnsUserTab.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTab.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTab.put("remember", new TableInfo.Column("remember", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTab.put("dept_id", new TableInfo.Column("dept_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTab.put("hospital_id", new TableInfo.Column("hospital_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTab.put("user_type", new TableInfo.Column("user_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTab.put("mobile", new TableInfo.Column("mobile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTab.put("dept_name", new TableInfo.Column("dept_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTab.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTab.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTab.put("role_id", new TableInfo.Column("role_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // user_tab is expected to have no foreign keys and no indices, so both sets are empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserTab = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserTab = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserTab = new TableInfo("user_tab", _columnsUserTab, _foreignKeysUserTab, _indicesUserTab);
        // TableInfo.read pulls the columns, foreign keys and indices that SQLite reports for the
        // table on disk. A table that does not exist reads back with no columns and fails the
        // comparison.
        final TableInfo _existingUserTab = TableInfo.read(db, "user_tab");
        if (!_infoUserTab.equals(_existingUserTab)) {
          // The message names the table and its entity class, then prints the expected and found
          // structures. Validation stops at this first mismatch without checking the remaining
          // tables.
          return new RoomOpenHelper.ValidationResult(false, "user_tab(com.ek.databaselib.model.UserEntity).\n"
                  + " Expected:\n" + _infoUserTab + "\n"
                  + " Found:\n" + _existingUserTab);
        }
        final HashMap<String, TableInfo.Column> _columnsEvaluateOption = new HashMap<String, TableInfo.Column>(6);
        _columnsEvaluateOption.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvaluateOption.put("type_id", new TableInfo.Column("type_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvaluateOption.put("option", new TableInfo.Column("option", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvaluateOption.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvaluateOption.put("select_score", new TableInfo.Column("select_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvaluateOption.put("sum_score", new TableInfo.Column("sum_score", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvaluateOption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvaluateOption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvaluateOption = new TableInfo("evaluate_option", _columnsEvaluateOption, _foreignKeysEvaluateOption, _indicesEvaluateOption);
        final TableInfo _existingEvaluateOption = TableInfo.read(db, "evaluate_option");
        if (!_infoEvaluateOption.equals(_existingEvaluateOption)) {
          return new RoomOpenHelper.ValidationResult(false, "evaluate_option(com.ek.databaselib.model.EvaluateOptionBean).\n"
                  + " Expected:\n" + _infoEvaluateOption + "\n"
                  + " Found:\n" + _existingEvaluateOption);
        }
        final HashMap<String, TableInfo.Column> _columnsDeptTable = new HashMap<String, TableInfo.Column>(10);
        // localId is the only key column, at position 1. dept_id is NOT NULL but sits at position
        // 0, matching PRIMARY KEY(localId) in createAllTables.
        _columnsDeptTable.put("localId", new TableInfo.Column("localId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeptTable.put("dept_id", new TableInfo.Column("dept_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeptTable.put("letter", new TableInfo.Column("letter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeptTable.put("dept_name", new TableInfo.Column("dept_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeptTable.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeptTable.put("hos_name", new TableInfo.Column("hos_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeptTable.put("sub_id", new TableInfo.Column("sub_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeptTable.put("sub_name", new TableInfo.Column("sub_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeptTable.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeptTable.put("hospital_id", new TableInfo.Column("hospital_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeptTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeptTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeptTable = new TableInfo("dept_table", _columnsDeptTable, _foreignKeysDeptTable, _indicesDeptTable);
        final TableInfo _existingDeptTable = TableInfo.read(db, "dept_table");
        if (!_infoDeptTable.equals(_existingDeptTable)) {
          return new RoomOpenHelper.ValidationResult(false, "dept_table(com.ek.databaselib.model.KeShiBean).\n"
                  + " Expected:\n" + _infoDeptTable + "\n"
                  + " Found:\n" + _existingDeptTable);
        }
        final HashMap<String, TableInfo.Column> _columnsPersonTable = new HashMap<String, TableInfo.Column>(9);
        // pid is NOT NULL with key position 0, while user_id has key position 1 but is not NOT
        // NULL. This matches person_table's CREATE statement, where only user_id is in the key.
        _columnsPersonTable.put("pid", new TableInfo.Column("pid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonTable.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonTable.put("dept_id", new TableInfo.Column("dept_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonTable.put("dept_name", new TableInfo.Column("dept_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonTable.put("user_ame", new TableInfo.Column("user_ame", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonTable.put("letter", new TableInfo.Column("letter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonTable.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonTable.put("checked", new TableInfo.Column("checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonTable.put("identity", new TableInfo.Column("identity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonTable = new TableInfo("person_table", _columnsPersonTable, _foreignKeysPersonTable, _indicesPersonTable);
        final TableInfo _existingPersonTable = TableInfo.read(db, "person_table");
        if (!_infoPersonTable.equals(_existingPersonTable)) {
          return new RoomOpenHelper.ValidationResult(false, "person_table(com.ek.databaselib.model.Person).\n"
                  + " Expected:\n" + _infoPersonTable + "\n"
                  + " Found:\n" + _existingPersonTable);
        }
        final HashMap<String, TableInfo.Column> _columnsDictTable = new HashMap<String, TableInfo.Column>(10);
        // The defaults are compared as text, so "0" and "False" here must read back exactly as
        // SQLite reports them from the CREATE statement.
        _columnsDictTable.put("dict_id", new TableInfo.Column("dict_id", "INTEGER", true, 1, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsDictTable.put("header", new TableInfo.Column("header", "INTEGER", true, 0, "False", TableInfo.CREATED_FROM_ENTITY));
        _columnsDictTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictTable.put("icon", new TableInfo.Column("icon", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictTable.put("icon_text", new TableInfo.Column("icon_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictTable.put("order_num", new TableInfo.Column("order_num", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictTable.put("matching", new TableInfo.Column("matching", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictTable.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictTable.put("role_ids", new TableInfo.Column("role_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDictTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDictTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDictTable = new TableInfo("dict_table", _columnsDictTable, _foreignKeysDictTable, _indicesDictTable);
        final TableInfo _existingDictTable = TableInfo.read(db, "dict_table");
        if (!_infoDictTable.equals(_existingDictTable)) {
          return new RoomOpenHelper.ValidationResult(false, "dict_table(com.ek.databaselib.model.DictionaryEntity).\n"
                  + " Expected:\n" + _infoDictTable + "\n"
                  + " Found:\n" + _existingDictTable);
        }
        final HashMap<String, TableInfo.Column> _columnsTopicTable = new HashMap<String, TableInfo.Column>(5);
        _columnsTopicTable.put("tId", new TableInfo.Column("tId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopicTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopicTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected default of require is the text "False", the same text as the DEFAULT clause
        // in topic_table.
        _columnsTopicTable.put("require", new TableInfo.Column("require", "INTEGER", true, 0, "False", TableInfo.CREATED_FROM_ENTITY));
        _columnsTopicTable.put("order_num", new TableInfo.Column("order_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopicTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopicTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopicTable = new TableInfo("topic_table", _columnsTopicTable, _foreignKeysTopicTable, _indicesTopicTable);
        final TableInfo _existingTopicTable = TableInfo.read(db, "topic_table");
        if (!_infoTopicTable.equals(_existingTopicTable)) {
          return new RoomOpenHelper.ValidationResult(false, "topic_table(com.ek.databaselib.model.TopicEntity).\n"
                  + " Expected:\n" + _infoTopicTable + "\n"
                  + " Found:\n" + _existingTopicTable);
        }
        final HashMap<String, TableInfo.Column> _columnsOptionTable = new HashMap<String, TableInfo.Column>(4);
        _columnsOptionTable.put("oId", new TableInfo.Column("oId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptionTable.put("topicId", new TableInfo.Column("topicId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptionTable.put("option", new TableInfo.Column("option", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptionTable.put("image_path", new TableInfo.Column("image_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Capacity 1: option_table has exactly one foreign key and one index.
        final HashSet<TableInfo.ForeignKey> _foreignKeysOptionTable = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are the parent table, the ON DELETE action, the ON UPDATE action,
        // the child columns and the parent columns. They mirror the clause that createAllTables
        // wrote for option_table.
        _foreignKeysOptionTable.add(new TableInfo.ForeignKey("topic_table", "CASCADE", "NO ACTION", Arrays.asList("topicId"), Arrays.asList("tId")));
        final HashSet<TableInfo.Index> _indicesOptionTable = new HashSet<TableInfo.Index>(1);
        // Index arguments are the name, a unique flag (false here), the columns and their sort
        // orders, all ascending.
        _indicesOptionTable.add(new TableInfo.Index("index_option_table_topicId", false, Arrays.asList("topicId"), Arrays.asList("ASC")));
        final TableInfo _infoOptionTable = new TableInfo("option_table", _columnsOptionTable, _foreignKeysOptionTable, _indicesOptionTable);
        final TableInfo _existingOptionTable = TableInfo.read(db, "option_table");
        if (!_infoOptionTable.equals(_existingOptionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "option_table(com.ek.databaselib.model.OptionEntity).\n"
                  + " Expected:\n" + _infoOptionTable + "\n"
                  + " Found:\n" + _existingOptionTable);
        }
        // first_tab has 18 columns. total_score is the only REAL column of the ten tables, and
        // every other number is stored as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsFirstTab = new HashMap<String, TableInfo.Column>(18);
        _columnsFirstTab.put("excel_id", new TableInfo.Column("excel_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirstTab.put("excel_name", new TableInfo.Column("excel_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirstTab.put("content_number", new TableInfo.Column("content_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirstTab.put("content_score", new TableInfo.Column("content_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirstTab.put("key_indicator_value", new TableInfo.Column("key_indicator_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirstTab.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirstTab.put("is_expanded", new TableInfo.Column("is_expanded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirstTab.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirstTab.put("regime", new TableInfo.Column("regime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirstTab.put("total_score", new TableInfo.Column("total_score", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirstTab.put("is_reView", new TableInfo.Column("is_reView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirstTab.put("advantage", new TableInfo.Column("advantage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirstTab.put("advantage_content", new TableInfo.Column("advantage_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirstTab.put("proposal", new TableInfo.Column("proposal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirstTab.put("proposal_content", new TableInfo.Column("proposal_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirstTab.put("comment", new TableInfo.Column("comment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirstTab.put("comment_content", new TableInfo.Column("comment_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirstTab.put("evaluate_id", new TableInfo.Column("evaluate_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFirstTab = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFirstTab = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFirstTab = new TableInfo("first_tab", _columnsFirstTab, _foreignKeysFirstTab, _indicesFirstTab);
        final TableInfo _existingFirstTab = TableInfo.read(db, "first_tab");
        if (!_infoFirstTab.equals(_existingFirstTab)) {
          return new RoomOpenHelper.ValidationResult(false, "first_tab(com.ek.databaselib.model.FirstEvaluateBean).\n"
                  + " Expected:\n" + _infoFirstTab + "\n"
                  + " Found:\n" + _existingFirstTab);
        }
        final HashMap<String, TableInfo.Column> _columnsSecondTab = new HashMap<String, TableInfo.Column>(11);
        _columnsSecondTab.put("excel_id", new TableInfo.Column("excel_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondTab.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondTab.put("excel_name", new TableInfo.Column("excel_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondTab.put("content_number", new TableInfo.Column("content_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondTab.put("score", new TableInfo.Column("score", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondTab.put("option_score", new TableInfo.Column("option_score", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondTab.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondTab.put("content_score", new TableInfo.Column("content_score", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondTab.put("excel_score", new TableInfo.Column("excel_score", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondTab.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondTab.put("is_review", new TableInfo.Column("is_review", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSecondTab = new HashSet<TableInfo.ForeignKey>(1);
        // Expects second_tab.parent_id to reference first_tab.excel_id with CASCADE on delete,
        // matching the CREATE statement.
        _foreignKeysSecondTab.add(new TableInfo.ForeignKey("first_tab", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("excel_id")));
        final HashSet<TableInfo.Index> _indicesSecondTab = new HashSet<TableInfo.Index>(1);
        // The non-unique parent_id index lets many second_tab rows share one parent.
        _indicesSecondTab.add(new TableInfo.Index("index_second_tab_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoSecondTab = new TableInfo("second_tab", _columnsSecondTab, _foreignKeysSecondTab, _indicesSecondTab);
        final TableInfo _existingSecondTab = TableInfo.read(db, "second_tab");
        if (!_infoSecondTab.equals(_existingSecondTab)) {
          return new RoomOpenHelper.ValidationResult(false, "second_tab(com.ek.databaselib.model.SecondEvaluateBean).\n"
                  + " Expected:\n" + _infoSecondTab + "\n"
                  + " Found:\n" + _existingSecondTab);
        }
        final HashMap<String, TableInfo.Column> _columnsThreeTab = new HashMap<String, TableInfo.Column>(13);
        _columnsThreeTab.put("excel_id", new TableInfo.Column("excel_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreeTab.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreeTab.put("excel_name", new TableInfo.Column("excel_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreeTab.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreeTab.put("content_score", new TableInfo.Column("content_score", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreeTab.put("single_score", new TableInfo.Column("single_score", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreeTab.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreeTab.put("is_checked", new TableInfo.Column("is_checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreeTab.put("regime", new TableInfo.Column("regime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreeTab.put("content_number", new TableInfo.Column("content_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreeTab.put("evaluate_id", new TableInfo.Column("evaluate_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreeTab.put("score_note", new TableInfo.Column("score_note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreeTab.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThreeTab = new HashSet<TableInfo.ForeignKey>(1);
        // Expects three_tab.parent_id to reference second_tab.excel_id, the last link of the
        // cascade chain that starts at first_tab.
        _foreignKeysThreeTab.add(new TableInfo.ForeignKey("second_tab", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("excel_id")));
        final HashSet<TableInfo.Index> _indicesThreeTab = new HashSet<TableInfo.Index>(1);
        _indicesThreeTab.add(new TableInfo.Index("index_three_tab_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoThreeTab = new TableInfo("three_tab", _columnsThreeTab, _foreignKeysThreeTab, _indicesThreeTab);
        final TableInfo _existingThreeTab = TableInfo.read(db, "three_tab");
        if (!_infoThreeTab.equals(_existingThreeTab)) {
          return new RoomOpenHelper.ValidationResult(false, "three_tab(com.ek.databaselib.model.ThreeEvaluateBean).\n"
                  + " Expected:\n" + _infoThreeTab + "\n"
                  + " Found:\n" + _existingThreeTab);
        }
        // Reached only when all ten tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3b1e1d2a3ce904050dc96e2e891ba79a", "0218ef0534228cc57f79324cf8d55987");
    // config.name picks the database file, and a null name gives an in-memory database. The
    // callback built above is attached here so that the helper drives it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the configuration creates the actual helper, so a different SQLite
    // implementation can be plugged in without changing this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist, so both maps are empty and each tracked name refers
    // to a real table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these ten tables report changes to observers. A new entity table must be added to this
    // list, or queries watching it will not refresh.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_tab","evaluate_option","dept_table","person_table","dict_table","topic_table","option_table","first_tab","second_tab","three_tab");
  }

  /**
   * Deletes every row of every table while keeping the schema. It must not run on the main thread
   * and must not be called from inside the caller's own open transaction if the space is to be
   * reclaimed.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was configured to allow it.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Defers foreign key checks until commit, so parent rows can be deleted before their
      // children in this order. All tables end up empty, so no violation remains at commit.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `user_tab`");
      _db.execSQL("DELETE FROM `evaluate_option`");
      _db.execSQL("DELETE FROM `dept_table`");
      _db.execSQL("DELETE FROM `person_table`");
      _db.execSQL("DELETE FROM `dict_table`");
      _db.execSQL("DELETE FROM `topic_table`");
      _db.execSQL("DELETE FROM `option_table`");
      _db.execSQL("DELETE FROM `first_tab`");
      _db.execSQL("DELETE FROM `second_tab`");
      _db.execSQL("DELETE FROM `three_tab`");
      // Marks success only after all ten deletes. If any delete throws, endTransaction rolls every
      // one of them back.
      super.setTransactionSuccessful();
    } finally {
      // The WAL checkpoint and VACUUM run even after a failed delete, because they sit in finally.
      super.endTransaction();
      // Forces a full WAL checkpoint so that the deletions are written into the main database file
      // before VACUUM compacts it. The cursor is closed at once because only the side effect
      // matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller still holds an outer
      // transaction, the vacuum is skipped while the rows stay deleted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs, so Room can check
   * at build time that those converters were supplied. There are nine entries, one for each
   * accessor below.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StudentDao.class, StudentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KeShiDao.class, KeShiDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DictionaryDao.class, DictionaryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TopicDao.class, TopicDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OptionDao.class, OptionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FirstDao.class, FirstDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SecondDao.class, SecondDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ThreeDao.class, ThreeDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns an empty set, so the builder has no auto-migration spec classes to require.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns a new empty list, so this class adds no automatic migrations to the ones
   * RoomOpenHelper runs.
   */
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  /**
   * Double-checked lazy creation. The fast path returns the volatile field without locking.
   * Otherwise, under the instance lock, it checks again so that two racing threads still create
   * only one UserDao_Impl.
   */
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Same lazy pattern as userDao, but for StudentDao_Impl. It shares the instance lock with the
   * other accessors.
   */
  @Override
  public StudentDao stuDao() {
    if (_studentDao != null) {
      return _studentDao;
    } else {
      synchronized(this) {
        if(_studentDao == null) {
          _studentDao = new StudentDao_Impl(this);
        }
        return _studentDao;
      }
    }
  }

  /**
   * Same lazy pattern as userDao, but builds KeShiDao_Impl on the first call.
   */
  @Override
  public KeShiDao keShiDao() {
    if (_keShiDao != null) {
      return _keShiDao;
    } else {
      synchronized(this) {
        if(_keShiDao == null) {
          _keShiDao = new KeShiDao_Impl(this);
        }
        return _keShiDao;
      }
    }
  }

  /**
   * Same lazy pattern as userDao, but builds DictionaryDao_Impl on the first call.
   */
  @Override
  public DictionaryDao dictDao() {
    if (_dictionaryDao != null) {
      return _dictionaryDao;
    } else {
      synchronized(this) {
        if(_dictionaryDao == null) {
          _dictionaryDao = new DictionaryDao_Impl(this);
        }
        return _dictionaryDao;
      }
    }
  }

  /**
   * Same lazy pattern as userDao, but builds TopicDao_Impl on the first call.
   */
  @Override
  public TopicDao topicDao() {
    if (_topicDao != null) {
      return _topicDao;
    } else {
      synchronized(this) {
        if(_topicDao == null) {
          _topicDao = new TopicDao_Impl(this);
        }
        return _topicDao;
      }
    }
  }

  /**
   * Same lazy pattern as userDao, but builds OptionDao_Impl on the first call.
   */
  @Override
  public OptionDao optionDao() {
    if (_optionDao != null) {
      return _optionDao;
    } else {
      synchronized(this) {
        if(_optionDao == null) {
          _optionDao = new OptionDao_Impl(this);
        }
        return _optionDao;
      }
    }
  }

  /**
   * Same lazy pattern as userDao, but builds FirstDao_Impl on the first call.
   */
  @Override
  public FirstDao firstDao() {
    if (_firstDao != null) {
      return _firstDao;
    } else {
      synchronized(this) {
        if(_firstDao == null) {
          _firstDao = new FirstDao_Impl(this);
        }
        return _firstDao;
      }
    }
  }

  /**
   * Same lazy pattern as userDao, but builds SecondDao_Impl on the first call.
   */
  @Override
  public SecondDao secondDao() {
    if (_secondDao != null) {
      return _secondDao;
    } else {
      synchronized(this) {
        if(_secondDao == null) {
          _secondDao = new SecondDao_Impl(this);
        }
        return _secondDao;
      }
    }
  }

  /**
   * Same lazy pattern as userDao, but builds ThreeDao_Impl once. Like every accessor here, it
   * always returns the same instance for this database object.
   */
  @Override
  public ThreeDao threeDao() {
    if (_threeDao != null) {
      return _threeDao;
    } else {
      synchronized(this) {
        if(_threeDao == null) {
          _threeDao = new ThreeDao_Impl(this);
        }
        return _threeDao;
      }
    }
  }
}
