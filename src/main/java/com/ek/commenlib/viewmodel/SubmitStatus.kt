package com.ek.commenlib.viewmodel

/**
 * 用于功能提交状态
 * @property status T
 */
data class SubmitStatus<T:Any>(val status: T):SubmitResultState()
