/*
 * Base fragment for screens hosted by a TeachActivityBaseActivity subclass; it supplies the
 * teaching-task item actions and an instructions dialog. It stores the host in onAttach. In
 * onViewCreated it copies the menu entry from a TeachTaskListActivity host, then calls the
 * subclass hooks, onCustomerViewCreated before onResponseResult. showMoreBtnPopup puts a
 * horizontal row of buttons in a shared popup, and a button click picks an action by the absolute
 * value of its id. Each action casts the item to TeachingTaskBean and starts an Activity with
 * extras built from the bean, mMenuBean and mEvaluatePermission, which subclasses set before
 * evaluation actions run.
 */
package com.ek.clinicalteachinghos.teachActivity.frament

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.adapter.ItemMoreBtnAdapter
import com.ek.clinicalteachinghos.databinding.AlphaRecyclerLayoutBinding
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.clinicalteachinghos.outDeptEvaluate.activity.ReviewEvaluateActivity2
import com.ek.clinicalteachinghos.outDeptEvaluate.activity.TeachTaskEvaluateListActivity
import com.ek.clinicalteachinghos.outInDeptManger.activity.TeaEvaluateStuActivity
import com.ek.clinicalteachinghos.teachActivity.activity.AddTeachRecordHosActActivity
import com.ek.clinicalteachinghos.teachActivity.activity.LectureEvaluateTypeActivity
import com.ek.clinicalteachinghos.teachActivity.activity.TeachActivityBaseActivity
import com.ek.clinicalteachinghos.teachActivity.activity.TeachTaskListActivity
import com.ek.commenlib.activity.CourseEvaluateActivity
import com.ek.commenlib.activity.QrCodeTeachActivity
import com.ek.commenlib.databinding.ActivityExplainBinding
import com.ek.commenlib.interfaces.TeachActivityModel
import com.ek.commenlib.model.EvaluatePermissionBean
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.PermissionUtils
import com.ek.commenlib.utils.PopupUtils2
import com.ek.lcsxs.modellib.model.MenuData
import java.util.ArrayList

private const val TAG = "BaseActivityFragment"

/**
 * T is the concrete host Activity type, so subclasses can use host members through mActivity
 * without casting.
 */
abstract class BaseActivityFragment<T : TeachActivityBaseActivity> : Fragment() {
    lateinit var mActivity: T
    /**
     * getType() 1 and 2 choose the evaluation branches below; while this is null, both evaluation
     * actions take their else branch.
     */
    var mEvaluatePermission: EvaluatePermissionBean? = null
    var mBaseActivityType: Int? = null
    /**
     * Stays null unless the host is a TeachTaskListActivity; a null component then falls to the
     * else screen in the evaluation actions.
     */
    var mMenuBean: WorkbenchEntity? = null

    //初始化
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // T is erased at runtime, so this cast checks only against TeachActivityBaseActivity; a
        // host of the wrong subtype fails later, where a T member is used.
        mActivity = requireActivity() as T
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return initLayout(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (mActivity as? TeachTaskListActivity)?.let {
            mMenuBean = it.mMenuBean
        }
        // Subclass view setup runs first, so onResponseResult can attach observers to views that
        // already exist.
        onCustomerViewCreated()
        onResponseResult()
    }

    //自定义
    abstract fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View
    abstract fun onCustomerViewCreated()
    open fun onResponseResult() {}

    //保存Pop实例
    private val mBasePopupBtn: PopupUtils2 by lazy {
        PopupUtils2(mActivity)
    }

    //分向弹窗
    open fun showMoreBtnPopup(
        item: TeachActivityModel,
        btnList: ArrayList<MenuData>,
        atView: View,
        measuredHeight: Int?
    ) {
        // A new button row is inflated on each call, and the popup's content is replaced with it.
        val binding = AlphaRecyclerLayoutBinding.inflate(layoutInflater)
        binding.recyclerItemBtn.layoutManager =
            LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        val adapter = ItemMoreBtnAdapter(measuredHeight)
        binding.recyclerItemBtn.adapter = adapter
        adapter.setList(btnList)
        mBasePopupBtn.setPopupView(binding.root)
        mBasePopupBtn.showPopupWindow(atView, 1.0f)
        adapter.setOnItemClickListener { _, _, position ->
            mBasePopupBtn.dismissPopupWindow()
            val data = adapter.data[position]
            // The sign of the id is ignored, so ids -3 and 3 both open starEvaluate; ids other
            // than 2, 3, 4, 5 and 10 do nothing.
            val id = Math.abs(data.getId())
            when (id) {
                2 -> //教学记录
                    teachRecord(item)
                3 -> //星级评价
                    starEvaluate(item)
                4 -> //评价详情
                    evaluateContent(item)
                5 -> //查看二维码
                    qrCodeFun(item)
                10 -> //删除
                    deleteTask(item)

            }
        }
    }

    override fun onStop() {
        super.onStop()
        // The popup is dismissed in onStop, so it is not left on screen while the fragment is
        // stopped.
        if (mBasePopupBtn.isShowing() == true) {
            mBasePopupBtn.dismissPopupWindow()
        }
    }

