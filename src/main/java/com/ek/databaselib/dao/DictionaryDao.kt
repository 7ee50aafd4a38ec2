/*
 * Reads and writes dictionary_tab, where is_header separates header rows from the entries under a
 * pane_type. Most queries filter by pane_type and is_header, and some add a LIKE pattern on
 * pane_code. getMenuByType returns LiveData that re-emits when the table changes; the other
 * methods run synchronously.
 */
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

    /**
     * REPLACE overwrites a row with the same primary key, while addDictionary aborts and throws on
     * that conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addDictionaryList(list: ArrayList<DictionaryEntity>)

    @Update
    fun updateDict(item: DictionaryEntity)

    /**
     * Returns a single row; when several header rows share the code, only the first one is used.
     */
    @Query("select * from dictionary_tab where code = :menuName and is_header = 1 ")
    fun getDictFromByName(menuName: String): DictionaryEntity

    /**
     * Room binds the Boolean as 1 or 0, the same values the other queries compare is_header
     * against.
     */
    @Query("select * from dictionary_tab where pane_type = :type and is_header = :isHeader")
    fun getDictByTypeAndHeader(type: String, isHeader: Boolean): List<DictionaryEntity>

    @Query("delete from dictionary_tab where pane_type = :type ")
    fun deleteDictByType(type: String)

    /**
     * matching is bound as the whole LIKE pattern, so callers supply any wildcards themselves, for
     * example '%abc%' for a substring.
     */
    @Query("select * from dictionary_tab where pane_type = :type and pane_code like :matching and is_header = 0")
    fun getMoreDict(type: String, matching: String): DictionaryEntity

    @Query("select * from dictionary_tab where is_header = 1 and pane_type = :type")
    fun getMenuByType(type: String): LiveData<List<DictionaryEntity>>

    /**
     * There is no is_header filter here, so header rows of that type are returned too when their
     * pane_code contains the text.
     */
    @Query(
        "select * from dictionary_tab where pane_type = :type and pane_code like '%workbenchtag_large%'"
    )
    fun getWorkBenchMenuList(type: String): List<DictionaryEntity>

    @Query(
        "select * from dictionary_tab where pane_type = 'teachactivitytag_scene'"
    )
    fun getTeachActivityMenu(): List<DictionaryEntity>

    @Query(
        "select * from dictionary_tab where pane_type = 'questype_code' and is_header = 0"
    )
    fun getDictQuestionnaireType(): List<DictionaryEntity>

    @Query(
        "select * from dictionary_tab where pane_type = 'votetype_code' and is_header = 0"
    )
    fun getDictVoteType(): List<DictionaryEntity>

    @Query("select * from dictionary_tab where pane_type = :type and is_header = 0")
    fun getDictByType(type: String): List<DictionaryEntity>
}
