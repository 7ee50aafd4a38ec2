/*
 * Mutable state for one homework part: its instructions, an optional submitted answer, commit and
 * display flags, and media lists that start empty.
 */
package com.ek.other.classschedule.model

import com.ek.lcsxs.modellib.model.ImageBean
import com.luck.picture.lib.entity.LocalMedia

class HomeworkBean {
    var id: Int? = null
    var assignmentWorkId: Int? = null
    var readHomework = ReadHomeworkBean() //作业说明的bean
    var assignmentWorkPartAnswers: HomeworkAnswer? = null
    var workSort: Int? = null
    var isCommit = 1//是否提交
    var enableCommit = true
    var isShowScore = false
    var isOpen = true
    // Callers also use these forms.
    var showScore: Boolean
        get() = isShowScore
        /**
         * The JVM name avoids a clash with setShowScore, the setter Kotlin already generates for
         * isShowScore.
         */
        @JvmName("showScoreSet") set(value) { isShowScore = value }
    @JvmName("isCommitOf") fun isCommit() = isCommit
    @JvmName("setCommitOf") fun setCommit(commit: Int) { isCommit = commit }
    /**
     * Without the JVM name this would clash with setOpen, the setter Kotlin generates for the
     * Boolean isOpen.
     */
    @JvmName("setOpenOf") fun setOpen(open: Boolean) { isOpen = open }
    var commitContext: String? = null
    /**
     * Comma-separated list of the allowed submission types; the default allows both 1 and 2.
     */
    var commitType = "1,2"//提交类型，多个用逗号分隔

    var voiceList = ArrayList<ImageBean>()
    var videoList = ArrayList<ImageBean>()
    var selectedData = ArrayList<LocalMedia>()

}
