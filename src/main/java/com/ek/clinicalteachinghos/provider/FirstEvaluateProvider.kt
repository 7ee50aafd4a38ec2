/*
 * Renders the top-level rows of a tree-style evaluation list and handles taps on them. The plain
 * convert sets the title and snaps the arrow to match the node's expanded state. The payload
 * convert turns the arrow with an animation, but only when the adapter sends the expand/collapse
 * payload. A tap toggles the row through the adapter with that payload, then acts on the node's
 * type: type 1 saves the node through the DAO, type 2 opens the option screen, and any other type
 * opens the text screen. sourceType is passed on unchanged to both screens.
 */
package com.ek.clinicalteachinghos.provider

import android.content.Intent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.EvaluateNodeAdapter
import com.ek.clinicalteachinghos.outDeptEvaluate.activity.EvaluateTextActivity
import com.ek.clinicalteachinghos.outDeptEvaluate.activity.SelectOptionActivity
import com.ek.clinicalteachinghos.utils.BeanConvertSqlEntity
import com.ek.commenlib.BaseApp
import com.ek.databaselib.dao.FirstDao
import com.ek.lcsxs.modellib.model.teachActivity.FirstNode
import java.io.Serializable

class FirstEvaluateProvider(var sourceType: Int = 0) : BaseNodeProvider() {

    /**
     * The DAO is fetched from the app-wide database once per provider and is used only when a type
     * 1 row is tapped.
     */
    private val mFirstDao: FirstDao = BaseApp.MDB.firstDao()

    /**
     * This value must differ from SecondEvaluateProvider's 2 so the node adapter can send each row
     * to the right provider.
     */
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.evaluate_type_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as FirstNode
        helper.setText(R.id.firstEvaluateTitleTv, entity.excelName)
        // Recycled holders keep their old image, so the arrow is set again on every bind and
        // setArrowSpin then fixes its direction.
        helper.setImageResource(R.id.firstEvaluateArr, R.drawable.arrow_d)
        setArrowSpin(helper, item, false)
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        for (o in payloads) {
            // Any other payload is ignored here and leaves the arrow as it is.
            if (o is Int && o == EvaluateNodeAdapter.EXPAND_COLLAPSE_PAYLOAD) {
                //增加动画
                setArrowSpin(helper, item, true)
            }
        }
    }

    /**
     * @param holder
     * @param data
     * @param isAnimate 是否需要动画
     * 设置Item  展开收起
     */
    private fun setArrowSpin(holder: BaseViewHolder, data: BaseNode, isAnimate: Boolean) {
        val entity = data as FirstNode
        val imageView = holder.getView<ImageView>(R.id.firstEvaluateArr)
        // An expanded node points the arrow at 0 degrees and a collapsed one at -90 degrees; the
        // animated path reaches the same angle over 200 ms.
        if (entity.isExpanded) {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200)
                    .setInterpolator(DecelerateInterpolator()).rotation(0f).start()
            } else {
                imageView.rotation = 0f
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200)
                    .setInterpolator(DecelerateInterpolator()).rotation(-90f).start()
            } else {
                imageView.rotation = -90f
            }
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        val item = data as FirstNode
        // The payload makes the adapter call the payload convert, which animates the arrow instead
        // of rebinding the whole row.
        getAdapter()!!.expandOrCollapse(
            position, true, true,
            EvaluateNodeAdapter.EXPAND_COLLAPSE_PAYLOAD
        )
        // Rows whose type is null or not 1 are collapsed right after the toggle. For example, a
        // type 2 row expands and collapses at once, so only type 1 rows stay open.
        if (item.type == null || item.type != 1) { //点击第一个就不用了
            getAdapter()!!.collapse(position)
        }
        when (item.type) {
            1 -> {
                // The node is saved after the toggle, so whatever state the converter takes from
                // it is already updated.
                mFirstDao.updateFirstBean(BeanConvertSqlEntity.firstBeanToEntity(item))

            }
            2 -> {
                val intent = Intent(context, SelectOptionActivity::class.java)
                intent.putExtra("optionList", item.zhiBiao as Serializable)
                intent.putExtra("isReview", item.isReView)
                intent.putExtra("sourceType", sourceType)
                context.startActivity(intent)
            }
            else -> {
                val intent = Intent(context, EvaluateTextActivity::class.java)
                // The whole node is put into the intent, so FirstNode must fit one of the Intent's
                // Serializable or Parcelable overloads.
                intent.putExtra("itemBean", item)
                intent.putExtra("isReview", item.isReView)
                intent.putExtra("sourceType", sourceType)
                context.startActivity(intent)
            }
        }
    }


}
