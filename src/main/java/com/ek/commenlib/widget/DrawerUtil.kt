/*
 * Sets up a side drawer of search filters and collects the chosen values into one shared
 * ConditionBean. initParams stores the activity, the bean and the drawer binding, and each chained
 * call after it shows one filter row and wires it up. Picker rows register an activity-result
 * launcher on the stored activity and open a selection screen on click; on RESULT_OK they copy the
 * returned extras into the bean and the row label. Text rows copy typed text into the bean, and
 * chip rows rebuild a ChipGroup whose taps set bean fields. All state sits in object-level fields,
 * so initParams must run first, and closeDrawer or getConditionData hands the bean back.
 */
package com.ek.commenlib.widget

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.alibaba.android.arouter.launcher.ARouter
import com.ek.commenlib.R
import com.ek.commenlib.activity.SelectProfessionalTitleActivity
import com.ek.commenlib.activity.SelectStudentTypeActivity
import com.ek.commenlib.activity.SelectZhiChengActivity
import com.ek.commenlib.databinding.ChipItemBinding
import com.ek.commenlib.databinding.ConditionDrawerlayoutLayoutBinding
import com.ek.commenlib.model.JiaoYanShiBean
import com.ek.databaselib.model.ConditionBean
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

object DrawerUtil {
    private val schoolRequestCode = 10001
    /**
     * Passed to ARouter in selectJob, so that result reaches the host activity's onActivityResult;
     * nothing in this object reads it.
     */
    private val positionRequestCode = 10002
    const val stuRequestCode = 10004
    const val requestDormStuCode = 10005
    /**
     * These fields are shared by every caller of the object, so a later initParams replaces the
     * activity, bean and binding set by an earlier one.
     */
    private var mActivity: AppCompatActivity? = null
    private var mChipGroup: ChipGroup? = null
    private var mHospitalChipGroup: ChipGroup? = null
    private var mBinding: ConditionDrawerlayoutLayoutBinding? = null
    private var mCondition: ConditionBean? = null

    fun getSchoolRequestCode(): Int = schoolRequestCode

    fun getPositionRequestCode(): Int = positionRequestCode

    fun getStuRequestCode(): Int = stuRequestCode
    fun getRequestDormStuCode(): Int = requestDormStuCode

    fun initParams(
        activity: AppCompatActivity,
        condition: ConditionBean,
        binding: ConditionDrawerlayoutLayoutBinding
    ): DrawerUtil {
        mActivity = activity
        mCondition = condition
        mBinding = binding
        // The destroy observer only clears references when the destroyed owner is still the stored
        // activity, so destroying an older activity cannot wipe a newer one's setup. mCondition is
        // kept, so the bean can still be read after destroy.
        activity.lifecycle.addObserver(LifecycleEventObserver { owner, event ->
            if (event == Lifecycle.Event.ON_DESTROY && mActivity === owner) {
                mActivity = null
                mBinding = null
                mChipGroup = null
                mHospitalChipGroup = null
            }
        })
        // Returns this so the filter setup calls can be chained.
        return this
    }

    //点击按钮 打开侧滑菜单
    fun openDrawer(openBtn: ImageView, drawer: DrawerLayout): DrawerUtil {
        openBtn.setOnClickListener {
            // Opens the drawer on the END side, so the drawer view in the layout must use end
            // gravity or DrawerLayout throws.
            drawer.openDrawer(GravityCompat.END)
        }
        return this
    }

