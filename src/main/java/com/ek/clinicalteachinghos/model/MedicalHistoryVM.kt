package com.ek.clinicalteachinghos.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

private const val TAG = "MedicalHistoryVM"

/**
 * Three paged task lists: all pending, starting today and in progress. Each list grows page by
 * page and is republished whole.
 */
class MedicalHistoryVM : ViewModel() {
    val todayKaiShiList = mutableListOf<TeachingTaskBean>()
    val todayJinXingZhongList = mutableListOf<TeachingTaskBean>()
    val allList = mutableListOf<TeachingTaskBean>()

    private val _allListLiveData = MutableLiveData<List<TeachingTaskBean>>()
    val allListLiveData = _allListLiveData

    private val _jinXingZhongListLiveData = MutableLiveData<List<TeachingTaskBean>>()
    val jinXingZhongListLiveData = _jinXingZhongListLiveData

    private val _kaiShiListLiveData = MutableLiveData<List<TeachingTaskBean>>()
    val kaiShiListLiveData = _kaiShiListLiveData

    private val _sendLiveData = MutableLiveData<Int>()
    val sendLiveData = _sendLiveData

    private var allListPageNo = 1
    private var kaiShiListPageNo = 1
    private var jinXingZhongListListPageNo = 1

    /**
     * Sent as a string; each request asks for 20 items.
     */
    private val pageSize = "20"

    fun getAllList() {
        allListPageNo = allListPageNo.plus(1)
        LectureApi.getLectureList(
            allListPageNo.toString(),
            pageSize,
            LectureApi.PENDING    //轮询待参加全部的请求
        ).subscribe(object : MySubscribe<List<TeachingTaskBean>>() {
            override fun onNext(data: List<TeachingTaskBean>) {
                // Every item is tagged MEDICAL_HISTORY so that shared list and dialog code treats
                // it as a medical-history task.
                for (item in data) {
                    item.completedType =
                        LectureApi.PrefecturalLevelOrItemType.MEDICAL_HISTORY

                }
                data.let {
                    allList.addAll(it)
                    Log.d(TAG, "onNext: $allList")
                    // The same mutable list instance is posted each time, holding all pages loaded
                    // so far.
                    allListLiveData.value = allList
                }
            }
        }, LectureApi::class.java)

    }

    fun getKaiShiList() {
        kaiShiListPageNo = kaiShiListPageNo.plus(1)

        LectureApi.getLectureList(
            kaiShiListPageNo.toString(),
            pageSize,
            LectureApi.TODAY_LECTURE    //轮询待参加开始的请求
        ).subscribe(object : MySubscribe<List<TeachingTaskBean>>() {
            override fun onNext(data: List<TeachingTaskBean>) {
                data.let {
                    for (item in data) {
                        item.completedType =
                            LectureApi.PrefecturalLevelOrItemType.MEDICAL_HISTORY
                    }
                    todayKaiShiList.addAll(it)
                    _kaiShiListLiveData.value = todayKaiShiList
                }
            }
        }, LectureApi::class.java)
    }

    fun getjinXingZhongList() {
        jinXingZhongListListPageNo = jinXingZhongListListPageNo.plus(1)

        LectureApi.getLectureList(
            jinXingZhongListListPageNo.toString(),
            pageSize,
            LectureApi.PENDING_LECTURE //轮询待参加进行中的请求
        ).subscribe(object : MySubscribe<List<TeachingTaskBean>>() {
            override fun onNext(data: List<TeachingTaskBean>) {
                data.let {
                    for (item in data) {
                        item.completedType =
                            LectureApi.PrefecturalLevelOrItemType.MEDICAL_HISTORY

                    }
                    todayJinXingZhongList.addAll(it)
                    _jinXingZhongListLiveData.value = todayJinXingZhongList
                }
            }
        }, LectureApi::class.java)
    }


    /**
     * 医疗教学讲座参加接口
     */
    fun getNowJoinLectureList(
        taskId: String, taskPersonId: String,
        isStu: Boolean
    ) {

        LectureApi.nowJoinLecture(
            taskId,
            taskPersonId
        )
            .subscribe(object : MySubscribe<Boolean>() {
                override fun onNext(data: Boolean) {
                    // 参加后改变参加人员的结束状态,防止没刷新页面显示
                    if (isStu) {
                        // The joined entry leaves the starting list and goes to the top of the
                        // in-progress list, marked COMPLETED. If no entry has this taskPersonId,
                        // item[0] throws. If several match, only the first is moved.
                        val item = todayKaiShiList.filter {
                            it.taskPersonBean.id == taskPersonId
                        }
                        todayKaiShiList.remove(item[0])
                        item[0].isCompleted = CompletedType.COMPLETED
                        todayJinXingZhongList.add(0, item[0])
                        _kaiShiListLiveData.value = todayKaiShiList
                        _jinXingZhongListLiveData.value = todayJinXingZhongList
                    }
                }
            }, LectureApi::class.java)

    }

    /**
     *晨会，讲座，示教 不参加弹窗提交接口
     */
    fun getNoJoinDefeat(taskId: String, taskPersonId: String, cause: String) {
        LectureApi.noJoinDefeat(
            taskId,
            taskPersonId, cause
        ).subscribe(object : MySubscribe<Boolean>() {
            override fun onNext(data: Boolean) {
                data.let {

                    // taskPersonId is posted whatever the Boolean result is.
                    LiveDataBus.mhNoJoinFormList.value = taskPersonId
                }
            }
        }, LectureApi::class.java)

    }
}
