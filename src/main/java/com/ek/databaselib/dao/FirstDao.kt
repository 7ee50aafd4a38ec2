/*
 * Stores rows of studentEvaluate_first, with single and bulk insert, a full wipe, update and two
 * reads.
 */
package com.ek.databaselib.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.ek.databaselib.model.FirstEvaluateBean

@Dao
interface FirstDao {

    /**
     * A property backed by a query: each access runs the select again and returns only the first
     * row.
     */
    @get:Query("select * from studentEvaluate_first limit 1")
    val evaluateTextData: FirstEvaluateBean

    @Insert
    fun addFirstBean(first: FirstEvaluateBean)

    @Insert
    fun addFirstBean(list: List<FirstEvaluateBean>)

    @Query("delete from studentEvaluate_first")
    fun clearFirstBean()

    @Update
    fun updateFirstBean(bean: FirstEvaluateBean)

    @Query("select * from studentEvaluate_first where id > 3")
    fun selectAllFirst(): List<FirstEvaluateBean>

}
