/*
 * Defines the Room database for the listed entities and gives access to one DAO per table group.
 * getInstance builds a single shared instance on first use. It is seeded from a file in the app's
 * assets and upgraded in order by two migrations, 1 to 2 and then 2 to 3. Main-thread queries are
 * allowed, so DAO methods from this instance may run on the UI thread.
 */
package com.ek.databaselib

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.ek.databaselib.dao.DictionaryDao
import com.ek.databaselib.dao.FirstDao
import com.ek.databaselib.dao.KeShiDao
import com.ek.databaselib.dao.OptionDao
import com.ek.databaselib.dao.SecondDao
import com.ek.databaselib.dao.StudentDao
import com.ek.databaselib.dao.ThreeDao
import com.ek.databaselib.dao.TopicDao
import com.ek.databaselib.dao.UserDao
import com.ek.databaselib.model.DictionaryEntity
import com.ek.databaselib.model.FirstEvaluateBean
import com.ek.databaselib.model.KeShiBean
import com.ek.databaselib.model.OptionEntity
import com.ek.databaselib.model.Person
import com.ek.databaselib.model.SecondEvaluateBean
import com.ek.databaselib.model.ThreeEvaluateBean
import com.ek.databaselib.model.TopicEntity
import com.ek.databaselib.model.UserEntity

/**
 * Raising version needs a matching Migration from the previous number, or Room throws on open
 * because it finds no upgrade path; exportSchema = false writes no schema file.
 */
@Database(
    entities = [Person::class,
        OptionEntity::class,
        DictionaryEntity::class,
        TopicEntity::class,
        UserEntity::class,
        KeShiBean::class,
        FirstEvaluateBean::class,
        ThreeEvaluateBean::class,
        SecondEvaluateBean::class],
    version = 3, exportSchema = false)
abstract class MyDataBase : RoomDatabase() {

    abstract fun stuDao(): StudentDao

    abstract fun optionDao(): OptionDao

    abstract fun dictDao(): DictionaryDao

    abstract fun topicDao(): TopicDao

    abstract fun userDao(): UserDao

    abstract fun keShiDao(): KeShiDao

    abstract fun firstDao(): FirstDao

    abstract fun threeDao(): ThreeDao

    abstract fun secondDao(): SecondDao

    companion object {
        private var db: MyDataBase? = null
        private const val database_name = "clinical_teaching_hos"

        /**
         * Synchronized on the companion, so two threads calling at once cannot each build a
         * database; later calls return the cached instance and ignore their context.
         */
        @Synchronized
        fun getInstance(context: Context): MyDataBase {
            if (db == null) {
                // The asset is copied only when no database with this name exists yet; if the
                // copied file is at an older version, Room runs the migrations on it.
                db = Room.databaseBuilder(context, MyDataBase::class.java, database_name)
                    .createFromAsset("databases/ques_type.db")
                    .allowMainThreadQueries()
                    .addMigrations(migration1_2, migration2_3)
                    .build()
            }
            return db!!
        }

        /**
         * Runs in order on a version 1 database, and each drop has no if exists, so every named
         * table must be present or execSQL throws and the upgrade stops.
         */
        private val migration1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                val sql = "update role_tab set code = 'dorm_admin_hos' where id = 7 "
                database.execSQL(sql)
                val dropEvaluateTypeSql = "drop table evaluate_type"
                database.execSQL(dropEvaluateTypeSql)
                val dropBtnTabSql = "drop table btn_tab"
                database.execSQL(dropBtnTabSql)
                val dropRoleTabSql = "drop table role_tab"
                database.execSQL(dropRoleTabSql)
            }
        }

        /**
         * Rebuilds user_tab, since SQLite's ALTER TABLE cannot change column types or constraints:
         * create the new table, copy the rows, drop the old table, then rename. Dropping before
         * the copy would lose every row. Room then checks the result against UserEntity, so these
         * columns, types and NOT NULL flags must match it.
         */
        private val migration2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // 1.创建临时表
                val createTempTableSql = "CREATE TABLE temp_tab4(" +
                        "id INT PRIMARY KEY NOT NULL," +
                        "user_id INTEGER, " +
                        "remember INTEGER NOT NULL," +
                        "dept_id INTEGER," +
                        "hospital_id INTEGER," +
                        "user_type INTEGER," +
                        "mobile TEXT NOT NULL," +
                        "dept_name TEXT," +
                        "user_name TEXT," +
                        "password TEXT NOT NULL," +
                        "role_id INTEGER);"
                database.execSQL(createTempTableSql)

                // 2.查询旧表数据并插入到新表中
                val copyRowsSql =
                    "INSERT INTO temp_tab4" +
                            "(id, user_id, remember, dept_id, hospital_id," +
                            " user_type, mobile, dept_name, user_name," +
                            " password, role_id)" +
                            " SELECT id, user_id, remember, dept_id, hospital_id," +
                            " user_type, mobile, dept_name, user_name," +
                            "password, role_id FROM user_tab"
                // Columns are named on both sides, so the old column order does not matter; an old
                // row with null in remember, mobile or password breaks NOT NULL and aborts the
                // migration.
                database.execSQL(copyRowsSql)

                // 3.删除旧表
                val dropOldTableSql = "DROP TABLE user_tab"
                database.execSQL(dropOldTableSql)

                // 4. 重置临时表名字
                val renameTempTableSql = "ALTER TABLE temp_tab4 RENAME TO user_tab"
                database.execSQL(renameTempTableSql)
            }
        }
    }
}
