/*
 * Checks the user DAO from MyDataBase. A user stored by addUser is read back by mobile number with
 * its type, id and password, and an unknown number yields null. A second addUser with the same
 * number replaces the earlier user.
 */
package com.ek.databaselib

import com.ek.databaselib.model.UserEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserDaoTest {
    private val userDao = MyDataBase.getInstance(RuntimeEnvironment.getApplication()).userDao()

    /**
     * Every user built here gets userId 7, so only the phone number, password and type vary
     * between calls.
     */
    private fun user(phone: String, password: String, type: Int?) = UserEntity().apply {
        mobile = phone
        this.password = password
        userType = type
        userId = 7
    }

    // 登录后存入的用户，启动页按手机号取回
    @Test
    fun storedUserIsFoundByPhoneNumber() {
        userDao.addUser(user("13800000001", "pw", 4))

        val found = userDao.getUserByPhoneNum("13800000001")
        assertEquals(4, found.userType)
        assertEquals(7, found.userId)
        assertEquals("pw", found.password)
        // No user with this number was added, so the lookup returns null.
        assertNull(userDao.getUserByPhoneNum("13800000002"))
    }

    // 输入手机号时先存的空密码用户，登录后被同号的用户信息替换
    @Test
    fun addingTheSamePhoneAgainReplacesTheUser() {
        userDao.addUser(user("13800000003", "", null))
        // Same number as the line above: the test expects this row to replace the empty-password
        // one rather than sit beside it.
        userDao.addUser(user("13800000003", "pw", 2))

        val found = userDao.getUserByPhoneNum("13800000003")
        assertEquals(2, found.userType)
        assertEquals("pw", found.password)
    }
}
