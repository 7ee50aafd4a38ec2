/*
 * Shows one supervision evaluation: the supervisor's name, the evaluation method and a
 * RecyclerView of DailySupDetailBean rows through SupTeacherAdapter. The constructor inflates the
 * layout, caches the child views and wires the list. setEvaluateInfo fills the texts and makes the
 * given item the only row. Tapping a row forwards that row's bean to onDetailListener.
 */
package com.ek.other.supervisor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ek.lcsxs.modellib.model.supervisor.DailySupDetailBean
import com.ek.other.R
import com.ek.other.supervisor.adapter.SupTeacherAdapter

/**
 * 督导评价自定义view
 */
class SupEvaluateListView: LinearLayout {
    private lateinit var mSupPerson : TextView
    private lateinit var mSupMethodTv : TextView
    private lateinit var mRecyclerList: RecyclerView
    private val mAdapter: SupTeacherAdapter by lazy { SupTeacherAdapter() }
    /**
     * Reachable as a plain Java field and through setOnDetailListener; while it is null, row taps
     * do nothing.
     */
    @JvmField
    var onDetailListener:((DailySupDetailBean) -> Unit) ?= null
    fun setOnDetailListener(listener: ((DailySupDetailBean) -> Unit)?) {
        onDetailListener = listener
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.sup_evaluate_list_view, this, true)
        mSupPerson = view.findViewById(R.id.supervisorPersonTv)
        mSupMethodTv = view.findViewById(R.id.supMethodTv)
        mRecyclerList = view.findViewById(R.id.recyclerTeacher)

        listContainer()
    }

    private fun listContainer() {
        mRecyclerList.layoutManager = LinearLayoutManager(context)
        mRecyclerList.adapter = mAdapter

        // The position i indexes mAdapter.data, which holds the list last passed to setList, so
        // the callback receives the tapped bean.
        mAdapter.setOnItemClickListener { _, _, i ->
            val bean = mAdapter.data[i]
            onDetailListener?.invoke(bean)
        }
    }

    fun setList(list: ArrayList<DailySupDetailBean>) {
        mAdapter.setList(list)
    }

    fun setEvaluateInfo(item: DailySupDetailBean) {
        mSupPerson.text = String.format("督导人员：%s", item.supervisionUser)
        // evaluateType 1 picks the scoring-sheet label; any other value picks the
        // simple-evaluation label.
        mSupMethodTv.text = if (item.evaluateType == 1) "评价方式-评分表评价" else "评价方式-简约评价"
        setList(arrayListOf(item))
    }
}
