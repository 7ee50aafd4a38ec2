/*
 * Drives a three-level drawer picker built from a nested DormBean tree: building chips, then floor
 * chips for the chosen building, then room chips for the chosen floor. Each tap records its
 * level's value, clears every level below it and rebuilds the next chip group from that node's
 * children. The picked building, floor and room are kept in three fields. They go to the
 * registered OnFloorSelectListener only when confirm is pressed, while reset clears them and
 * reports three nulls. setFloorList must be called to fill the first level.
 */
package com.ek.dormlib.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ek.commenlib.databinding.ChipItemBinding
import com.ek.dormlib.R
import com.ek.dormlib.databinding.DrawerDormLayoutBinding
import com.ek.dormlib.model.DormBean
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

class FloorSliderUtils(
    private val mContext: Context,
    private val mBinding: DrawerDormLayoutBinding
){
    /**
     * Current selection. Null means that level is unpicked, and picking a higher level sets the
     * lower ones back to null.
     */
    private var mBuildName : String? = null
    private var mBuildLevel : String? = null
    private var mRoomNum : String? = null
    /**
     * Wires the reset and confirm buttons once, as soon as the binding is handed in.
     */
    init {
        resetBtnListener()
        confirmBtnListener()
    }

    /**
     * Unchecks all three groups, hides the floor and room sections and tells the listener nothing
     * is selected. The chips already built stay in their groups.
     */
    private fun resetBtnListener() {
        mBinding.resetSliderDormBtn.setOnClickListener {
            mBinding.buildNameCG.clearCheck()
            mBinding.buildLevelCG.clearCheck()
            mBinding.roomCG.clearCheck()
            mBinding.buildLevelLL.visibility = View.GONE
            mBinding.roomLL.visibility = View.GONE
            mBuildName = null
            mBuildLevel = null
            mRoomNum = null
            floorSelectListener?.onSelect(null,null,null)
        }
    }

    /**
     * Reports the fields as they stand, so an unpicked level arrives as null. For example, a
     * building and floor with no room gives (name, level, null).
     */
    private fun confirmBtnListener() {
        mBinding.confirmSliderDormBtn.setOnClickListener {
            floorSelectListener?.onSelect(mBuildName, mBuildLevel,mRoomNum)
        }
    }

    /**
     * Adds one building chip per entry. The tap handler keeps the list and the index and reads
     * that entry only when the chip is tapped.
     */
    fun setFloorList(list: ArrayList<DormBean>) {
        list.forEachIndexed { index, dormBean ->
            val buildNameBinding = DataBindingUtil.inflate<ChipItemBinding>(
                LayoutInflater.from(mContext),
                R.layout.chip_item,
                null,
                false
            )
            buildNameBinding.chipItem.text = dormBean.buildingName
            onBuildNameCheckListener(buildNameBinding.chipItem,list,index)
            mBinding.buildNameCG.addView(buildNameBinding.root)
        }
    }




    private fun onBuildNameCheckListener(
        chipItem: Chip,
        allDataList: ArrayList<DormBean>,
        index: Int,
    ) {
        chipItem.setOnClickListener {
            // The tapped building's children are its floors.
            val children = allDataList[index].children
            mBuildName = allDataList[index].buildingName

            mBuildLevel = null
            mRoomNum = null

            mBinding.buildNameCG.clearCheck()
            mBinding.buildLevelCG.clearCheck()
            mBinding.roomCG.clearCheck()

            // Unchecks every building chip directly, then checks only the tapped one, so exactly
            // one building stays marked.
            clearChipGroupChecked(mBinding.buildNameCG)
            chipItem.isChecked = true

            // Floor chips are rebuilt from scratch on each building tap. The floor section shows
            // only if the building has floors, and the room section stays hidden until a floor is
            // picked.
            mBinding.buildLevelCG.removeAllViews()
            mBinding.buildLevelLL.visibility = if(!children.isNullOrEmpty()) View.VISIBLE else View.GONE
            mBinding.roomLL.visibility = View.GONE
            if (!children.isNullOrEmpty()) {
                children.forEachIndexed { index1, dormBean ->
                    val buildLevelBinding = DataBindingUtil.inflate<ChipItemBinding>(
                        LayoutInflater.from(mContext),
                        R.layout.chip_item,
                        null,
                        false
                    )
                    val buildLevelItem = buildLevelBinding.chipItem
                    // Labels the chip with the floor value plus 层, e.g. level 3 shows 3层.
                    buildLevelItem.text = "%s层".format(dormBean.buildingLevel)
                    mBinding.buildLevelCG.addView(buildLevelBinding.root)
                    onBuildLevelCheckListener(buildLevelItem,children,index1)
                }
            }
        }
    }

    /**
     * Same steps one level down: stores the floor, drops any room choice, marks only this chip and
     * rebuilds the room chips from the floor's children.
     */
    private fun onBuildLevelCheckListener(chipItem: Chip, allDataList: ArrayList<DormBean>?,index: Int) {
        chipItem.setOnClickListener {
            val children = allDataList?.get(index)?.children
            mBuildLevel = allDataList?.get(index)?.buildingLevel.toString()
            mRoomNum = null
            clearChipGroupChecked(mBinding.buildLevelCG)
            chipItem.isChecked = true

            mBinding.roomCG.removeAllViews()
            mBinding.roomLL.visibility = if(!children.isNullOrEmpty()) View.VISIBLE else View.GONE
            if (!children.isNullOrEmpty()) {
                children.forEachIndexed { index1, dormBean ->
                    val buildRoomBinding = DataBindingUtil.inflate<ChipItemBinding>(
                        LayoutInflater.from(mContext),
                        R.layout.chip_item,
                        null,
                        false
                    )
                    buildRoomBinding.chipItem.text = dormBean.roomNumber.toString()
                    mBinding.roomCG.addView(buildRoomBinding.root)
                    onRoomCheckListener(buildRoomBinding,children,index1)
                }
            }
        }
    }

    /**
     * Rooms are the last level, so a tap only marks the chip and stores its room number; nothing
     * is reported until confirm.
     */
    private fun onRoomCheckListener(
                binding: ChipItemBinding,
                list: ArrayList<DormBean>?,
                position: Int,
            ) {
                binding.chipItem.setOnClickListener {
                    clearChipGroupChecked(mBinding.roomCG)
                    binding.chipItem.isChecked = true
                    mRoomNum = list?.get(position)?.roomNumber.toString()
                }
            }




    /**
     * 清除ChipGroup状态
     */
    private fun clearChipGroupChecked(chipGroup: ChipGroup) {
        for (i in 0 until chipGroup.childCount) {
            val childAt = chipGroup.getChildAt(i)
            // Each child must be a Chip, which relies on chip_item's root view being the chip; any
            // other child makes this cast throw.
            childAt as Chip
            childAt.isChecked = false
        }
    }

    /**
     * Holds at most one listener; setting null leaves both buttons with nothing to report to.
     */
    private var floorSelectListener: OnFloorSelectListener? = null
    fun setFloorSelectListener(listener: OnFloorSelectListener?) { floorSelectListener = listener }

    /**
     * Receives the building name, floor and room as strings; each may be null when that level is
     * unpicked.
     */
    fun interface OnFloorSelectListener {
        fun onSelect(buildName : String?,buildLevel : String?,roomNum : String?)
    }

}
