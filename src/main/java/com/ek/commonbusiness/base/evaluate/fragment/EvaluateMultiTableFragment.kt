/*
 * Turns a TableTemplateResultBean into a tree of TableExpNode rows for NodeTableAdapter and reads
 * the scores and texts back out of it. setList needs the view to exist, because it uses mBinding.
 * It assigns node types, presets scores for regime 1 and appends extra top-level groups for key
 * indicators and the advantage, proposal and comment inputs. It then builds a fresh adapter and
 * expands the first group. The getters scan the adapter's NODE_FIRST rows, so they need setList to
 * have run first.
 */
package com.ek.commonbusiness.base.evaluate.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.RecyclerviewLayoutBinding
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commonbusiness.R
import com.ek.commonbusiness.base.evaluate.adapter.node.evaluate.NodeTableAdapter
import com.ek.commonbusiness.base.evaluate.utils.EvaluateUtils
import com.ek.lcsxs.modellib.model.evaluate.EvaluateData
import com.ek.lcsxs.modellib.model.evaluate.table.TableExpImageNode
import com.ek.lcsxs.modellib.model.evaluate.table.TableExpNode
import com.ek.lcsxs.modellib.model.evaluate.table.TableTemplateResultBean
import com.google.gson.Gson

class EvaluateMultiTableFragment : BaseFragment<BaseActivity>() {

    private lateinit var mBinding: RecyclerviewLayoutBinding
    private var mAdapter: NodeTableAdapter? = null
    private var mTemplateResult: TableTemplateResultBean? = null
    private var mEnableStatus: Boolean = false

    /**
     * 分数发生变化
     */
    private var onScoreChangeListener: ((node: TableExpNode?) -> Unit)? = null

