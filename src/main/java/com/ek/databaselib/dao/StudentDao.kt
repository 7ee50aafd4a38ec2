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

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addStudent(list: List<Person>)

    @Update
    fun updateStu(stu: Person)

    @Update
    fun updateStu(list: List<Person>)

    @Query("delete from person_table")
    fun deleteAllUser()

    @Query("select * from person_table where dept_id = :kId")
    fun getAllStuByDepartId(kId: Int): List<Person>

    @Query("select * from person_table")
    fun getAllStudent(): LiveData<List<Person>>

    @Query("select * from person_table where dept_id = :kId and checked = :isChecked")
    fun getSelectStuByKId(isChecked: Boolean, kId: Int): List<Person>

    @Query("select * from person_table where dept_id = :kId")
    fun getStuByKId(kId: Int): List<Person>

    @Query("select * from person_table where dept_id = :kId")
    fun getStuByKIdResultLD(kId: Int): LiveData<List<Person>>

    @Query("select count(user_id) from person_table where identity = :identity and checked = 1")
    fun getSelectStuNum(identity: String): LiveData<Int>

    @Query("select count(user_id) from person_table where dept_id = :departId and checked = 1")
    fun getSelectStuNumByDepartId(departId: Int): LiveData<Int>

    @Query("select * from person_table where checked = :isChecked")
    fun getSelectStu(isChecked: Boolean): List<Person>

    @Query("select * from person_table where checked = :isChecked and dept_id = :departId")
    fun getSelectStu(isChecked: Boolean, departId: Int): List<Person>

    @Query("select user_id from person_table where checked = 1 group by dept_id")
    fun getSelectStuIds(): List<Int>

    @Query("update person_table set checked = :isCheck where user_id > 0")
    fun updateAllPersonUnCheck(isCheck: Int)

    @Query("update person_table set checked = :isCheck where dept_id = :departId")
    fun updatePersonCheckStatusByDepartId(isCheck: Int, departId: Int)
}
