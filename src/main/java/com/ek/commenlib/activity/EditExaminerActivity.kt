/*
 * Shows people passed in through the intent, lets the user switch three role flags on each, keeps
 * a running count per role, and checks the roles before moving on. The intent list is shared by
 * the adapter callbacks, the counter and the submit check; each toggle flips a flag on the bean,
 * redraws that row and recounts. Per-role limits come in later from the view model through
 * onResponseResult, and submit refuses to go on until they have arrived. A valid selection is
 * copied into SkillExamParams and opened by route; adding people sends the current list back to
 * the picker and closes this screen.
 */
package com.ek.commenlib.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.ek.commenlib.R
import com.ek.commenlib.adapter.EditExaminerAdapter
import com.ek.commenlib.adapter.ExaminerClickListener
import com.ek.commenlib.databinding.EditExaminerActivityBinding
import com.ek.commenlib.model.ExaminerNumBean
import com.ek.commenlib.selectperson.activity.SelectPersonDingActivity
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import com.ek.commenlib.utils.SkillExamParams
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.CommenViewModel

class EditExaminerActivity : BaseActivity(), ExaminerClickListener {

    private lateinit var mBinding: EditExaminerActivityBinding
    private lateinit var mViewModel: CommenViewModel
    /**
     * Role flags are changed in place on these beans. This is null when the starting intent
     * carried no list, and then the counts from updateNum are null too.
     */
    private var mSelectedPerson: ArrayList<DeptAndPersonBean>? = null
    private val mAdapter by lazy { EditExaminerAdapter() }
    /**
     * Upper limits per role. This stays null until the view model's LiveData sends a value, which
     * is why submit checks it first.
     */
    private var mExaminerMaxNum: ExaminerNumBean? = null

    override fun getBaseActivity(): AppCompatActivity = this

