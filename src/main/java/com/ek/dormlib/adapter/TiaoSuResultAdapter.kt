/*
 * Binds each ProgressItem into an approval-result row: the opinion text appears only when
 * non-empty, and a status line joins role name, approver name and result string. approveStatus
 * gives the status line two color spans: mainColor for the middle segment, and statusColor for the
 * result text, which becomes redColor when approvalResult is 3. For the two listed page types,
 * imageData fills a three-column grid from a comma-separated URL string. Tapping a grid image
 * starts ScaleImageActivity with the whole list and the tapped position, but only when an activity
 * was passed in.
 */
package com.ek.dormlib.adapter

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.activity.ScaleImageActivity
import com.ek.commenlib.adapter.ReviewImageAdapter
import com.ek.dormlib.R
import com.ek.dormlib.databinding.ApproveResultLayoutBinding
import com.ek.lcsxs.modellib.model.MenuData
import com.ek.lcsxs.modellib.model.ProgressItem

class TiaoSuResultAdapter(
    val mActivity: AppCompatActivity? = null,
) : BaseQuickAdapter<ProgressItem, BaseDataBindingHolder<ApproveResultLayoutBinding>>(R.layout.approve_result_layout) {
    
    
    /**
     * Hex color strings, parsed with Color.parseColor on every bind rather than cached as ints.
     */
    private val greenColor = "#32cc98"
    private val redColor = "#FF6666"
    private val mainColor = "#5b8dff"
    
    override fun convert(holder: BaseDataBindingHolder<ApproveResultLayoutBinding>, item: ProgressItem) {
        // Null and empty both count as empty, so the reason view is hidden; its text is still
        // assigned either way.
        val isEmptyBl = TextUtils.isEmpty(item.approvalOpinion)
        
        holder.dataBinding?.apply {
            rejectReasonRegisterDormTv.visibility = when (isEmptyBl) {
                true -> View.GONE
                else -> View.VISIBLE
            }
            rejectReasonRegisterDormTv.text = item.approvalOpinion
        }
        
        approveStatus(holder, item)
        
        // Only these two page types show and fill the image grid.
        if (item.pageType == "退宿"||item.pageType == "转宿") {
            holder.dataBinding?.resultRecycler?.visibility = View.VISIBLE
            imageData(holder.dataBinding?.resultRecycler, item.approvalUrl)
        }
    }
    
    private fun approveStatus(holder: BaseDataBindingHolder<ApproveResultLayoutBinding>, item: ProgressItem) {
        var statusColor = Color.parseColor(greenColor)
        // With roleName "A", approvalUserName "B" and result "C" the text is "A  B  C", with
        // two-space separators.
        val baseStatusTxt = StringBuilder().run {
            append(item.roleName)
            append("  ")
            append(item.approvalUserName)
            append("  ")
            when (item.approvalResult) {
                3 -> {
                    // This writes into the item itself, so the replaced result string stays in the
                    // adapter's data after binding.
                    if(item.pageType =="转宿"){
                        item.approvalResultStr = "驳回"
                    }
                    append(item.approvalResultStr)
                    statusColor = Color.parseColor(redColor)
                }
                else -> append(item.approvalResultStr)
            }
            
            return@run this
        }
        
        val spanBuilder = SpannableStringBuilder(baseStatusTxt)
        // lastIndexOf finds the result text at the end even if the same text also occurs in the
        // role or user name; for "A  B  C" and "C" the range is 6 to 7.
        val startIndex = baseStatusTxt.lastIndexOf(item.approvalResultStr!!)
        val endIndex = startIndex + item.approvalResultStr!!.length
        // Any exception from setSpan is only printed, and the text is still shown below with
        // whatever spans were applied.
        try {
            spanBuilder.apply {
                // The first span runs from the first separator to the start of the last one: 1 to
                // 4 in "A  B  C", which colors the approver name.
                setSpan(ForegroundColorSpan(Color.parseColor(mainColor)),
                    baseStatusTxt.indexOf("  "),
                    baseStatusTxt.lastIndexOf("  "),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                // 根据审批结果使用不同的颜色显示
                setSpan(ForegroundColorSpan(statusColor),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        holder.dataBinding?.statusRegisterDormTv?.text = spanBuilder
    }
    
    private fun imageData(recyclerView: RecyclerView?, imageUrl: String?) {
        // Null or empty input clears the grid's adapter and leaves its layout manager untouched.
        if (TextUtils.isEmpty(imageUrl)) {
            recyclerView?.adapter = null
            return
        }
        // A new layout manager and image adapter are created on every bind of this row.
        recyclerView?.layoutManager = GridLayoutManager(context, 3)
        val imageAdapter = ReviewImageAdapter(false)
        recyclerView?.adapter = imageAdapter
        
        // "u1,u2" becomes MenuData(0, "u1") and MenuData(1, "u2"); the index is each piece's
        // position in the split.
        val list = imageUrl?.split(",")
        val photoList = ArrayList<MenuData>()
        list?.forEachIndexed { index, item ->
            val menuData = MenuData(index, item)
            photoList.add(menuData)
        }
        imageAdapter.setList(photoList)
        
        // The listener captures this photoList, so the preview gets the same list the grid shows.
        itemImageClickListener(imageAdapter, photoList)
    }
    
    private fun itemImageClickListener(imageAdapter: ReviewImageAdapter, photoList: ArrayList<MenuData>) {
        imageAdapter.setOnItemClickListener { _, _, position ->
            // Without an activity there is nothing to start the preview from
            if (mActivity == null) return@setOnItemClickListener
            val intent = Intent(mActivity, ScaleImageActivity::class.java)
            // The full list and the clicked position are sent so the preview can open at the
            // tapped image.
            intent.putExtra("photoList", photoList)
            intent.putExtra("position", position)
            mActivity?.startActivity(intent)
        }
    }
}
