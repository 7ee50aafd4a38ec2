/*
 * Describes one class meeting: its name, host, count, time, purpose, process and summary, plus its
 * photos and the students who signed in.
 */
package com.ek.other.classschedule.model

import com.ek.commenlib.model.StudentInfoBean
import com.ek.lcsxs.modellib.model.ImageBean

class ClassMeetingBean {

    var meetingName: String? = null
    var meetingClassName: String? = null
    var presenter //主持人

            : String? = null
    var meetingNum: Int? = null
    var meetingTime: String? = null
    var activityPurpose //活动目的
            : String? = null
    var activityProcess //活动过程
            : String? = null
    var activitySummary //活动小结
            : String? = null
    var userName: String? = null
    /**
     * photo and userList start as empty lists, not null, so callers can iterate them without a
     * null check.
     */
    var photo // 照片多张
            : ArrayList<ImageBean> = ArrayList()
    var userList // 签到人
            : ArrayList<StudentInfoBean> = ArrayList()


    var id          // 班队会id
            : Int? = null
    var userId //发布者id
            : Int? = null
    var firstImg //第一张照片
            : String? = null
    /**
     * A null value here matches neither 0 nor 1 and needs its own handling.
     */
    var isEdit //是否可编辑 0否 1是
            : Int? = null
}
