/*
 * Builds a compound view that shows a start date row and an optional end date row, each with a
 * title, a date text and an icon. The constructor inflates the layout, looks up its views and
 * applies the titles and end-row visibility from XML attributes. Callers then attach pickers
 * through the listener methods. Picked dates go back to the caller as strings, and the displayed
 * text changes only when the caller passes it to the set-text methods.
 */
package com.ek.commenlib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.ek.commenlib.R
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.utils.DateUtils
import com.luck.picture.lib.utils.DoubleUtils

class StartEndDateView : LinearLayout {

    private val startTimeTitle: TextView
    private val startTimeTv: TextView
    private val startIconEndIV: ImageView
    private val endTimeTitle: TextView
    private val endTimeTv: TextView
    private val endIconStartEndIV: ImageView
    private val mEndTimeGroup: Group

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The layout is inflated with attachToRoot true, so its views become children of this
     * LinearLayout and the fields are looked up among them. Missing title attributes become empty
     * strings, and endTimeVisibility defaults to true, so the end row shows unless XML turns it
     * off.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleArr: Int) : super(context, attrs, defStyleArr) {
        val rootView = LayoutInflater.from(context).inflate(R.layout.start_end_time_layout, this, true)
        startTimeTitle = rootView.findViewById(R.id.startTimeTitleTv)
        startTimeTv = rootView.findViewById(R.id.startTimeTv)
        startIconEndIV = rootView.findViewById(R.id.iconStartEndIV)
        endTimeTitle = rootView.findViewById(R.id.endTimeTitleTv)
        endTimeTv = rootView.findViewById(R.id.endTimeTv)
        endIconStartEndIV = rootView.findViewById(R.id.endIconStartEndIV)
        mEndTimeGroup = rootView.findViewById(R.id.endTimeGroup)

        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.StartEndDateView)
        val start = typeArray.getString(R.styleable.StartEndDateView_startTitle) ?: ""
        val end = typeArray.getString(R.styleable.StartEndDateView_endTitle) ?: ""
        val endTimeVisibility = typeArray.getBoolean(R.styleable.StartEndDateView_endTimeVisibility, true)
        // The TypedArray is recycled only after every value has been read, because it must not be
        // used once released.
        typeArray.recycle()
        setStartTimeTitle(start)
        setEndTimeTitle(end)
        goneVisibility(endTimeVisibility)
    }

    fun goneVisibility(show: Boolean) {
        // Hiding goes through the Group, so every view in that group toggles at once; GONE also
        // frees their layout space.
        mEndTimeGroup.visibility = if (show) VISIBLE else GONE
    }


    /**
     * startDate and endDate are captured now, so each click opens the dialog with these same
     * values, not with the last range picked. A view holds one click listener, so this replaces
     * any listener set on the same views by setOnStartClickListener, and the reverse.
     */
    fun selectRangeDateListener(activity: BaseActivity, startDate: String, endDate: String, listener: (selectStartDate: String, selectEndDate: String) -> Unit) {
        startTimeTv.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            showDateRangeDialog(activity, startDate, endDate, listener)
        }

        startIconEndIV.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            showDateRangeDialog(activity, startDate, endDate, listener)
        }
    }

    private fun showDateRangeDialog(activity: BaseActivity, startDate: String, endDate: String, selectRangeDate: (selectStartDate: String, selectEndDate: String) -> Unit) {
        // A new dialog is built on every click with a start year of 1920, and the picked start and
        // end are passed to the caller unchanged.
        SelectRangeDateDialog().apply {
            setRangeStartYear(1920)
            setDateMode(1)
            getRangeDate(startDate, endDate) { start, end ->
                selectRangeDate.invoke(start, end)
            }
        }.show(activity.supportFragmentManager, "SelectRangeDateDialog")
    }


    /**
     * The clicks that DoubleUtils reports as fast repeats are dropped, so a quick double tap opens
     * only one picker.
     */
    fun setOnStartClickListener(showDay: Boolean, listener: (date: String) -> Unit) {
        startTimeTv.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            showSelectDateDialog(showDay, listener)
        }

        startIconEndIV.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            showSelectDateDialog(showDay, listener)
        }
    }

    /**
     * isDate chooses the returned string: y_m_d when true, y_m when false. Hours and minutes are
     * turned off, and years start at 1970.
     */
    private fun showSelectDateDialog(isDate: Boolean, dateString: (date: String) -> Unit) {
        DateUtils.showDateSelector(
            context, onDateSelect = { date, y, y_m, y_m_d, hour ->
                dateString.invoke(if (isDate) y_m_d else y_m)
            }, showHours = false, showMinutes = false, showDay = isDate, startYear = 1970
        ).show()
    }

    /**
     * The picked string goes only to listener. To display it, the caller must pass it to
     * setEndTimeText.
     */
    fun setOnEndClickListener(showDay: Boolean, listener: (date: String) -> Unit) {
        endTimeTv.setOnClickListener {
            showSelectDateDialog(showDay, listener)
        }
        endIconStartEndIV.setOnClickListener {
            showSelectDateDialog(showDay, listener)
        }
    }

    /**
     * The hint shows only while text is empty. The default empty hint clears any hint set earlier.
     */
    fun setStartTimeText(text: String, hint: String = "") {
        startTimeTv.text = text
        startTimeTv.hint = hint
    }

    fun setEndTimeText(text: String, hint: String = "") {
        endTimeTv.text = text
        endTimeTv.hint = hint
    }

    fun setStartTimeTitle(title: String) {
        startTimeTitle.text = title
    }

    fun setEndTimeTitle(title: String) {
        endTimeTitle.text = title
    }

    /**
     * 隐藏右侧的更多选项
     */
    fun hiddenEndIcon() {
        // Only the icons are hidden. The date text views keep any click listeners already set.
        startIconEndIV.visibility = GONE
        endIconStartEndIV.visibility = GONE
    }
}
