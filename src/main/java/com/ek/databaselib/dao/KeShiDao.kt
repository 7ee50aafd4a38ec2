/*
 * Manages keshi_tab with bulk insert, a wipe, reads, and updates of isSelect, either through a
 * whole entity or by departmentId.
 */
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

    @Query("delete from keshi_tab")
    fun clearData()

    @Update
    fun updateItem(item: KeShiBean)

    /**
     * Sets isSelect on every row with this departmentId, with no entity needed; getSelectedCount
     * counts the value 2.
     */
    @Query("update keshi_tab set isSelect= :status where departmentId = :departId")
    fun updateItem(departId: Int, status: Int)

    @Query("select * from keshi_tab")
    fun getAllKeShiList(): List<KeShiBean>

    /**
     * Nullable return: null when no row has this departmentId.
     */
    @Query("select * from keshi_tab where departmentId =:kId")
    fun getKeShiById(kId: Int): KeShiBean?

    @Query("select count(keshi_name) from keshi_tab")
    fun getKeShiCount(): Int

    @Query("select count(keshi_name) from keshi_tab where isSelect = 2")
    fun getSelectedCount(): Int
}
