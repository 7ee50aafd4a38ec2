/*
 * Builds a filter bar above a content view that the subclass supplies, and turns choices made in
 * popups into one shared result map. The setters read mConditionBinding, so they must run after
 * onCustomerCreate has assigned it. Each setter gives a bar section a click listener that opens a
 * PopupUtils2 popup, which holds a two-column grid of MenuData items. Picks are written into
 * mResultMap under each item's desc, or under "buildingName" for floors. onValueChange then
 * receives that same map, and subclasses override it to react.
 */
package com.ek.commenlib.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.ek.commenlib.R
import com.ek.commenlib.adapter.ConditionIconTextAdapter
import com.ek.commenlib.adapter.ConditionOnlyTextAdapter
import com.ek.commenlib.databinding.BaseCondition2ActivityBinding
import com.ek.commenlib.databinding.OnlyRecyclerviewBinding
import com.ek.commenlib.databinding.OnlyTvTitleLayoutBinding
import com.ek.commenlib.databinding.OtherSelectLayoutBinding
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.PopupUtils2
import com.ek.lcsxs.modellib.model.MenuData

/**
 * 通用的搜索界面
 * 支持 单选、多选、其他筛选(男女sex，租金rentPrice)
 */
abstract class BaseCondition2Activity :BaseActivity(){

    /**
     * Assigned only in onCustomerCreate. Reading it earlier, including through the default
     * arguments of setOtherSelect and setMultiSelect, throws UninitializedPropertyAccessException.
     */
    lateinit var mConditionBinding: BaseCondition2ActivityBinding

    /**
     * The returned view is placed inside listContainerFl under the filter bar.
     */
    abstract fun inflateLayout():View
    /**
     * Joins the chosen item names in the tab label; confirm deletes the last one.
     */
    private val mSeparator:String = ",";
    /**
     * Maps a group title to its adapter. A repeated key replaces the earlier adapter. The map is
     * shared, so the reset and confirm of every setOtherSelect popup walk all groups registered so
     * far.
     */
    private val mAllAdapterMap:HashMap<String,ConditionOnlyTextAdapter> = HashMap()

