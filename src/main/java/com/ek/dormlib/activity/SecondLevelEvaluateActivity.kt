/*
 * Shows one dorm's evaluation table, lets the user open its rows, and submits the total score. The
 * table is loaded through EvaluateViewModel on every onStart and on pull-to-refresh, by dorm id
 * for dorm managers and by evaluate id otherwise. The evaluateStarBeanMLD observer marks selected
 * options and appends a key-indicator row tagged -1001. It then fills the adapter and shows the
 * total. Back and submit both go through the confirmation dialog unless the screen is in review
 * mode. A successful submit posts "refreshDormData" on EventBus and closes the screen.
 */
package com.ek.dormlib.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.model.EvaluateResultStar
import com.ek.commenlib.model.EvaluateSecondItem
import com.ek.commenlib.model.KeyIndicatorsItem
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.viewmodel.EvaluateViewModel
import com.ek.dormlib.R
import com.ek.dormlib.adapter.SecondLevelEvaluateAdapter
import com.ek.dormlib.databinding.SecondLevelEvaluteActivityBinding
import org.greenrobot.eventbus.EventBus

class SecondLevelEvaluateActivity : BaseActivity() {

    /**
     * Created on first use; the dialog reads its data to count rows that are not finished.
     */
    private val mAdapter: SecondLevelEvaluateAdapter by lazy {
        SecondLevelEvaluateAdapter()
    }

    private var mEvaluateId: String? = null

    // 是否为检查评价
    private var isReview = false

    private var mDormManager = false

    /**
     * Set again in onCustomerCreate, where a missing "dormId" extra also gives -1.
     */
    private var mDormId: Int? = -1

    /**
     * Key indicators from the latest response, or null before any response; both child screens
     * receive this list.
     */
    private var mKeyIndicatorList: ArrayList<KeyIndicatorsItem>? = null

    private lateinit var mViewModel: EvaluateViewModel
    /**
     * Latest loaded result; its id, evaluateId and totalScore feed the child screens and the
     * submit call, so they are null until the first load.
     */
    private var mResponseResult: EvaluateResultStar? = null

