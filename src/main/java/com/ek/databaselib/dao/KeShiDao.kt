package com.ek.databaselib.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.ek.databaselib.model.KeShiBean

@Dao
interface KeShiDao {

    @Insert
    fun addKeShi(list: List<KeShiBean>)

    @Query("delete from dept_table")
    fun clearData()

    @Update
    fun updateItem(item: KeShiBean)

    @Query("update dept_table set selected= :status where dept_id = :departId")
    fun updateItem(departId: Int, status: Int)

    @Query("select * from dept_table")
    fun getAllKeShiList(): List<KeShiBean>

    @Query("select * from dept_table where dept_id =:kId")
    fun getKeShiById(kId: Int): KeShiBean?

    @Query("select count(dept_name) from dept_table")
    fun getKeShiCount(): Int

    @Query("select count(dept_name) from dept_table where selected = 2")
    fun getSelectedCount(): Int
}