    // 结果集
    private val mResultMap:HashMap<String,Any?> = HashMap()


    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        // The content view must be bound before inflateLayout's view can be added to its
        // container.
        mConditionBinding = DataBindingUtil.setContentView(this, R.layout.base_condition2_activity);
        mConditionBinding.listContainerFl.addView(inflateLayout());
    }

    fun setFloorName(list:ArrayList<MenuData>,defaultFloorName: String = "楼名"){
        mConditionBinding.floorNameConditionTv.text = defaultFloorName
        // Each call builds a new popup and adapter, so calling it twice leaves only the latest
        // listener on the bar section.
        val (utils,adapter) = getPopupRecyclerAdapter()
        adapter.setList(list)
        mConditionBinding.floorNameConditionLL.setOnClickListener{
            utils.showPopupWindow(mConditionBinding.floorNameConditionLL)
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // Clearing every flag before setting the tapped one leaves exactly one floor checked.
            adapter.data.forEach { it.isCheck=false }
            item.isCheck = true
            // The whole range is refreshed so that the previously checked row also redraws
            // unhighlighted.
            adapter.notifyItemRangeChanged(0,adapter.data.size)
            mConditionBinding.floorNameConditionTv.text = item.name
            // The floor's display name is stored, not its id.
            mResultMap["buildingName"] = item.name
            onValueChange(mResultMap)
            utils.dismissPopupWindow()
        }
    }

    /**
     * 单选弹窗筛选，选中 id 为 -1 时清除该条件
     */
    fun setCheck(list:ArrayList<MenuData>){
        val (utils,adapter) = getPopupRecyclerAdapter()
        adapter.setList(list);

        mConditionBinding.checkConditionLL.setOnClickListener{
            utils.showPopupWindow(mConditionBinding.checkConditionLL)
        }

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            adapter.data.forEach { it.isCheck = false }

            // The loop above has just cleared every flag, so this always yields true. The only way
            // to clear the condition is to pick an item whose id is -1.
            item.isCheck = !item.isCheck
            adapter.notifyItemRangeChanged(0,adapter.data.size)
            mConditionBinding.checkConditionTv.text = item.name
            // The id -1 keeps the key in the map with a null value instead of removing it. A null
            // desc throws at the !! here.
            if (item.id == -1){
                mResultMap[item.desc!!] = null
            }else{
                mResultMap[item.desc!!] = item.id
            }

            onValueChange(mResultMap)
            utils.dismissPopupWindow()
        }
    }

    /**
     * 分组单选，选中内容显示在 textView 上
     */
    fun setOtherSelect(map:LinkedHashMap<String,ArrayList<MenuData>>,
                       linearLayout: LinearLayout = mConditionBinding.selectConditionLL,
                       textView: TextView = mConditionBinding.otherSelectConditionTv,
                       defaultTabName:String = "筛选"){
        // One popup layout per call; every group's title and grid are stacked into its
        // otherContainer.
        val binding = DataBindingUtil.inflate<OtherSelectLayoutBinding>(layoutInflater,R.layout.other_select_layout,null,false)

        // 中间容器
        map.forEach {(key, list) ->
            mAllAdapterMap[key] = sexContainer(binding,key,list)
        }

        // This popup has a fixed height of 260 dp; the multi-select popup sets no height.
        val utils = PopupUtils2(this).setPopupHeight(CommUtil.dp2px(260,this));
        val popupView = utils.setPopupView(binding.root)

        linearLayout.setOnClickListener{
            popupView.showPopupWindow(linearLayout)
        }

        /**
         * 条件重置
         */
       binding.resetConditionBtn.setOnClickListener{
           // A group allows one checked item at a time, so find returns at most the single pick.
           // Its desc key is nulled before every flag is cleared.
           mAllAdapterMap.forEach {(_, adapter) ->
               // 所有的条件

               val next = adapter.data.find { it.isCheck }
               if (next != null) {
                   mResultMap[next.desc!!] = null
               }
               adapter.data.forEach { it.isCheck = false }

               adapter.notifyItemRangeChanged(0,adapter.data.size)

            }
           // Called once after all groups are cleared, not once per group.
           onValueChange(mResultMap);
           textView.text = defaultTabName
           popupView.dismissPopupWindow()
       }

        /**
         * 条件确定
         */
        binding.confirmConditionBtn.setOnClickListener{
            // Example: "男" checked in one group and "1000-2000" in another builds "男,1000-2000,".
            // The trailing separator is then deleted, giving "男,1000-2000".
            val selectChain = StringBuilder()
            mAllAdapterMap.forEach {(_, adapter) ->
                // 所有的条件
                val items = adapter.data.filter { it.isCheck }
                // A group with nothing checked leaves its map entry as it was. A deselected item
                // already wrote null when it was tapped.
                if (items.isNotEmpty()){
                    mResultMap[items.first().desc!!] = items.first().id
                    selectChain.append(items.first().name)
                    selectChain.append(mSeparator)
                }
            }

            // With no picks, the tab falls back to defaultTabName.
            if (selectChain.isEmpty()){
                selectChain.append(defaultTabName)
            }else{
                // 去掉末尾的分隔符
                selectChain.deleteCharAt(selectChain.lastIndexOf(mSeparator))
            }
            onValueChange(mResultMap)
            textView.text=selectChain
            popupView.dismissPopupWindow()
        }
    }


    /**
     * 多选
     */
    fun setMultiSelect(list:ArrayList<MenuData>,
                       dropDownView:LinearLayout = mConditionBinding.selectConditionLL,
                       textView: TextView = mConditionBinding.otherSelectConditionTv,
                       defaultTabName:String ="房间状态"){

        // 弹窗
        val binding = DataBindingUtil.inflate<OtherSelectLayoutBinding>(layoutInflater,R.layout.other_select_layout,null,false);
        // Multi-select: a tap toggles only the tapped item, and other items are left alone.
        val (view,adapter) = getIconRecyclerAdapter();
        adapter.setList(list);
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            item.isCheck = !item.isCheck
            // Deselecting nulls the key at once, but onValueChange is not called until reset or
            // confirm. A selection reaches the map only on confirm.
            if (!item.isCheck){
                mResultMap[item.desc!!] = null
            }
            adapter.notifyItemChanged(position)
        }

        // Uses the default popup height.
        val utils = PopupUtils2(this);
        val popupView = utils.setPopupView(binding.root);

        dropDownView.setOnClickListener{
            popupView.showPopupWindow(dropDownView)
        }

        /**
         * 条件重置
         */
        binding.resetConditionBtn.setOnClickListener{
            // 所有的条件
            val items = adapter.data.filter { it.isCheck }
            // Only keys of checked items are nulled; keys written earlier for items that are no
            // longer checked stay as they are.
            items.forEach {
                mResultMap[it.desc!!] = null
            }
            adapter.data.forEach { it.isCheck = false }
            adapter.notifyItemRangeChanged(0,adapter.data.size)
            onValueChange(mResultMap);
            textView.text = defaultTabName
            popupView.dismissPopupWindow()
        }

        /**
         * 条件确定
         */
        binding.confirmConditionBtn.setOnClickListener{
            // 所有的条件
            val items = adapter.data.filter { it.isCheck }
            val selectChain = StringBuilder()
            items.forEach {
                selectChain.append(it.name);
                selectChain.append(mSeparator);
                // Checked items that share a desc overwrite each other. With ids 1 and 3 under the
                // same desc, the map ends up holding 3.
                mResultMap[it.desc!!] = it.id
            }

            if (selectChain.isEmpty()){
                selectChain.append(defaultTabName)
            }else{
                selectChain.deleteCharAt(selectChain.lastIndexOf(mSeparator))
            }

            onValueChange(mResultMap)
            textView.text=selectChain

            popupView.dismissPopupWindow()
        }

        // 中间容器
        binding.otherContainer.addView(view);

    }

    /**
     * 性别，租金等其他过滤条件的弹窗内容
     */
    private fun sexContainer(binding: OtherSelectLayoutBinding, typeTitle:String, list:ArrayList<MenuData>):ConditionOnlyTextAdapter{
        // 标题
        val titleBinding = DataBindingUtil.inflate<OnlyTvTitleLayoutBinding>(layoutInflater,R.layout.only_tv_title_layout,binding.otherContainer,false)
        // The group title is the key from the map passed to setOtherSelect.
        titleBinding.titleOnlyTv.text = typeTitle

        // 中间
        val (view,adapter) = getRecyclerAdapter();
        adapter.setList(list);
        adapter.setOnItemClickListener { _, _, position ->
            // 同组内只保留当前项可选中
            val item = adapter.data[position]
            // Flags are cleared by id, so any other item with the tapped item's id keeps its flag.
            adapter.data.filter { it.id != item.id }.forEach { it.isCheck = false }
            item.isCheck = !item.isCheck

            // Like multi-select, a deselection is written at once, while a selection waits for the
            // confirm button.
            if (!item.isCheck) {
                mResultMap[item.desc!!] = null
            }

            // A full refresh is needed because the flags of other rows may have changed too.
            adapter.notifyItemRangeChanged(0,adapter.data.size)
        }


        // Title and grid are appended in call order, so groups appear in the LinkedHashMap's
        // insertion order.
        binding.otherContainer.addView(titleBinding.root)
        binding.otherContainer.addView(view)
        return adapter
    }


    /**
     * 筛选结果变化时回调
     */
    open fun onValueChange(map: HashMap<String, Any?>,isTopLevel: Boolean = true){

    }

    /**
     * 加载弹窗里Recycler的view
     */
    private fun getPopupRecyclerAdapter():Pair<PopupUtils2,ConditionOnlyTextAdapter>{
        // Each call makes a new popup, using its built-in popupRecyclerView with a two-column
        // grid.
        val popUtils = PopupUtils2(this);
        popUtils.popupRecyclerView.recyclerviewOnly.layoutManager = GridLayoutManager(this,2)
        val adapter =  ConditionOnlyTextAdapter();
        popUtils.popupRecyclerView.recyclerviewOnly.adapter=adapter


        return Pair(popUtils,adapter)
    }


    private fun getRecyclerAdapter():Pair<View,ConditionOnlyTextAdapter>{
        // Inflated without a parent; the caller adds the returned root to a container.
        val binding = DataBindingUtil.inflate<OnlyRecyclerviewBinding>(layoutInflater,R.layout.only_recyclerview,null,false);
        binding.recyclerviewOnly.setBackgroundColor(Color.WHITE)
        binding.recyclerviewOnly.layoutManager = GridLayoutManager(this,2)
        val adapter =  ConditionOnlyTextAdapter();
        binding.recyclerviewOnly.adapter=adapter



        return Pair(binding.root,adapter)
    }

    /**
     * 获得有Icon的adapter
     */
    private fun getIconRecyclerAdapter():Pair<View,ConditionIconTextAdapter>{
        // Same setup as getRecyclerAdapter but with ConditionIconTextAdapter, used only by
        // setMultiSelect.
        val binding = DataBindingUtil.inflate<OnlyRecyclerviewBinding>(layoutInflater,R.layout.only_recyclerview,null,false);
        binding.recyclerviewOnly.setBackgroundColor(Color.WHITE)
        binding.recyclerviewOnly.layoutManager = GridLayoutManager(this,2)
        val adapter =  ConditionIconTextAdapter();
        binding.recyclerviewOnly.adapter=adapter

        return Pair(binding.root,adapter)
    }

}
