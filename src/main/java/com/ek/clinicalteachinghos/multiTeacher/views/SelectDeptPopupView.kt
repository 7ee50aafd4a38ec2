/*
 * Drop-down panel for choosing one department. The list-taking constructor copies the items and
 * stores the callback before onCreate runs, so onCreate can hand them to the adapter. Tapping a
 * row marks it as the only checked item, reports its position and closes the panel. Tapping the
 * surrounding layout only closes it.
 */
package com.ek.clinicalteachinghos.multiTeacher.views

import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.multiTeacher.adapter.SelectDeptAdapter
import com.ek.lcsxs.modellib.model.base.DictBean
import com.lxj.xpopup.impl.PartShadowPopupView

/**
 * @Description: 选择科室弹窗
 * @Package:com.ek.clinicalteachinghos.multiTeacher.views
 */
class SelectDeptPopupView : PartShadowPopupView {
    /**
     * Built this way, the list stays empty and no callback is set.
     */
    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        strList: List<DictBean>,
        callback:(deptPosition:Int) ->Unit,
    ) : this(context) {
        mList.clear()
        mList.addAll(strList)
        mCallBack=callback
    }

    private lateinit var mRecycler: RecyclerView
    private var mCallBack: ((deptPosition:Int) -> Unit)?=null
    private val mList: ArrayList<DictBean> = arrayListOf()
    private val mAdapter by lazy { SelectDeptAdapter() }

    override fun getImplLayoutId() = R.layout.only_recyclerview_nobg

    override fun onCreate() {
        super.onCreate()
        dismissPopupView()
        deptList()

    }


    private fun deptList() {

        mRecycler = findViewById(R.id.recyclerOnlyNoBg)
        mRecycler.setBackgroundResource(R.drawable.top_line_shape)
        mRecycler.layoutManager = LinearLayoutManager(context)
        mRecycler.adapter = mAdapter
        mAdapter.setList(mList)

        // Every item's checked flag is cleared before the tapped one is set, so exactly one stays
        // checked, and the full refresh redraws both the old and new selections. The callback gets
        // the adapter position; for example, tapping the third row reports 2.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            mAdapter.data.forEach {
                it.checked = false
            }
            mAdapter.data[i].checked = true
            mAdapter.notifyDataSetChanged()

            mCallBack?.invoke(i)
            dismiss()
        }

    }

    private fun dismissPopupView() {
        val onlyRecyclerLL = findViewById<LinearLayout>(R.id.onlyRecyclerLL)
        onlyRecyclerLL.setOnClickListener { dismiss() }


    }
}
