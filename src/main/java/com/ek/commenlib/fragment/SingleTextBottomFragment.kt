/*
 * Bottom sheet that lists strings supplied by the caller and reports the tapped string together
 * with its index. Everything comes from the arguments read in onCustomView: "list" feeds the
 * adapter, "title" sets the heading, and "showCancel" controls an extra cancel row. A row tap
 * calls mSelectListener and then dismisses, while the confirm and cancel buttons only dismiss.
 */
package com.ek.commenlib.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.adapter.TextViewCenterNoBgAdapter
import com.ek.commenlib.databinding.BottomSelectDataLayoutBinding

class SingleTextBottomFragment: MyBottomSheetDialogFragment() {

    private lateinit var mBinding: BottomSelectDataLayoutBinding
    var mSelectListener: ((String,Int) -> Unit)? = null
    /**
     * JvmName gives this function its own JVM name, because the public property's generated setter
     * already uses the signature setMSelectListener.
     */
    @JvmName("mSelectListener") fun setMSelectListener(listener: (String, Int) -> Unit) { mSelectListener = listener }
    private val mAdapter: TextViewCenterNoBgAdapter by lazy {
        TextViewCenterNoBgAdapter()
    }
    override fun getLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = BottomSelectDataLayoutBinding.inflate(inflater).apply {
        }
        return mBinding.root
    }

    override fun onCustomView() {
        // 设置是否全屏显示
        setFullScreen(false)
        val list = arguments?.getStringArrayList("list")
        var title = arguments?.getString("title")
        // This is null only when there are no arguments, in which case cancelDialog receives
        // false.
        val showCancel = arguments?.getBoolean("showCancel", false)

        setTitle(title)
        cancelDialog(showCancel?:false)
        confirmDialog()
        dataList(list)

    }

    private fun setTitle(title: String?) {
        // A missing title falls back to the default heading text.
        mBinding.bottomSelectTitleTv.text = title?:"请选择"
    }

    private fun dataList(list: ArrayList<String>?) {
        mBinding.recyclerSelectData.layoutManager = LinearLayoutManager(activity)
        mBinding.recyclerSelectData.adapter = mAdapter
        mAdapter.setBlack(true)
        mAdapter.setList(list)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            // 回调
            mSelectListener?.invoke(list!![position],position)
            dismiss()
        }
    }

    /**
     * 确定选择
     */
    private fun confirmDialog() {
        mBinding.confirmSelectDataTv.setOnClickListener {
            dismiss()
        }
    }

    /**
     * 取消选择
     */
    private fun cancelDialog(showCancel:Boolean) {
        mBinding.cancleSelectDataTv.setOnClickListener {
            dismiss()
        }
        // The extra cancel row is made visible, and its button wired, only when showCancel is
        // true.
        if(showCancel) {
            mBinding.cancelBottomLL.visibility = View.VISIBLE
            mBinding.cancelSelectTV.setOnClickListener {
                dismiss()
            }
        }
    }
}
