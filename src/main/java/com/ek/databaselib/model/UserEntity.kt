/*
 * Room entity for user_tab: the properties above the first @Ignore are its eleven columns, and the
 * @Ignore properties carry role, avatar and form input that Room does not store.
 */
package com.ek.databaselib.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * 登录用户。id 固定为 0，user_tab 只存一行：addUser 以新用户覆盖旧用户。
 */
@Entity(tableName = "user_tab")
class UserEntity {
    /**
     * Primary key with no autoGenerate, so the DAO's INSERT OR REPLACE overwrites whatever row
     * already has this id.
     */
    @PrimaryKey
    var id: Int = 0
    @ColumnInfo(name = "user_id")
    var userId: Int? = null
    //记住密码
    var remember: Boolean = false
    @ColumnInfo(name = "dept_id")
    var deptId: Int? = null
    @ColumnInfo(name = "hospital_id")
    var hospitalId: Int? = null
    //用户类型 4:学生
    @ColumnInfo(name = "user_type")
    var userType: Int? = null
    //账号
    var mobile: String = ""
    @ColumnInfo(name = "dept_name")
    var deptName: String? = null
    @ColumnInfo(name = "user_name")
    var userName: String? = null
    var password: String = ""
    @ColumnInfo(name = "role_id")
    var roleId: Int? = null

    /**
     * Room skips these, so they stay null on entities read through the DAO.
     */
    @Ignore
    var roleName: String? = null
    @Ignore
    var icon: String? = null
    //信息是否已完善 1:已完善
    @Ignore
    var requiredmark: Int? = null
    //短信登录验证码
    @Ignore
    var authCode: String? = null
    //找回密码：验证码、确认密码、手机号
    @Ignore
    var code: String? = null
    @Ignore
    var confirmPS: String? = null
    @Ignore
    var phone: String? = null
}
