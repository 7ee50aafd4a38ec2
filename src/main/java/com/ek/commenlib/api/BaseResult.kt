/*
 * Holds the standard response envelope; BaseCallback counts it as successful only when code and
 * errorCode are both 0, and otherwise shows message.
 */
package com.ek.commenlib.api

/**
 * 标准接口返回的数据格式；
 */
class BaseResult<T> {
    var code: Int? = null// 0成功
    var errorCode: Int? = null// 错误码 0成功；
    var message: String? = null// 提示信息
    val result: T? = null
    var success: Boolean? = null

    @JvmName("result") fun getResult() = result

    override fun toString(): String {
        return "BaseResult(code=$code, errorCode=$errorCode, message=$message, result=$result, success=$success)"
    }
}
