/*
 * Reads and updates user_tab rows, which the queries match by mobile. getUserByPhoneNumLD and
 * getAllUser return LiveData that re-emits when the table changes, and the other methods run at
 * once.
 */
package com.ek.databaselib.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.ek.databaselib.model.UserEntity

@Dao
interface UserDao {

    @Insert
    fun addUser(userEntity: UserEntity)

    @Update
    fun updateUser(userEntity: UserEntity)

    /**
     * Changes role_id on every row with this mobile; when no row matches, nothing changes and
     * nothing is thrown.
     */
    @Query("update user_tab set role_id = :roleId where mobile = :phoneNum")
    fun updateRoleId(phoneNum: String, roleId: Int)

    @Query("select * from user_tab where mobile = :phoneNum")
    fun getUserByPhoneNum(phoneNum: String): UserEntity

    @Query("select * from user_tab where mobile = :phoneNum")
    fun getUserByPhoneNumLD(phoneNum: String): LiveData<UserEntity>

    /**
     * Emits the first row SQLite returns, with no ordering, or null while the table is empty.
     */
    @Query("select * from user_tab limit 1")
    fun getAllUser(): LiveData<UserEntity>

    @Delete
    fun deleteUser(userEntity: UserEntity)

    // password is NOT NULL in user_tab, so it is cleared to an empty string
    @Query("update user_tab set password = '' where mobile = :phoneNum")
    fun updatePassword(phoneNum: String)

    /**
     * Stores newPassword on every row with this mobile, where the overload above clears it
     * instead.
     */
    @Query("update user_tab set password = :newPassword where mobile = :phoneNum")
    fun updatePassword(phoneNum: String, newPassword: String)
}
