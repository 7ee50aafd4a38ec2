/*
 * Extends the generic page result with participation counts and an edit-permission flag for the
 * listed records.
 */
package com.ek.other.classschedule.model

import com.ek.commenlib.model.BasePageResult

open class NovitiateRecordPageResult<T> :BasePageResult<T>(){
    var joinUserNum:Int?=null//已参与
    var courseUserNum:Int?=null//总人数
    var isEdit:Int?=null// 编辑状态 1：允许编辑止实习手记
    var submitNum:Int?=null//已提交
}
