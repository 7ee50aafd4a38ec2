/*
 * Maintains studentEvaluate_3, a tree of rows linked through parentNodeId, where isDone is set
 * when content is written and isEmpty splits rows between the two kinds of sum. Updates fill
 * content for one row or a parent's children, or clear it for them, and the sum queries add value
 * over done rows.
 */
package com.ek.databaselib.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.ek.databaselib.model.ThreeEvaluateBean

@Dao
interface ThreeDao {

    @Insert
    fun addThreeBean(first: ThreeEvaluateBean)

    @Insert
    fun addThreeBean(list: List<ThreeEvaluateBean>)

    @Query("delete from studentEvaluate_3")
    fun clearThreeBean()

    @Update
    fun updateThreeBean(bean: ThreeEvaluateBean)

    @Update
    fun updateThreeBean(list: List<ThreeEvaluateBean>)

    /**
     * Writes data and contentNum and sets isDone to 1 in one statement, so this path never leaves
     * content with isDone 0.
     */
    @Query("update studentEvaluate_3 set data = :content, isDone = 1, contentNum = :contentNum where id = :nodeId")
    fun updateThreeBeanById(nodeId: Int, content: String, contentNum: Int)

    @Query("update studentEvaluate_3 set isDone = 1 where parentNodeId = :parentId")
    fun updateThreeBeanIsDoneByParentId(parentId: Int)

    // 删除某一项的选项信息
    @Query("update studentEvaluate_3 set data = '', isDone = 0, contentNum = null where parentNodeId = :parentId")
    fun deleteOptionByParentId(parentId: Int)

    /**
     * Top-level rows are those with parentNodeId 0; ids 1 and 2 are left out by id > 2.
     */
    @Query("select * from studentEvaluate_3 where id > 2 and parentNodeId = 0 and isDone = 1")
    fun selectAllThree(): List<ThreeEvaluateBean>

    @Query("select * from studentEvaluate_3 where parentNodeId = :parentId") // 可能是一对多
    fun selectThreeByParentId(parentId: Int): List<ThreeEvaluateBean>

    @Query("select * from studentEvaluate_3 where id = :id")
    fun selectThreeById(id: Int): ThreeEvaluateBean

    /**
     * Example: two done, non-empty top-level rows with values 3 and 5 give 8. With no rows, SUM
     * yields NULL and the Int result reads 0.
     */
    @Query("select sum(value) from studentEvaluate_3 where id > 2 and parentNodeId = 0 and isDone = 1 and isEmpty = 0")
    fun getAllThreeSumScore(): Int

    @Query("select sum(value) from studentEvaluate_3 where parentNodeId = :parentId and isDone = 1 and isEmpty = 0")
    fun getThreeSumScoreByParentId(parentId: Int): Int


    /**
     * Unlike the other sums, this one adds rows with isEmpty = 1, excluding parentNodeId 2 and id
     * 5.
     */
    @Query("select sum(value) from studentEvaluate_3 where parentNodeId != 2 and isDone = 1 and isEmpty = 1 and id != 5")
    fun getSpecialIndicators(): Int
}