    //选择院校
    fun selectSchool(): DrawerUtil {
        mBinding?.schoolGroup?.visibility = View.VISIBLE
        // registerForActivityResult throws once the activity has reached STARTED, so this and the
        // other picker methods must be called during creation. If mActivity is null the launcher
        // is null and the click does nothing.
        var selectSchr = mActivity?.registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        {
            if (it.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            // A missing collegeCode gives -1, not null. If the result has no Intent at all,
            // schoolId becomes null and schoolCode the text "null". Example: collegeCode 1203
            // gives schoolId 1203 and schoolCode "1203".
            mCondition?.schoolId = it.data?.getIntExtra("collegeCode", -1)
            mCondition?.schoolCode = mCondition?.schoolId.toString()
            mCondition?.school = it.data?.getStringExtra("name")
            mBinding?.schoolCondition?.text = mCondition?.school
        }
        mBinding?.schoolCondition?.setOnClickListener {
            val intent = Intent(mActivity, SelectZhiChengActivity::class.java)
            intent.putExtra("typeTitle", "选择院校")
            selectSchr?.launch(intent)
        }
        return this
    }

    //选择院区
    fun selectHospital(): DrawerUtil {
        mBinding?.hospitalGroup?.visibility = View.VISIBLE
        var selectSchr = mActivity?.registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        {
            if (it.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            mCondition?.hospitalName = it.data?.getStringExtra("name")
            // A missing id extra leaves hospitalId at -1, unlike the chip version below, which
            // turns -1 into null.
            mCondition?.hospitalId = it.data?.getIntExtra("id", -1)
            mBinding?.hospitalCondition?.text = mCondition?.hospitalName

        }
        mBinding?.hospitalCondition?.setOnClickListener {
            val intent = Intent(mActivity, SelectZhiChengActivity::class.java)
            intent.putExtra("typeTitle", "选择院区")
            selectSchr?.launch(intent)
        }
        return this
    }

    //流动筛选院区
    fun selectHospital(hospitalList: ArrayList<JiaoYanShiBean>): DrawerUtil {
        // The chips are built only for a non-empty list whose size is not exactly two. Sizes 1 and
        // 3 show the row, while sizes 0 and 2 leave it untouched.
        if (hospitalList.isNotEmpty() && hospitalList.size != 2) {
            mBinding?.hospitalMainGroup?.visibility = View.VISIBLE
            mHospitalChipGroup = mBinding?.hospitalMainChipGroup
            // Existing chips are removed first, so calling this again does not add the same
            // entries twice.
            mHospitalChipGroup?.removeAllViews()
            val size = hospitalList.size
            for (i in 0 until size) {
                // The chip is inflated without a parent so the next lines can add it to the group
                // by hand.
                val binding: ChipItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(mActivity),
                    R.layout.chip_item,
                    null,
                    false
                )
                binding.chipItem.text = hospitalList[i].name
                mHospitalChipGroup?.addView(binding.chipItem)
                //单选
                binding.chipItem.setOnClickListener {
                    // Single choice is kept by hand: the group's check is cleared first, then only
                    // the tapped chip is checked.
                    mHospitalChipGroup?.clearCheck()
                    binding.chipItem.isChecked = true
                    // An entry whose id is -1 sets hospitalId to null, which clears the hospital
                    // filter instead of storing -1.
                    mCondition?.hospitalId =
                        if (hospitalList[i].id == -1) null else hospitalList[i].id
                }

            }
        }
        return this
    }

    //选择职务
    fun selectJob(title: String, sourceType: String): DrawerUtil {
        mBinding?.positionGroup?.visibility = View.VISIBLE
        mBinding?.positionTitleCondition?.text = title

        mBinding?.positionCondition?.setOnClickListener {
            // The chosen position comes back through the host activity's onActivityResult under
            // positionRequestCode, so this method never writes to mCondition.
            ARouter.getInstance().build("/teach/select_position").withString("title", "选择职务")
                .withString("sourceType", sourceType).navigation(mActivity, positionRequestCode)
        }
        return this
    }

    //选择职称
    fun selectZhiCheng(): DrawerUtil {
        mBinding?.zhiChengGroup?.visibility = View.VISIBLE
        var selectSchr = mActivity?.registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        {
            if (it.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            // A missing id extra gives -1, and the label shows the returned name.
            mCondition?.zhiChengId = it.data?.getIntExtra("id", -1)
            mCondition?.zhiCheng = it.data?.getStringExtra("name")
            mBinding?.zhiChengCondition?.text = mCondition?.zhiCheng

        }
        mBinding?.zhiChengCondition?.setOnClickListener {
            val intent = Intent(mActivity, SelectProfessionalTitleActivity::class.java)
            selectSchr?.launch(intent)
        }
        return this
    }

    // 教研室
    fun jiaoYanShi(): DrawerUtil {
        mBinding?.jiaoYanShiGroup?.visibility = View.VISIBLE
        var selectSchr = mActivity?.registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        {
            if (it.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            // A missing id extra gives -1. The isCondition flag is sent only by this picker.
            mCondition?.jiaoYanShiId = it.data?.getIntExtra("id", -1)
            mCondition?.jiaoYanShi = it.data?.getStringExtra("name")
            mBinding?.jiaoYanShiCondition?.text = mCondition?.jiaoYanShi

        }
        mBinding?.jiaoYanShiCondition?.setOnClickListener {
            val intent = Intent(mActivity, SelectZhiChengActivity::class.java)
            intent.putExtra("typeTitle", "教研室")
            intent.putExtra("isCondition", true)
            selectSchr?.launch(intent)
        }
        return this
    }

    //选择学生类型
    fun selectUserType(): DrawerUtil {
        mBinding?.userTypeGroup?.visibility = View.VISIBLE
        mBinding?.userTypeTitleCondition?.text = "学生类型"
        var selectSchr = mActivity?.registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        {
            if (it.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            // Only the numeric userType goes into the bean; the returned name is shown in the
            // label but not stored.
            mCondition?.userType = it.data?.getIntExtra("userType", -1)
            mBinding?.userTypeCondition?.text = it.data?.getStringExtra("name")

        }
        mBinding?.userTypeCondition?.setOnClickListener {
            val intent = Intent(mActivity, SelectStudentTypeActivity::class.java)
            intent.putExtra("sourceType", "学生类型")
            selectSchr?.launch(intent)
        }
        return this
    }

    // 院系
    fun inputStuDept(): DrawerUtil {
        mBinding?.stuDeptGroup?.visibility = View.VISIBLE
        var selectSchr = mActivity?.registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        {
            if (it.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            // Only the returned name is kept for the department; no id is read.
            mCondition?.stuDept = it.data?.getStringExtra("name")
            mBinding?.stuDeptCondition?.text = mCondition?.stuDept

        }
        mBinding?.stuDeptCondition?.setOnClickListener {
            val intent = Intent(mActivity, SelectStudentTypeActivity::class.java)
            intent.putExtra("sourceType", "院系")
            selectSchr?.launch(intent)
        }
        return this
    }

    // 专业
    fun inputProfession(): DrawerUtil {
        mBinding?.professionGroup?.visibility = View.VISIBLE
        var selectSchr = mActivity?.registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        {
            if (it.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            mCondition?.stuMajor = it.data?.getStringExtra("name")
            mBinding?.professionCondition?.text = mCondition?.stuMajor

        }
        mBinding?.professionCondition?.setOnClickListener {
            val intent = Intent(mActivity, SelectStudentTypeActivity::class.java)
            intent.putExtra("sourceType", "专业")
            selectSchr?.launch(intent)
        }
        return this
    }

    // 年级
    fun inputGrade(): DrawerUtil {
        mBinding?.gradeGroup?.visibility = View.VISIBLE
        // The grade is overwritten with the latest text on every edit, so the bean always matches
        // the field. Each call adds one more listener.
        mBinding?.gradeCondition?.addTextChangedListener(object : EditTextChangeListener() {
            override fun afterText(content: String?) {
                super.afterText(content)
                mCondition?.stuGrade = content
            }
        })
        return this
    }

    // 班级
    fun inputClass(): DrawerUtil {
        mBinding?.stuClassGroup?.visibility = View.VISIBLE
        mBinding?.stuClassCondition?.addTextChangedListener(object : EditTextChangeListener() {
            override fun afterText(content: String?) {
                super.afterText(content)
                mCondition?.stuClass = content
            }
        })
        return this
    }

    //显示流动标签
    fun showFlowChip(list: ArrayList<String>, typeText: String = "主题"): DrawerUtil {
        mBinding?.typeGroup?.visibility = View.VISIBLE
        mBinding?.typeTitleCondition?.text = typeText
        // The group is saved so that the tap handler and resetData can reach the same chips later.
        mChipGroup = mBinding?.chipGroup
        mChipGroup?.removeAllViews()
        val size = list.size
        for (i in 0 until size) {
            val binding: ChipItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mActivity),
                R.layout.chip_item,
                null,
                false
            )
            binding.chipItem.text = list[i]
            // The tap handler gets the label list and this index, so one tap sets the bean field
            // that matches the label.
            setChipGroupSingleChecked(binding, list, i)
            mChipGroup?.addView(binding.chipItem)
        }

        return this
    }

    //清除已选中的Chip
    private fun clearChipGroupChecked(chipGroup: ChipGroup) {
        // Every child is cast to Chip, which holds because showFlowChip only adds chips from
        // chip_item.
        val childCount: Int = chipGroup.childCount
        for (i in 0 until childCount) {
            val child: View = chipGroup.getChildAt(i)
            (child as Chip).isChecked = false
        }
    }

    //设置流动选项单选
    private fun setChipGroupSingleChecked(
        chipBinding: ChipItemBinding,
        list: ArrayList<String>,
        index: Int
    ): DrawerUtil {
        chipBinding.chipItem.setOnClickListener {
            // mChipGroup is set by showFlowChip before any of these chips exist, so the handler
            // can rely on it.
            clearChipGroupChecked(mChipGroup!!)
            chipBinding.chipItem.isChecked = true
            // Labels map to bean fields: "男" sets sex 1, "女" sets sex 2, and "N次" takes its first
            // character as times, so "3次" gives 3. Any other label clears both times and sex.
            when (list[index]) {
                "男" -> mCondition?.sex = 1
                "女" -> mCondition?.sex = 2
                "0次" -> mCondition?.times = list[index].substring(0, 1).toInt()
                "1次" -> mCondition?.times = list[index].substring(0, 1).toInt()
                "2次" -> mCondition?.times = list[index].substring(0, 1).toInt()
                "3次" -> mCondition?.times = list[index].substring(0, 1).toInt()
                "4次" -> mCondition?.times = list[index].substring(0, 1).toInt()
                "5次" -> mCondition?.times = list[index].substring(0, 1).toInt()
                "6次" -> mCondition?.times = list[index].substring(0, 1).toInt()
                "7次" -> mCondition?.times = list[index].substring(0, 1).toInt()
                else -> {
                    mCondition?.times = null
                    mCondition?.sex = null
                }
            }
        }
        return this
    }

    fun getConditionData(): ConditionBean {
        // Throws if initParams has never set a bean.
        return mCondition!!
    }

    /**
     * Swaps in the new bean and unchecks the chips, but picker labels and typed text keep showing
     * the old values.
     */
    fun resetData(condition: ConditionBean): DrawerUtil {
        mCondition = condition
        mHospitalChipGroup?.clearCheck()
        mChipGroup?.clearCheck()
        // The loop unchecks each chip directly, without relying on the group's own record of which
        // chip is checked.
        mChipGroup?.let { clearChipGroupChecked(it) }
        return this
    }

    fun closeDrawer(drawerLayout: DrawerLayout): ConditionBean {
        // Closes the END-side drawer and returns the bean as filled so far; it throws if no bean
        // was set.
        drawerLayout.closeDrawer(GravityCompat.END)
        return mCondition!!
    }

    fun selectDept(): DrawerUtil {
        return this
    }
}