    override fun initBaseTitleBar() {
        mBinding.titleEditExaminer.titleBaseTitleBar.text = "已选择"
        mBinding.titleEditExaminer.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {

        // Must run before updateNum, because updateNum writes into the binding's count text view.
        mBinding = DataBindingUtil.setContentView(this, R.layout.edit_examiner_activity)
        mViewModel = ViewModelProvider(this).get(CommenViewModel::class.java)

        mSelectedPerson =
            intent.getParcelableArrayListExtra<DeptAndPersonBean>("selectedPerson")
        val activityId = intent.getIntExtra("activityId", 8)
        // The first count reflects any role flags already set on the incoming beans.
        updateNum()
        examinerList()

        // The result is not read here; it reaches mExaminerMaxNum through the observer set in
        // onResponseResult.
        mViewModel.requestExaminerNum(activityId)
        addPerson(activityId)
        submitPerson()
    }

    /**
     * Sends the current selection, with its role flags, back to the picker and finishes this
     * screen instead of waiting for a result.
     */
    private fun addPerson(activityId: Int) {
        mBinding.addExaminerSkill.setOnClickListener {
            val intent = Intent(this@EditExaminerActivity, SelectPersonDingActivity::class.java)
            intent.putExtra("selectedPerson", mSelectedPerson)
            intent.putExtra("activityId", activityId)
            intent.putExtra("pageType", 2)
            startActivity(intent)
            finish()
        }
    }


    private fun submitPerson() {
        mBinding.submitExaminerSkill.setOnClickListener {
            if (mExaminerMaxNum == null) {
                ToastUtils.showLongToast(this, "页面加载失败，请重新加载！")
                return@setOnClickListener
            }

            // The counts come in the order isMakePaper, isExaminer, isMarkPaper and are checked
            // against author, invigilator and reviewer. For example, three people marked
            // isMakePaper with an author limit of 2 fail the first check.
            val nums = updateNum()

            if (nums.first!! > mExaminerMaxNum?.author!!) {
                ToastUtils.showLongToast(this, "出题人数最大上限是 ${mExaminerMaxNum?.author} 人！")
                return@setOnClickListener
            }
            if (nums.second!! > mExaminerMaxNum?.invigilator!!) {
                ToastUtils.showLongToast(this, "监考人数最大上限是 ${mExaminerMaxNum?.invigilator} 人！")
                return@setOnClickListener
            }
            if (nums.third!! > mExaminerMaxNum?.reviewer!!) {
                ToastUtils.showLongToast(this, "阅卷人数最大上限是 ${mExaminerMaxNum?.reviewer} 人！")
                return@setOnClickListener
            }

            // Every person must hold at least one role before submitting.
            for (j in mSelectedPerson!!) {
                if (!(j.isExaminer || j.isMakePaper || j.isMarkPaper)) {
                    ToastUtils.showLongToast(this, "有老师还未选择身份！")
                    return@setOnClickListener
                }
            }

            // At least one author, one invigilator and one reviewer are required
            for (j in mSelectedPerson!!) {
                // Each loop returns at its first match, so only existence matters. If there is one
                // isMakePaper and one isExaminer but no isMarkPaper, the reviewer toast shows; if
                // no one is isMakePaper, control falls through to the last toast.
                if (j.isMakePaper) {
                    for (k in mSelectedPerson!!) {
                        if (k.isExaminer) {
                            for (l in mSelectedPerson!!) {
                                if (l.isMarkPaper) {
                                    // The next screen reads this shared list, so it is cleared
                                    // first to keep earlier submissions from piling up.
                                    SkillExamParams.mSelectedExaminerList.run {
                                        clear()
                                        addAll(mSelectedPerson!!)
                                    }
                                    ARouter.getInstance().build("/teach/add_skill_exam")
                                        .navigation(this)
                                    return@setOnClickListener
                                }
                            }
                            ToastUtils.showLongToast(this, "没有选择阅卷人")
                            return@setOnClickListener
                        }
                    }
                    ToastUtils.showLongToast(this, "没有选择监考人")
                    return@setOnClickListener
                }
            }
            ToastUtils.showLongToast(this, "没有选择出题人")
        }
    }

    override fun onResponseResult() {
        // The observer is tied to this activity's lifecycle, and each new value replaces the
        // limits.
        mViewModel.mExaminerNumMLD.observe(this) {
            mExaminerMaxNum = it
        }

    }


    private fun examinerList() {
        mBinding.recyclerEditExaminer.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerEditExaminer.adapter = mAdapter
        mAdapter.setListener(this)
        mAdapter.setList(mSelectedPerson)
    }

    override fun onMakePaperClick(position: Int) {
        // The position indexes mSelectedPerson. After the flip, the row is redrawn and the counts
        // refreshed so the summary text matches.
        mSelectedPerson?.get(position)?.run {
            isMakePaper = !isMakePaper
        }
        mAdapter.notifyItemChanged(position)
        updateNum()
    }

    override fun onExaminerClick(position: Int) {
        mSelectedPerson?.get(position)?.run {
            isExaminer = !isExaminer
        }
        mAdapter.notifyItemChanged(position)
        updateNum()
    }

    override fun onMarkPaperClick(position: Int) {
        mSelectedPerson?.get(position)?.run {
            isMarkPaper = !isMarkPaper
        }
        mAdapter.notifyItemChanged(position)
        updateNum()
    }

    /**
     * With two people both isExaminer and one also isMakePaper, this gives Triple(1, 2, 0). A null
     * list makes every count null.
     */
    private fun updateNum(): Triple<Int?, Int?, Int?> {
        val makePaper = mSelectedPerson?.count { it.isMakePaper }
        val examiner = mSelectedPerson?.count { it.isExaminer }
        val markPaper = mSelectedPerson?.count { it.isMarkPaper }
        mBinding.numEditExaminerTv.text =
            String.format("已选：出题人%s 监考人%s 阅卷人%s", makePaper, examiner, markPaper)
        return Triple(makePaper, examiner, markPaper)
    }

    override fun onDelete(position: Int) {
        if (position == -1) {
            return
        }
        // Removes the entry from the selection and from the adapter's data, then notifies only the
        // removed row and recounts.
        mSelectedPerson?.removeAt(position)
        mAdapter.data.removeAt(position)
        mAdapter.notifyItemRemoved(position)
        updateNum()
    }
}