    //评价详情
    open fun evaluateContent(model: TeachActivityModel) {
        // Throws ClassCastException if the item is not a TeachingTaskBean; the other actions cast
        // the same way.
        val bean = model as TeachingTaskBean
        // Type 2 opens the review screen by task id; any other type, including a null permission,
        // opens the read-only evaluation screens below.
        if (mEvaluatePermission?.getType() == 2) {
            val intent = Intent(mActivity, ReviewEvaluateActivity2::class.java)
            intent.putExtra("taskId", bean.id)
            intent.putExtra("menuModel", mMenuBean)
            startActivity(intent)
        } else {
            val intent = Intent()
            // These three components use the rule-based evaluation list; every other component, or
            // a null menu, uses the evaluation-type screen.
            when (mMenuBean?.component) {
                "Teach_Medical_Record", "Teach_Inspect", "Hospital_Activity" -> //评价细则
                    intent.setClass(
                        requireActivity(), TeachTaskEvaluateListActivity::class.java
                    )

                else -> //评价类型
                    intent.setClass(
                        requireActivity(), LectureEvaluateTypeActivity::class.java
                    )
            }
            // isReview true opens the target read-only, while starEvaluate sends false to the same
            // screens for editing.
            intent.putExtra("isReview", true)
            intent.putExtra("itemBean", bean)
            startActivity(intent)
        }
    }

    open fun starEvaluate(model: TeachActivityModel) {
        val bean: TeachingTaskBean = model as TeachingTaskBean
        // Type 1 evaluates the task through the same two screens as evaluateContent; otherwise
        // evaluateType 2 selects TeaEvaluateStuActivity and any other value, null included,
        // selects CourseEvaluateActivity.
        if (mEvaluatePermission?.getType() == 1) {
            val intent = Intent()
            when (mMenuBean?.component) {
                "Teach_Medical_Record", "Teach_Inspect", "Hospital_Activity" -> //评价细则
                    intent.setClass(
                        requireActivity(), TeachTaskEvaluateListActivity::class.java
                    )

                else -> //评价类型
                    intent.setClass(requireActivity(), LectureEvaluateTypeActivity::class.java)
            }
            intent.putExtra("isReview", false)
            intent.putExtra("itemBean", bean)
            startActivity(intent)
        } else {
            val intent = Intent()
            if (mEvaluatePermission?.getEvaluateType() == 2) {
                intent.setClass(mActivity, TeaEvaluateStuActivity::class.java)
            } else {
                intent.setClass(mActivity, CourseEvaluateActivity::class.java)
            }
            intent.putExtra("menuModel", mMenuBean)
            intent.putExtra("evaluateUserId", bean.teachId)
            intent.putExtra("taskId", bean.id)
            intent.putExtra("evaluateType", mEvaluatePermission?.getEvaluateType());
            startActivity(intent)
        }
    }

    /**
     * 查看二维码
     */
    open fun qrCodeFun(model: TeachActivityModel) {
        val bean: TeachingTaskBean = model as TeachingTaskBean
        val intent = Intent(mActivity, QrCodeTeachActivity::class.java)
        intent.putExtra("menuModel", mMenuBean)
        intent.putExtra("taskId", bean.id);
        intent.putExtra("shareUrl", bean.shareUrl)
        intent.putExtra("title", bean.teachHeadline)
        intent.putExtra("teacherName", bean.teachName + " " + bean.teachPositionName);
        startActivity(intent)
    }

    /**
     * 教学记录
     */
    open fun teachRecord(model: TeachActivityModel) {
        val bean: TeachingTaskBean = model as TeachingTaskBean
        // Throws ClassCastException unless the host is a TeachTaskListActivity.
        val hospitalActivityListActivity: TeachTaskListActivity = mActivity as TeachTaskListActivity
        // Whether the record opens for review comes from the bean's examiner status, submit
        // status, completing user and examiner.
        val isReview: Boolean = PermissionUtils.isEditTeachRecord(
            bean.examinerStatus, bean.submitStatus, bean.completedUserId,
            bean.examineUser
        )
        val intent = Intent()
        // Only the Hospital_Activity component starts a screen; for any other component the click
        // has no effect.
        when (hospitalActivityListActivity.mMenuBean?.component) {
            "Hospital_Activity" -> {
                intent.setClass(
                    hospitalActivityListActivity,
                    AddTeachRecordHosActActivity::class.java
                )
                intent.putExtra("menuModel", mMenuBean)
                intent.putExtra("itemBean", bean)
                intent.putExtra("isReview", isReview)
                startActivity(intent)
            }
        }
    }

    //操作说明
    fun showExplain(type: Int) {
        val binding = ActivityExplainBinding.inflate(layoutInflater)
        // Type 2 hides both explanation lines; any other value shows them.
        if (type == 2) {
            binding.explain1Tv.visibility = View.GONE
            binding.explain2Tv.visibility = View.GONE
        } else {
            binding.explain1Tv.visibility = View.VISIBLE
            binding.explain2Tv.visibility = View.VISIBLE
        }
        val alertDialog = AlertDialog.Builder(mActivity).setView(binding.root).create()
        // The dialog's only button closes it.
        binding.submitExplain.setOnClickListener { alertDialog.dismiss() }
        AlertDialogUtil.showCorner8Dialog(mActivity, alertDialog)
    }

    /**
     * Does nothing by default, so button id 10 has no effect unless a subclass overrides this.
     */
    open fun deleteTask(model: TeachActivityModel) {}
}