    fun setOnScoreChangeListener(listener: ((node: TableExpNode?) -> Unit)?) {
        onScoreChangeListener = listener
    }

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.recyclerview_layout, container, false
        )!!
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        listContainer()
    }

    private fun listContainer() {
        mBinding.recyclerBase.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * The extra groups are appended to the bean's own treeSelectList in place, so this expects a
     * bean that has not already been through setList.
     */
    fun setList(templateResultBean: TableTemplateResultBean, enableStatus: Boolean) {
        this.mEnableStatus = enableStatus
        this.mTemplateResult = templateResultBean
        // A null tree becomes a new empty list, and the extra groups are still appended to it.
        val treeSelectList = templateResultBean.treeSelectList ?: ArrayList()
        initNodeType(treeSelectList, templateResultBean.regime, enableStatus)
        setOtherGroup(treeSelectList, templateResultBean)
        mAdapter = NodeTableAdapter(
            templateResultBean,
            enableStatus
        )
        mBinding.recyclerBase.adapter = mAdapter
        if (treeSelectList.isNotEmpty()) {
            // Only the first group starts expanded. The flag is set before the adapter receives
            // the list.
            treeSelectList[0].isExpanded = true
        }
        mAdapter?.setList(treeSelectList)
        mAdapter?.setOnScoreChangeListener { node ->
            onScoreChangeListener?.invoke(node)
        }
        // Fires the listener once with a null node after each load, in addition to the per-node
        // calls forwarded from the adapter.
        onScoreChangeListener?.invoke(null)
    }

    /**
     * 设置nodeType
     * 1 根节点
     * 2 非根节点，但是有下层
     * 3 叶子节点
     * 4 checkBox节点
     */
    private fun initNodeType(list: ArrayList<TableExpNode>, regime: Int, enableStatus: Boolean) {
        // Every top-level node becomes NODE_FIRST, whatever its children. The levels below are
        // classified by tableClassify.
        for (node in list) {
            node.nodeType = NodeTableAdapter.NODE_FIRST
            tableClassify(node.children, regime, enableStatus)
        }
    }

    private fun setOtherGroup(data: ArrayList<TableExpNode>, template: TableTemplateResultBean?) {
        // 添加关键性自定义节点
        if (!TextUtils.isEmpty(template?.keyIndicators)) {
            val json = Gson()
            val keyIndicators = json.fromJson<ArrayList<TableExpNode>>(
                template?.keyIndicators!!, KeyIndicatorListType().type
            )
            if (keyIndicators.isNotEmpty()) {
                data.add(buildKeyIndicatorItem(keyIndicators))
            }
        }
        // 添加优点输入框，模板提供填写优点功能则添加
        if (template?.advantage == 1) {
            data.add(buildEditItem(EvaluateData.ADVANTAGE, "优点", template.advantageContent))
        }
        // 添加建议输入框，模板提供填写建议功能则添加
        if (template?.proposal == 1) {
            data.add(buildEditItem(EvaluateData.PROPOSAL, "建议", template.proposalContent))
        }
        // 添加评语输入框，模板提供填写评语功能则添加
        if (template?.comment == 1) {
            data.add(buildEditItem(EvaluateData.COMMENT_ITEM, "评语", template.commentContent))
        }
    }

    /**
     * 分支解析
     */
    private fun tableClassify(list: ArrayList<TableExpNode>, regime: Int, enableStatus: Boolean) {
        for (node in list) {
            // Children are classified before their parent. For a group with item A holding leaves
            // B and C: A becomes NODE_SINGLE_TEXT, while B and C become NODE_SCORE.
            if (node.children.isNotEmpty()) {
                tableClassify(node.children, regime, enableStatus)
                node.nodeType = NodeTableAdapter.NODE_SINGLE_TEXT
            } else {
                node.nodeType = NodeTableAdapter.NODE_SCORE
                // 减分制，评分状态默认为满分
                if (enableStatus && regime == 1) {
                    node.score = node.contentScore
                }
            }
        }
    }


    /**
     * 获取量化表格数据
     */
    fun getList(): ArrayList<TableExpNode> {
        // Keeps only the top-level group rows and drops any other node types in the adapter's
        // data. The !! throws if setList has not run.
        return mAdapter!!.data.filter {
            (it as TableExpNode).nodeType == NodeTableAdapter.NODE_FIRST
        }.map { it as TableExpNode } as ArrayList<TableExpNode>
    }

    /**
     * 获取编辑输入框数据
     * -11:优点
     * -22:建议
     * -33:评语
     */
    fun getEditTextItem(type: String): String? {
        // A group matches when its first child is an edit-text node whose excelId equals type.
        // That child's content is returned, or null if no group matches.
        getList().forEach {
            if (it.children.isNotEmpty() && it.children[0].nodeType == NodeTableAdapter.NODE_EDITTEXT) {
                if (it.children[0].excelId == type) {
                    return it.children.first().content
                }
            }
        }
        return null
    }

    /**
     * 获取自定义关键性指标
     */
    private fun getKeyIndicatorList(): ArrayList<TableExpNode> {
        getList().forEach {
            // The key indicator group is recognised by the type of its first child. Its children
            // list itself is returned.
            if (it.children.isNotEmpty() && it.children[0].nodeType == NodeTableAdapter.NODE_KEY_INDICATOR) {
                return it.children
            }
        }
        return ArrayList()
    }

    /**
     * 获取检查问题表单
     */
    fun getCheckProblemItem(): TableExpImageNode? {
        getList().forEach {
            if (it.children.isNotEmpty() && it.children[0].nodeType == NodeTableAdapter.NODE_EDITTEXT_IMAGE) {
                return it.children.first() as TableExpImageNode
            }
        }
        return null
    }

    /**
     * 获取关键性指标
     */
    fun getKeyIndicator(): List<String> {
        // Returns the ids of the checked indicators as strings, or an empty list when the template
        // defines no indicators.
        if (!TextUtils.isEmpty(mTemplateResult?.keyIndicators)) {
            val results = getKeyIndicatorList().filter { it.isChecked }
            return results.map { it.id.toString() }
        }
        return ArrayList()
    }


    /**
     * 获取总分，减分制默认100分，加分制默认0分
     */
    fun getTotalScore(): Int {
        val list = getList()
        var score = EvaluateUtils.computeScore(list)
        // 100 is used when there is no template or it has no totalScore.
        val defaultScore = mTemplateResult?.totalScore ?: 100
        if (mTemplateResult != null) {
            if (mTemplateResult!!.regime == 2) {
                // For regime 2, the computed score (the deductions, each between -contentScore and
                // 0) is added to the template total. With totalScore 100, a computed -20 gives 80,
                // and a computed -130 gives 0.
                score = if (defaultScore >= -score) {
                    defaultScore + score
                } else {
                    0
                }
            }
        }
        // Any checked key indicator forces the total to 0. A computed 85 with one checked
        // indicator returns 0.
        return if (getKeyIndicator().isNotEmpty()) {
            return 0
        } else {
            score
        }
    }

    /**
     * Builds a synthetic group with id -100 and a single edit-text child. Its excelId is the
     * EvaluateData key that getEditTextItem later matches.
     */
    private fun buildEditItem(
        editType: String,
        excelName: String,
        content: String?
    ): TableExpNode {
        val node = TableExpNode().apply {
            nodeType = NodeTableAdapter.NODE_FIRST
            id = -100
            this.excelName = excelName
        }
        node.children.add(TableExpNode().apply {
            nodeType = NodeTableAdapter.NODE_EDITTEXT
            excelId = editType
            this.content = content
        })
        return node
    }

    /**
     * The parsed nodes are retyped in place as NODE_KEY_INDICATOR, which is how
     * getKeyIndicatorList finds their group.
     */
    private fun buildKeyIndicatorItem(list: ArrayList<TableExpNode>): TableExpNode {
        list.forEach {
            it.nodeType = NodeTableAdapter.NODE_KEY_INDICATOR
        }
        val node = TableExpNode().apply {
            nodeType = NodeTableAdapter.NODE_FIRST
            id = -100
            excelName = "关键性指标"
        }
        node.children.addAll(list)
        return node
    }

    /**
     * Builds a group whose first child is an empty TableExpImageNode, the shape
     * getCheckProblemItem looks for.
     */
    private fun buildCheckProblemItem(): TableExpNode {
        return TableExpNode().apply {
            nodeType = NodeTableAdapter.NODE_FIRST
            excelName = "本次检查存在问题"
            id = -100
            children.add(TableExpImageNode().apply {
                nodeType = NodeTableAdapter.NODE_EDITTEXT_IMAGE
            })
        }
    }
}
