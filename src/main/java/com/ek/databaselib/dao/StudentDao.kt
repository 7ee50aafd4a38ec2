/*
 * Manages person_tab with inserts, updates, a full delete, and reads filtered by departId and a
 * checked flag. Most lists come highest pingdianTime first, with ties broken by index_id
 * ascending. The LiveData variants re-run whenever person_tab changes, while the others return a
 * snapshot on the calling thread.
 */
package com.ek.databaselib.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ek.databaselib.model.Person

@Dao
interface StudentDao {

    @Insert
    fun addStudent(stu: Person)

    /**
     * REPLACE swaps out any row with the same primary key, so re-adding a list refreshes existing
     * rows; the single-item addStudent aborts and throws on a conflict instead.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addStudent(list: List<Person>)

    @Update
    fun updateStu(stu: Person)

    /**
     * Matches rows by primary key, and entities with no matching row are skipped without error.
     */
    @Update
    fun updateStu(list: List<Person>)

    @Query("delete from person_tab")
    fun deleteAllUser()

    @Query("select * from person_tab where departId = :kId order by pingdianTime desc, index_id asc")
    fun getAllStuByDepartId(kId: Int): List<Person>

    @Query("select * from person_tab order by pingdianTime desc, index_id asc")
    fun getAllStudent(): LiveData<List<Person>>

    @Query("select * from person_tab where departId = :kId and isChecked = :isChecked order by pingdianTime desc, index_id asc")
    fun getSelectStuByKId(isChecked: Boolean, kId: Int): List<Person>

    @Query("select * from person_tab where departId = :kId order by pingdianTime desc, index_id asc")
    fun getStuByKId(kId: Int): List<Person>

    @Query("select * from person_tab where departId = :kId order by pingdianTime desc, index_id asc")
    fun getStuByKIdResultLD(kId: Int): LiveData<List<Person>>

    /**
     * The count is re-emitted each time person_tab changes.
     */
    @Query("select count(id) from person_tab where identity = :identity and is_checked = 1")
    fun getSelectStuNum(identity: String): LiveData<Int>

    @Query("select count(id) from person_tab where departId = :departId and is_checked = 1")
    fun getSelectStuNumByDepartId(departId: Int): LiveData<Int>

    /**
     * Room binds the Boolean as 1 for true and 0 for false.
     */
    @Query("select * from person_tab where is_checked = :isChecked")
    fun getSelectStu(isChecked: Boolean): List<Person>

    @Query("select * from person_tab where isChecked = :isChecked and departId = :departId")
    fun getSelectStu(isChecked: Boolean, departId: Int): List<Person>

    /**
     * Groups the checked rows by departId, so the result has one id per department with a checked
     * row; the query does not fix which id a group yields.
     */
    @Query("select id from person_tab where is_checked = 1 group by departId")
    fun getSelectStuIds(): List<Int>

    /**
     * Writes isCheck as given to every row with a positive id, so 0 clears all rows and 1 marks
     * all of them.
     */
    @Query("update person_tab set is_checked = :isCheck where id > 0")
    fun updateAllPersonUnCheck(isCheck: Int)

    @Query("update person_tab set is_checked = :isCheck where departId = :departId")
    fun updatePersonCheckStatusByDepartId(isCheck: Int, departId: Int)
}
