/*
 * Shows button labels in a four-column grid backed by BtnAdapter. The grid is laid out
 * right-to-left, so the first label sits at the right edge. The adapter is created lazily and
 * holds the data itself, so setBtnList and notifyBtn feed it whether or not the view is attached
 * yet. setBtnList replaces both the list and the click handler, while notifyBtn only swaps the
 * list.
 */
package com.ek.commenlib.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.ek.commenlib.adapter.BtnAdapter
import com.ek.commenlib.databinding.RootRecyclerviewBinding
import com.ek.commenlib.utils.CommUtil
import com.luck.picture.lib.decoration.GridSpacingItemDecoration

private const val TAG = "BottomBtnFragment"
class BottomBtnFragment : BaseFragment<AppCompatActivity>() {

    private lateinit var mBinding: RootRecyclerviewBinding
    private val mAdapter by lazy {  BtnAdapter()}

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        // Passing the container with false gives the root the parent's layout params but leaves
        // attaching to the fragment manager.
        mBinding = RootRecyclerviewBinding.inflate(inflater,container,false)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        //使用gridlayoutmaager 会把每一行均分 指定列数
        mBinding.rootRecycler.layoutManager = GridLayoutManager(requireActivity(),4)
        mBinding.rootRecycler.adapter = mAdapter
        // Puts the first item in the rightmost column.
        mBinding.rootRecycler.layoutDirection = View.LAYOUT_DIRECTION_RTL // 控制布局方向
        // The spacing is 10dp converted to pixels, and the span count 4 must match the grid's
        // column count.
        mBinding.rootRecycler.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                CommUtil.dp2px(10,requireContext()), false)
        )
    }

   fun setBtnList(list:List<String>,onClick:((position:Int) -> Unit)?){
        mAdapter.setList(list)
        // Replaces any earlier listener. A null onClick leaves a listener that does nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            onClick?.invoke(position)
        }
    }
    /**
     * Keeps the click listener set by setBtnList.
     */
    fun notifyBtn(list: List<String>){
        mAdapter.setList(list)
    }

}
