/*
 * Stores rows in option_tab and reads the options of one t_id that are not deleted, sorted by
 * sort_num ascending.
 */
package com.ek.databaselib.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.ek.databaselib.model.OptionEntity

@Dao
interface OptionDao {

    @Insert
    fun addOption(item: OptionEntity)

    @Insert
    fun addOption(list: List<OptionEntity>)

    /**
     * Deletes by the entity's primary key; when no row matches, nothing is removed and nothing is
     * thrown.
     */
    @Delete
    fun deleteOption(item: OptionEntity)

    @Query("select * from option_tab where is_deleted = 0 and t_id = :tId order by sort_num asc")
    fun getOptionByTId(tId: Int): List<OptionEntity>

    @Query("delete from option_tab")
    fun clearAllData()
}
