/*
 * Binds DormBean records to dorm-resident cards, and uses the page type set in mPageType to choose
 * which fields, dates and controls each card shows. For "已驳回" pages, the first entry of the
 * approval result list is rendered two ways: as a coloured status line with the rejection opinion,
 * and as a three-column grid of approval images. Tapping one of those images opens
 * ScaleImageActivity through mActivity. Tapping the cancel button passes the item's taskId to
 * mOnCancel. mPageType must be set before items are bound, because convert reads it for every row.
 */
package com.ek.dormlib.adapter

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.ScaleImageActivity
import com.ek.commenlib.adapter.ReviewImageAdapter
import com.ek.dormlib.R
import com.ek.dormlib.databinding.ApproveResultLayoutBinding
import com.ek.dormlib.databinding.ItemDormPersonBinding
import com.ek.dormlib.model.DormBean
import com.ek.lcsxs.modellib.model.MenuData
import com.ek.lcsxs.modellib.model.ProgressItem
import java.io.Serializable

/**
 * 寝室申请适配器
 * */
class ApplyForDormStudentAdapter(val mActivity: BaseActivity? = null) :
    BaseQuickAdapter<DormBean, BaseDataBindingHolder<ItemDormPersonBinding>>(R.layout.item_dorm_person),
    LoadMoreModule {

    /**
     * Compared against "已通过", "已驳回" and "已转出" in convert; any other value, including null, gives
     * the default layout with the check box shown.
     */
    var mPageType: String? = null

    /**
     * Hex colours given to Color.parseColor: red for the approval result text, blue for the
     * approver segment.
     */
    private val redColor = "#FF6666"
    private val mainColor = "#5b8dff"

    // 取消已驳回的申请
    var mOnCancel: OnCancelUnPassListener? = null

    /**
     * Implemented by the host screen; it receives the taskId of the card whose cancel button was
     * tapped.
     */
    interface OnCancelUnPassListener {
        fun onCancel(taskId: Int?)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemDormPersonBinding>, item: DormBean) {
        holder.dataBinding?.dormInfoGroup?.visibility = View.VISIBLE
        // The chief badge is always drawn in its selected state; only its visibility depends on
        // the item.
        holder.dataBinding?.leaderDormTv?.isSelected = true
        // 1 是寝室长
        holder.dataBinding?.leaderDormTv?.visibility =
            if (item.isRoomChief == 1) View.VISIBLE else View.GONE

        // The check box is hidden on the passed, rejected and transferred-out pages, so items can
        // be checked only on other page types.
        holder.dataBinding?.checkDormTv?.visibility =
            if (mPageType == "已通过" || mPageType == "已驳回" || mPageType == "已转出") {
                View.GONE
            } else {
                View.VISIBLE
            }
        // The default avatar is shown while loading and when the icon fails to load; the !! throws
        // if the card has no avatar view binding.
        Glide.with(context)
            .load(item.icon)
            .circleCrop()
            .placeholder(R.mipmap.default_avatar_icon)
            .error(R.mipmap.default_avatar_icon)
            .into(holder.dataBinding?.avatarDormIv!!)
        holder.dataBinding?.nameDormTv?.text = item.userName
        holder.dataBinding?.typeDormTv?.text = item.userTypeName
        holder.dataBinding?.stuIdDormTv?.text = item.stuNumber
        holder.dataBinding?.phoneNumDormTv?.text = item.phone
        // Transferred-out records show majorInfo, and all other pages show major.
        holder.dataBinding?.schoolInfoDormTv?.text =
            if (mPageType == "已转出") {
                item.majorInfo
            } else {
                item.major
            }
        holder.dataBinding?.enterDormDateTv?.text = item.checkInTime
        holder.dataBinding?.dormInfoDormTv?.text = item.dormitoryInfo

        // On the transferred-out page, the out-date group takes the place of the entry-date group,
        // and a null liveStartTime is shown as an empty string.
        if (mPageType == "已转出") {
            holder.dataBinding?.enterDateGroup?.visibility = View.INVISIBLE
            holder.dataBinding?.outDateGroup?.visibility = View.VISIBLE
            holder.dataBinding?.outDormDateTv?.text = if (item.liveStartTime != null) item.liveStartTime else ""
        }

        // Checked state is mirrored through isSelected, as in the other adapters.
        holder.dataBinding?.checkDormTv?.isSelected = item.isChecked
        // 如果为空就隐藏视图
        holder.dataBinding?.tranlateDormGroup?.visibility =
            if (TextUtils.isEmpty(item.applyHosDisName)) {
                View.GONE
            } else {
                View.VISIBLE
            }
        holder.dataBinding?.translateDormDateTv?.text = item.applyHosDisName

        // This overrides the applyHosDisName result from just above, so transferred-out cards show
        // exchangeHosDisName instead and hide the group when it is empty.
        if (mPageType == "已转出") {
            holder.dataBinding?.tranlateDormGroup?.visibility =
                if (TextUtils.isEmpty(item.exchangeHosDisName)) View.GONE else View.VISIBLE
            holder.dataBinding?.translateDormDateTv?.text =
                item.exchangeHosDisName
        }

        // “已驳回”才显示下面布局
        if (mPageType == "已驳回") {
            holder.dataBinding?.approveResultDorm?.root?.visibility = View.VISIBLE
            holder.dataBinding?.recyclerApproveResult?.visibility = View.VISIBLE
            // The listener is set again on every bind, so a recycled card always reports the
            // taskId of its current item.
            holder.dataBinding?.cancelUnPassDormBtn?.setOnClickListener {
                mOnCancel?.onCancel(item.taskId)
            }
            // 处理审批状态
            approveStatus(
                holder.dataBinding?.approveResultDorm,
                item.approvalResultList
            )
            // 处理审批图片
            imageData(
                holder.dataBinding?.recyclerApproveResult,
                item.approvalResultList
            )
        }
    }

    /**
     * 处理驳回后的审批状态
     * */
    private fun approveStatus(binding: ApproveResultLayoutBinding?, resultList: ArrayList<ProgressItem>?) {
        // Only the first approval entry is shown, and nothing is set when the list is null or
        // empty.
        if (!resultList.isNullOrEmpty()) {
            resultList.first().let { item ->
                val approveResultBuilder = StringBuilder().apply {
                    append(item.roleName)
                    append("  ")
                    append(item.approvalUserName)
                    append("  ")
                    when (item.approvalResult) {
                        2 -> {
                            append(item.approvalResultStr)
                        }
                        else -> {
                            append(item.approvalResultStr)
                        }
                    }
                }
                val spannableStringBuilder = SpannableStringBuilder(approveResultBuilder)
                // The blue span runs from the first double space to the last one, covering the
                // approver name. For example, "Head  User1  Rejected" has double spaces at 4 and
                // 11, so characters 4 to 10 turn blue.
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(
                        Color.parseColor(mainColor)
                    ),
                    approveResultBuilder.indexOf("  "),
                    approveResultBuilder.lastIndexOf("  "),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                // The red span covers the last occurrence of the result text. In "Head  User1
                // Rejected" that runs from 13 to 21. A null approvalResultStr makes the !! throw.
                val startIndex = approveResultBuilder.lastIndexOf(item.approvalResultStr!!)
                val endIndex = startIndex + item.approvalResultStr!!.length
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(
                        Color.parseColor(redColor)
                    ),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                binding?.statusRegisterDormTv?.text = spannableStringBuilder
                binding?.rejectReasonRegisterDormTv?.text = item.approvalOpinion
            }
        }
    }
    /**
     * Shows the first approval entry's images in a three-column grid. It returns early without
     * setting an adapter when the list or that entry's URL is empty.
     */
    private fun imageData(recyclerView: RecyclerView?, resultList: ArrayList<ProgressItem>?) {
        if (!resultList.isNullOrEmpty()) {
            resultList.let { result ->
                if (TextUtils.isEmpty(result.first().approvalUrl)) {
                    return@let
                }
                recyclerView?.layoutManager = GridLayoutManager(context, 3)
                val imageAdapter = ReviewImageAdapter(false)
                recyclerView?.adapter = imageAdapter
                val approvalUrl = result.first().approvalUrl
                // approvalUrl holds comma-separated image URLs. "a,b" becomes two items with
                // indices 0 and 1.
                val imageUrls: List<String>? = approvalUrl?.split(",")

                val menuList = ArrayList<MenuData>()
                imageUrls?.forEachIndexed { index, imageUrl ->
                    menuList.add(MenuData(index, imageUrl))
                }
                imageAdapter.setList(menuList)
                // Passing the same list that fed the grid keeps the clicked position aligned with
                // the photo list sent to the viewer.
                itemImageClickListener(imageAdapter, menuList)
            }
        }
    }
    // 详情图片的点击
    private fun itemImageClickListener(
        imageAdapter: ReviewImageAdapter,
        menuList: java.util.ArrayList<MenuData>
    ) {
        // The photo viewer reads the whole list under "photoList" and the start index under
        // "position". startActivity runs only when mActivity is non-null.
        imageAdapter.setOnItemClickListener { adapter, view, position ->
            // 进入查看大图
            val intent = Intent(mActivity, ScaleImageActivity::class.java)
            intent.putExtra("photoList", menuList as Serializable)
            intent.putExtra("position", position)
            mActivity?.startActivity(intent)
        }

    }
}
