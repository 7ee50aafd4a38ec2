/*
 * Shows the header details of one supervision record: type, title, date, department and up to
 * three staff lines. setData is the only method that fills it. A supervisionType of 1 switches the
 * three staff labels to teaching-office wording, and any other value uses department wording. Each
 * staff line is hidden when its name is null or empty.
 */
package com.ek.other.supervisor.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ek.lcsxs.modellib.model.supervisor.DailySupDetailBean
import com.ek.other.R

class SupervisorInfoView: LinearLayout {
    private lateinit var mSupTypeEvaluate: TextView
    private lateinit var mSupTitle: TextView
    private lateinit var mSupDate: TextView
    private lateinit var mSupDept: TextView
    private lateinit var mDirectorTv: TextView
    private lateinit var mViceDirectorTv: TextView
    private lateinit var mSecretaryTv: TextView

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // All seven TextViews are looked up once here, and setData relies on each one being
        // present in the inflated layout.
        val view =
            LayoutInflater.from(context).inflate(R.layout.supervisor_detail_info_view, this, true)
        mSupTypeEvaluate = view.findViewById(R.id.supervisorTypeEvaluateTv)
        mSupTitle = view.findViewById(R.id.supervisorTitleTv)
        mSupDate = view.findViewById(R.id.supervisorDateTv)
        mSupDept = view.findViewById(R.id.supervisorDeptTv)
        mDirectorTv = view.findViewById(R.id.directorTv)
        mViceDirectorTv = view.findViewById(R.id.viceDirectorTv)
        mSecretaryTv = view.findViewById(R.id.secretaryTv)
    }

    fun setData(item: DailySupDetailBean) {
        mSupTypeEvaluate.text = item.supervisionTypeStr
        mSupTitle.text = item.title ?:""
        // The elvis operator keeps a null date from being formatted as the text "null"; the label
        // then shows with an empty value.
        mSupDate.text = String.format("督导日期：%s", item.supervisionTime ?: "")
        mSupDept.text = item?.organizationName
        // Example: type 1 with director "X" shows the teaching-office director label followed by
        // "：X", while type 2 shows the department director label with the same name.
        val directorName = if (item.supervisionType == 1) "教研室主任" else "科室主任"
        // A null director is formatted as "null", but the next line hides the view because
        // TextUtils.isEmpty treats null as empty.
        mDirectorTv.text = String.format("%s：%s",directorName, item.director)
        mDirectorTv.visibility = if (TextUtils.isEmpty(item.director)) View.GONE else View.VISIBLE
        val viceDirector = if (item.supervisionType == 1) "教研室副主任" else "科室副主任"
        mViceDirectorTv.text = String.format("%s：%s", viceDirector,item.deputyDirector)
        mViceDirectorTv.visibility = if (TextUtils.isEmpty(item.deputyDirector)) View.GONE else View.VISIBLE
        val secretaryName = if (item.supervisionType == 1) "教研室秘书" else "科室秘书"
        mSecretaryTv.text = String.format("%s：%s", secretaryName, item.secretary)
        // Same rule as the director and deputy lines, written with the condition inverted: a null
        // or empty secretary hides the line.
        mSecretaryTv.visibility = if (!TextUtils.isEmpty(item.secretary)) View.VISIBLE else View.GONE
    }
}
