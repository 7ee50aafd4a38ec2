/*
 * Hosts a horizontal ViewPager2 of information-step pages whose set and order depend on the "type"
 * argument. For the GUAN_LI type, the profession page is left out and every later page moves down
 * one position. Swiping is disabled, so pages change only when another component posts a fragment
 * class name on the default EventBus. switchFragment maps that name to a page index and passes the
 * same index to the host activity through switchInfoAdapterStatus. The page count and positions in
 * MyPagerAdapter must stay in step with the indices chosen in switchFragment.
 */
package com.ek.stu.furtherstudy.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ek.commenlib.fragment.BaseFragment
import com.ek.stu.furtherstudy.activity.FurtherStudyApplyActivity
import com.ek.stu.furtherstudy.databinding.FurBasicInfoFragmentBinding
import com.ek.stu.furtherstudy.model.FurtherStudyStuViewModel
import com.ek.stu.furtherstudy.model.FurtherStudyTypeEnum
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description 升学信息fragment
 */
class FurBasicInfoFragment : BaseFragment<FurtherStudyApplyActivity>() {

    private lateinit var mViewModel: FurtherStudyStuViewModel
    private lateinit var mBinding: FurBasicInfoFragmentBinding

    /**
     * Read from the arguments in onCustomerViewCreated and used by both the adapter and
     * switchFragment to choose the page layout; it falls back to 1 when there are no arguments.
     */
    private var  mType : Int? =null
    private var  mTaskId : Int? =null

    override fun initLayout(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        mBinding = FurBasicInfoFragmentBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this).get(FurtherStudyStuViewModel::class.java)
        // Registering here lets switchFragment receive posted class-name strings; it is paired
        // with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        mType = arguments?.getInt("type")?:1
        mTaskId = arguments?.getInt("taskId")?:-1
        mBinding.viewPageBasic.adapter = MyPagerAdapter()
        // With swiping off, the only way to move between pages is switchFragment.
        mBinding.viewPageBasic.isUserInputEnabled = false
    }

    override fun onResponseResult() {
        super.onResponseResult()
    }


    /**
     * Each step name maps to a fixed index, and that index is also sent to the activity so its own
     * indicator matches. A string that matches none of the names does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun switchFragment(fragmentClassName: String) {
        if (fragmentClassName == BasicInfoFragment::class.java.name) {
            mBinding.viewPageBasic.currentItem = 0
            mActivity.switchInfoAdapterStatus(0)
        } else if (fragmentClassName == UnitInfoFragment::class.java.name) {
            mBinding.viewPageBasic.currentItem = 1
            mActivity.switchInfoAdapterStatus(1)
        } else if (fragmentClassName == ProfessionInfoFragment::class.java.name) {
            mBinding.viewPageBasic.currentItem = 2
            mActivity.switchInfoAdapterStatus(2)
        } else if (fragmentClassName == EduInfoFragment::class.java.name) {
            // For example, a GUAN_LI type has no profession page, so the education page sits at
            // index 2 instead of 3.
            val index = if (mType == null || mType != FurtherStudyTypeEnum.GUAN_LI.type) 3 else 2
            mBinding.viewPageBasic.currentItem = index
            mActivity.switchInfoAdapterStatus(index)
        } else if (fragmentClassName == OtherInfoFragment::class.java.name) {
            val index = if (mType == null || mType != FurtherStudyTypeEnum.GUAN_LI.type) 4 else 3
            mBinding.viewPageBasic.currentItem = index
            mActivity.switchInfoAdapterStatus(index)
        } else if (fragmentClassName == FurStudyInfoFragment::class.java.name) {
            val index = if (mType == null || mType != FurtherStudyTypeEnum.GUAN_LI.type) 5 else 4
            mBinding.viewPageBasic.currentItem = index
            mActivity.switchInfoAdapterStatus(index)
        }else  if(fragmentClassName == DownloadApplyFormFragment::class.java.name){
            // This moves the activity's outer pager to its second page, not this fragment's inner
            // pager.
            mActivity.viewPager?.currentItem = 1
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering happens in onDestroy rather than onDestroyView, so events posted while the
        // view is gone can still reach switchFragment and touch mBinding.
        EventBus.getDefault().unregister(this)
    }

   inner class  MyPagerAdapter : FragmentStateAdapter(this) {
        override fun getItemCount(): Int {
            // This gives 6 pages normally and 5 for GUAN_LI, and it must match the positions
            // handled in createFragment.
            return 6 - (if (mType != null && mType ==  FurtherStudyTypeEnum.GUAN_LI.type) 1 else 0)
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> BasicInfoFragment.getInstance()
                1 -> UnitInfoFragment.getInstance(mType)
                // From position 2 onward, each GUAN_LI page is the one that a normal type shows
                // one position later.
                2 -> if (mType == null || mType != FurtherStudyTypeEnum.GUAN_LI.type) ProfessionInfoFragment.getInstance(mType,mTaskId) else EduInfoFragment.getInstance(mType)
                3 -> if (mType == null || mType != FurtherStudyTypeEnum.GUAN_LI.type) EduInfoFragment.getInstance(mType) else OtherInfoFragment.getInstance(mTaskId)
                4 -> if (mType == null || mType != FurtherStudyTypeEnum.GUAN_LI.type) OtherInfoFragment.getInstance(mTaskId) else FurStudyInfoFragment.getInstance(0,mType,mTaskId)
                else -> FurStudyInfoFragment.getInstance(0,mType,mTaskId)
            }
        }
    }



    companion object {
        /**
         * Null values are replaced with 1 and -1 before they go into the bundle, so the fragment
         * always reads a concrete type and task id.
         */
        fun getInstance(type:Int? =1 ,taskId : Int? = -1): FurBasicInfoFragment {
            val fragment = FurBasicInfoFragment()
            val bundle = Bundle()
            bundle.putInt("type",type?:1)
            bundle.putInt("taskId",taskId?:-1)
            fragment.arguments = bundle
            return fragment
        }
    }
}
