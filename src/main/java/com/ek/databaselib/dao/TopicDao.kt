/*
 * Stores topic_tab rows, read in order_num order either once or as LiveData. Helpers return the
 * largest order_num and t_id and look up a topic by title or by t_id.
 */
package com.ek.databaselib.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.ek.databaselib.model.TopicEntity
import java.util.ArrayList

@Dao
interface TopicDao {

    @Insert
    fun addTopic(item: TopicEntity)

    @Insert
    fun addTopic(list: ArrayList<TopicEntity>)

    @Delete
    fun deleteTopic(item: TopicEntity)

    @Update
    fun updateTopic(item: TopicEntity)

    @Query("select * from topic_tab order by order_num asc")
    fun getAllTopicList(): List<TopicEntity>

    @Query("select * from topic_tab order by order_num asc")
    fun getAllTopicListLD(): LiveData<List<TopicEntity>>

    /**
     * Only rows with t_id 0 get orderNum; rows with any other t_id keep theirs.
     */
    @Query("update topic_tab set order_num = :orderNum where t_id = 0")
    fun updateOrderNum(orderNum: Int)

    @Query("select max(order_num) from topic_tab")
    fun getMaxOrderNum(): Int

    /**
     * ifnull turns the NULL that max() gives on an empty table into 0.
     */
    @Query("select ifnull(max(t_id),0) from topic_tab")
    fun getMaxTId(): Long

    /**
     * If several topics share a title, the t_id of the first row returned is used.
     */
    @Query("select t_id from topic_tab where title = :title ")
    fun getTIdByTitle(title: String): Long

    @Query("select * from topic_tab where t_id = :tId")
    fun getTopicById(tId: Int): TopicEntity

    @Query("delete from topic_tab")
    fun clearAllData()
}