    private lateinit var mBinding: SecondLevelEvaluteActivityBinding

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    override fun initBaseTitleBar() {
        mBinding.titleSecondLevel.titleBaseTitleBar.text = "宿舍检查"
        //回退点击事件
        mBinding.titleSecondLevel.backKeyBaseTitleBar.setOnClickListener {
            // Review mode leaves at once; otherwise the user must confirm or decline submitting.
            if (isReview) {
                finish()
            } else {
                confirmSubmitEvaluateDialog()
            }
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {

        mBinding = DataBindingUtil.setContentView(this, R.layout.second_level_evalute_activity)
        mViewModel = ViewModelProvider(this)[EvaluateViewModel::class.java]

        // The extras are read before submitEvaluateResult runs, because that method uses isReview
        // for the button's first visibility.
        mDormId = intent.getIntExtra("dormId", -1)
        isReview = intent.getBooleanExtra("isReview", false)
        mDormManager = intent.getBooleanExtra("dormManager", false)
        mEvaluateId = intent.getStringExtra("evaluateId")

        mBinding.contentSecondLevel.swipeGraduation.run {
            setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
            setOnRefreshListener {
                requestEvaluateTable()
            }
        }

        typeList()
        submitEvaluateResult()

    }

    /**
     * Loading in onStart means the table is fetched again each time a child screen returns here,
     * so changes made there show up.
     */
    override fun onStart() {
        super.onStart()
        //请求评价表的接口
        requestEvaluateTable()
    }

    private fun requestEvaluateTable() {
        // Dorm managers load the table by dorm id; everyone else loads it by evaluate id.
        if (mDormManager) {
            mViewModel.requestEvaluateTableForStar(
                mDormId,
                mBinding.contentSecondLevel.swipeGraduation
            )
        } else {
            mViewModel.requestEvaluateDetail(
                mEvaluateId,
                mBinding.contentSecondLevel.swipeGraduation
            )
        }
    }

    override fun onResponseResult() {
        mViewModel.evaluateStarBeanMLD.observe(this) {

            mResponseResult = it

            val contentList = it.contentResult?.contentList
            contentList?.forEach { itItem ->
                itItem.children.forEach {
                    // Only the child whose contentId equals the row's selectOptionId is checked,
                    // e.g. selectOptionId 5 with children 4, 5, 6 checks only 5.
                    it.isCheck = itItem.selectOptionId == it.contentId
                }
            }

            mKeyIndicatorList = it.contentResult?.keyIndicators
            // The extra row is added to the response's own list, so the evaluateList extra sent to
            // the detail screen contains it too.
            if (mKeyIndicatorList.isNullOrEmpty().not()) {
                // 关键性指标
                contentList?.add(EvaluateSecondItem().apply {
                    content = "关键性指标"
                    // -1001 marks this row, so taps open MultiSelectActivity and the unfinished
                    // count skips it.
                    setKeyIndicator(-1001)
                    setEvaluate(it.contentResult?.isKeyIndicator)
                })
                mKeyIndicatorList?.forEach {
                    it.isCheck = it.isSelect == 1
                }
            }

            mAdapter.setList(contentList)
            // A totalScore of 85 shows as "85 分".
            mBinding.sumScoreSecondLevelEvaTv.text = String.format("%s 分", it.totalScore)
            // This replaces the visibility set from isReview: an already-evaluated result hides
            // the submit button.
            mBinding.submitSecondLevelBtn.visibility =
                if (it.isEvaluate == 1) View.GONE else View.VISIBLE
        }

        mViewModel.submitStatusMLD.observe(this) {
            // A false status is ignored; only success refreshes listeners and closes the screen.
            if (!it) return@observe
            EventBus.getDefault().post("refreshDormData")
            finish()
        }

    }

    private fun submitEvaluateResult() {
        mBinding.submitSecondLevelBtn.run {
            // This first visibility comes from the intent and holds until a response arrives.
            visibility = if (isReview) View.GONE else View.VISIBLE
            setOnClickListener {
                confirmSubmitEvaluateDialog()
            }
        }
    }

    private fun typeList() {
        mBinding.contentSecondLevel.recyclerGraduation.run {
            layoutManager = LinearLayoutManager(this@SecondLevelEvaluateActivity)
            adapter = mAdapter
        }
        // position indexes the adapter data, which includes the appended -1001 row.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            when ((adapter.data[position] as? EvaluateSecondItem)
                ?.isKeyIndicator()) {
                -1001 -> {
                    // 关键性指标
                    startActivity(Intent(this, MultiSelectActivity::class.java).apply {
                        putExtra("indicatorList", mKeyIndicatorList)
                        // Read-only mode for the child screen comes from the loaded result, not
                        // from this screen's isReview extra.
                        putExtra("isReview", mResponseResult?.isEvaluate == 1)
                        putExtra("tempId", mResponseResult?.id)

                    })
                }

                else -> {
                    val intent = Intent(this, SecondLevelEvaluateDetailActivity::class.java).apply {
                        putExtra("tempId", mResponseResult?.id)
                        putExtra("index", position)
                        putExtra("isReview", mResponseResult?.isEvaluate == 1)
                        putExtra("indicatorList", mKeyIndicatorList)
                        putExtra("evaluateList", mResponseResult?.contentResult?.contentList)
                    }
                    startActivity(intent)
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key acts the same as the title-bar back and is consumed; other keys return
        // false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isReview) {
                finish()
            } else {
                confirmSubmitEvaluateDialog()
            }
            return true
        }
        return false
    }

    /**
     * 提交当前评价结果
     */
    private fun confirmSubmitEvaluateDialog() {
        // The -1001 row is left out, so only real rows with isEvaluate != 1 count as unfinished.
        val notEvaluatedTasks = mAdapter.data
            .filter { it.isKeyIndicator() != -1001 }
            .filter { it.isEvaluate() != 1 }
        // Any real row whose isEvaluate is not 1 switches to the "not finished" message.
        val hitMsg = if (notEvaluatedTasks.isEmpty()) {
            "是否要提交评价结果？"
        } else {
            "当前评价任务没有完结，是否要提交评价结果？"
        }

        // "暂不提交" closes the screen at once. "确定" starts the submit; submitStatusMLD closes the
        // screen once it succeeds.
        AlertDialog
            .Builder(this)
            .setMessage(hitMsg)
            .setNeutralButton("暂不提交") { _, _ ->
                finish()
            }
            .setPositiveButton("确定") { _, _ ->
                confirmSubmit()
            }
            .create().also {
                AlertDialogUtil.setColorAndGravity(this, it)
            }
    }

    /**
     * 提交结果
     */
    private fun confirmSubmit() {
        // Sends the values from the last response, all null if nothing has loaded yet.
        mViewModel.submitTotalScoreForDorm(
            id = mResponseResult?.id,
            evaluateId = mResponseResult?.evaluateId,
            totalScore = mResponseResult?.totalScore
        )
    }

}
