/*
 * Maintains studentEvaluate_second, where rows point to a parent through parentId. Rows with
 * parentId 0 are top level, and selectAllSecond and allSecondExcelId leave them out.
 */
package com.ek.databaselib.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.ek.databaselib.model.SecondEvaluateBean

@Dao
interface SecondDao {

    @Insert
    fun addSecondBean(first: SecondEvaluateBean)

    @Insert
    fun addSecondBean(list: List<SecondEvaluateBean>)

    @Query("delete from studentEvaluate_second")
    fun clearSecondBean()

    @Update
    fun updateSecondBean(bean: SecondEvaluateBean)

    /**
     * Sets zongfen only on the row whose id equals parentId; the children of that row are
     * untouched.
     */
    @Query("update studentEvaluate_second set zongfen = :sumScore where id = :parentId")
    fun updateSecondBean(parentId: Int, sumScore: Int)

    @Query("select * from studentEvaluate_second where parentId != 0")
    fun selectAllSecond(): List<SecondEvaluateBean>

    /**
     * Each read of this property runs the query; the % on both sides match the text anywhere in
     * tabName.
     */
    @get:Query("select id from studentEvaluate_second where parentId != 0 and tabName like '%考核方式%'")
    val allSecondExcelId: List<Int>

    @Query("select * from studentEvaluate_second where parentId = :parentId")
    fun selectSecondByParentId(parentId: Int): List<SecondEvaluateBean>

    @Query("select * from studentEvaluate_second where id = :id")
    fun selectSecondById(id: Int): SecondEvaluateBean
}
