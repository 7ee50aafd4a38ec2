package com.ek.databaselib.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ek.databaselib.model.DictionaryEntity
import java.util.ArrayList

@Dao
interface DictionaryDao {
    @Insert
    fun addDictionary(item: DictionaryEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addDictionaryList(list: ArrayList<DictionaryEntity>)

    @Update
    fun updateDict(item: DictionaryEntity)

    @Query("select * from dict_table where name = :menuName and header = 1 ")
    fun getDictFromByName(menuName: String): DictionaryEntity

    @Query("select * from dict_table where type = :type and header = :isHeader")
    fun getDictByTypeAndHeader(type: String, isHeader: Boolean): List<DictionaryEntity>

    @Query("delete from dict_table where type = :type ")
    fun deleteDictByType(type: String)

    @Query("select * from dict_table where type = :type and matching like :matching and header = 0")
    fun getMoreDict(type: String, matching: String): DictionaryEntity

    @Query("select * from dict_table where header = 1 and type = :type")
    fun getMenuByType(type: String): LiveData<List<DictionaryEntity>>

    @Query(
        "select * from dict_table where type = :type and matching like '%workbenchtag_large%'"
    )
    fun getWorkBenchMenuList(type: String): List<DictionaryEntity>

    @Query(
        "select * from dict_table where type = 'teachactivitytag_scene'"
    )
    fun getTeachActivityMenu(): List<DictionaryEntity>

    @Query(
        "select * from dict_table where type = 'questype_code' and header = 0"
    )
    fun getDictQuestionnaireType(): List<DictionaryEntity>

    @Query(
        "select * from dict_table where type = 'votetype_code' and header = 0"
    )
    fun getDictVoteType(): List<DictionaryEntity>

    @Query("select * from dict_table where type = :type and header = 0")
    fun getDictByType(type: String): List<DictionaryEntity>
}
