/*
 * Caches an evaluation form as a three-level tree in local database tables and publishes it
 * through LiveData, then sends scores and comments to the server. Tree requests first rebuild the
 * tree from the tables and call the server only when no first-level rows exist. Server responses
 * pass through dataConvertAndSaveSqlite, which writes every level and appends a synthetic
 * key-indicator group (id -1) and a comment group (id -2). Edits land on third-level rows,
 * updateSecondData rolls them into second-level subtotals, and sumScore reads the total before a
 * submit. Every callback posts only to a LiveData holder that its getter has already created.
 */
package com.ek.clinicalteachinghos.model

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.entity.node.BaseNode
import com.ek.clinicalteachinghos.utils.BeanConvertSqlEntity
import com.ek.clinicalteachinghos.utils.TeachingActService
import com.ek.commenlib.BaseApp
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.ParamsUtils
import com.ek.databaselib.model.ConditionBean
import com.ek.databaselib.model.ThreeEvaluateBean
import com.ek.lcsxs.modellib.model.evaluate.ThreeNode
import com.ek.lcsxs.modellib.model.teachActivity.EvaluateBaseTreeBean
import com.ek.lcsxs.modellib.model.teachActivity.EvaluatePersonBean
import com.ek.lcsxs.modellib.model.teachActivity.EvaluateTeacherBean
import com.ek.lcsxs.modellib.model.teachActivity.FirstNode
import com.ek.lcsxs.modellib.model.teachActivity.ResultBean
import com.ek.lcsxs.modellib.model.teachActivity.SecondNode
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * 查房-评价数据
 */
class ChaFangEvaluateViewModel(var app: Application) : AndroidViewModel(app) {
    /**
     * The three DAOs back the first-, second- and third-level tables. A child links to its parent
     * when the child's parentId equals the parent's excelId, which is how refreshFirstSecondList
     * joins them.
     */
    private val mFirstDao = BaseApp.MDB.firstDao()
    private val mSecondDao = BaseApp.MDB.secondDao()
    private val mThreeDao = BaseApp.MDB.threeDao()

    /**
     * Each holder stays null until its getter runs. Every writer below uses ?., so a value pushed
     * before the getter is read is dropped, not queued.
     */
    private var typeLD: MutableLiveData<List<BaseNode>>? = null
    private var mListLD: MutableLiveData<ArrayList<TeachingTaskBean>>? = null
    private var evaluatePer: MutableLiveData<EvaluatePersonBean>? = null
    private var mSubmitSuccess: MutableLiveData<Boolean>? = null

    private var mCondition: MutableLiveData<ConditionBean>? = null
    private var mSearchKey: MutableLiveData<String>? = null

    /**
     * These three getters create their holder on first call and return the same one afterwards. No
     * method in this class writes to these three holders, so their values come from whoever holds
     * the reference.
     */
    fun getEvaluateListLD() = mListLD ?: MutableLiveData<ArrayList<TeachingTaskBean>>().also { mListLD = it }

    fun getActivityConditionLD() = mCondition ?: MutableLiveData<ConditionBean>().also { mCondition = it }

    fun getSearchKeyLD() = mSearchKey ?: MutableLiveData<String>().also { mSearchKey = it }

    /**
     * Carries the rebuilt or freshly downloaded tree. Reading it once before a request is what
     * lets refreshFirstSecondList and dataConvertAndSaveSqlite publish at all.
     */
    val evaluateTypeLD: MutableLiveData<List<BaseNode>> get() = typeLD ?: MutableLiveData<List<BaseNode>>().also { typeLD = it }

    //更新第三级操作
    fun updateOptions(optionList: List<ThreeNode>) {
        // Writes back every option in the list in one call, converted to table entities.
        mThreeDao.updateThreeBean(BeanConvertSqlEntity.threeBeanToEntity(optionList))
    }

    //评价标准项评价
    fun updateThreeEntity(nodeId: Int, content: String, contentNum: Int) {
        // Takes only the text and its number, so status and score changes go through
        // updateOptionSelectScore or updateOptions instead.
        mThreeDao.updateThreeBeanById(nodeId, content, contentNum)
    }

    //标记第三级选项为已评价并保存
    fun updateOptionSelectScore(option: ThreeNode) {
        // Status is forced to 1 before saving, so the stored row is marked as evaluated whatever
        // the UI object held.
        option.status = 1
        mThreeDao.updateThreeBean(BeanConvertSqlEntity.threeBeanToEntity(option))
    }

    /**
     * Rolls a second-level group up from its children. The children with this parentId are marked
     * done, their scores are summed by the DAO, and the sum is written onto the second row with
     * that id. The tree is then rebuilt, so observers see the new subtotal; for example, children
     * scored 3, 4 and -2 give 5.
     */
    fun updateSecondData(parentId: Int) {
        viewModelScope.launch {
            mThreeDao.updateThreeBeanIsDoneByParentId(parentId)
            val sum = mThreeDao.getThreeSumScoreByParentId(parentId)
            mSecondDao.updateSecondBean(parentId, sum)
            refreshFirstSecondList()
        }
    }

    //刷新一2级数据，把第3数据根据ParentId移到第二级对象里
    private fun refreshFirstSecondList(): List<BaseNode> {
        //一级数据处理
        val firstNodeList = BeanConvertSqlEntity.firstEntityToBean(mFirstDao.selectAllFirst())
        // With no first-level rows the empty list comes back and typeLD is left untouched. The
        // request methods read that as nothing cached and go to the server.
        if (firstNodeList.isNullOrEmpty()) {
            return firstNodeList
        }
        // All second- and third-level rows are loaded once and matched in memory, so the join
        // costs firsts × seconds × thirds comparisons rather than one query per parent.
        val secondNodeList = BeanConvertSqlEntity.secondEntityToBean(mSecondDao.selectAllSecond())
        val threeNodeList = BeanConvertSqlEntity.threeEntityToBean(mThreeDao.selectAllThree())
        firstNodeList.forEachIndexed { indexFirst, baseNode ->
            val firstItem = baseNode as FirstNode
            //二级数据处理
            secondNodeList.forEachIndexed { indexSecond, baseSecond ->
                val secondItem = baseSecond as SecondNode
                // A second row is attached only when its parentId equals this first row's excelId,
                // and only then are its own children searched. Third rows under unattached second
                // rows never reach the tree. This also attaches the synthetic second rows (excelId
                // and parentId both -1 or both -2) under their synthetic first rows.
                if (firstItem.excelId == secondItem.parentId) {
                    firstItem.child.add(secondItem)
                    //三级数据处理
                    threeNodeList.forEachIndexed { indexThree, baseThree ->
                        val threeItem = baseThree
                        if (secondItem.excelId == threeItem.parentId) {
                            secondItem.children.add(threeItem)
                        }
                    }
                }
            }

            //判断是否是关键性指标
            if (firstItem.type == 2) {
                threeNodeList.forEachIndexed { _, baseNode ->
                    if (firstItem.excelId == baseNode.parentId) {
                        firstItem.zhiBiao.add(baseNode)
                    }
                }
            }

            // Refills the comment group's flags and texts from the stored third rows; groups of
            // any type other than 3 return at once inside the helper.
            getAdvantageCommentFromSqlite(firstItem, threeNodeList)
        }
        // Only pushed if evaluateTypeLD already created the holder; the list is returned
        // either way for the early-return checks.
        typeLD?.value = firstNodeList
        return firstNodeList
    }

    //优点评语建议
    private fun getAdvantageCommentFromSqlite(item: FirstNode, threeNodeList: List<ThreeNode>) {
        // Only the synthetic comment group (type 3, excelId -2) carries these fields. Each third
        // row under it is matched by its own id: -21 fills advantage, -22 fills proposal and -23
        // fills comment. The row's contentNumber goes into the flag and its content into the text,
        // and rows with other ids are ignored.
        if (item.type != 3) return
        threeNodeList.forEachIndexed { index, baseNode ->
            if (item.excelId == baseNode.parentId) {
                when (baseNode.excelId) {
                    -21 -> {
                        item.advantage = baseNode.contentNumber
                        item.advantageContent = baseNode.content
                    }
                    -22 -> {
                        item.proposal = baseNode.contentNumber
                        item.proposalContent = baseNode.content
                    }
                    -23 -> {
                        item.comment = baseNode.contentNumber
                        item.commentContent = baseNode.content
                    }
                }
            }
        }
    }

    //获取技能评价分类数据
    fun requestSkillEvaluateTree(optionId: Int?) {
        // A non-empty rebuild means this form is already cached and has just been published, so
        // the network call is skipped. Clearing the first-level table with clearEvaluateTable is
        // what lets this reach the server again.
        if (refreshFirstSecondList().isNullOrEmpty().not()) return
        TeachingActService.getApi().requestSkillEvaluateTree(optionId)
            .enqueue(object : CustomerCallback<BaseResult<EvaluateBaseTreeBean>>(app) {
                override fun onCustomerResponse(response: BaseResult<EvaluateBaseTreeBean>, json: JSONObject?) {
                    // The template, its list and the evaluation id may each be null here. A null
                    // list inserts no server groups, but a non-null list with a null template
                    // throws in dataConvertAndSaveSqlite.
                    val result = response.result?.templateResult
                    val list = result?.treeSelectList
                    dataConvertAndSaveSqlite(list, result, response.result?.id)
                }
            })
    }

    //获取评价分类数据
    fun requestEvaluateList(taskId: Int, taskType: Int) {
        if (refreshFirstSecondList().isNullOrEmpty().not()) return
        // taskId and taskType go as strings through requestBody, while the bedside course request
        // below uses anyRequestBody and passes its nullable ids as they are.
        val requestBody = ParamsUtils()
            .addParams("taskId", taskId.toString())
            .addParams("taskType", taskType.toString())
            .requestBody

        TeachingActService.getApi().getEvaluateTree(requestBody)
            .enqueue(object : CustomerCallback<BaseResult<EvaluateBaseTreeBean>>(app) {
                override fun onCustomerResponse(response: BaseResult<EvaluateBaseTreeBean>, json: JSONObject?) {
                    val result = response.result?.templateResult
                    val list = result?.treeSelectList
                    dataConvertAndSaveSqlite(list, result, response.result?.id)
                }
            })
    }


    //获取床旁教学评价配置
    fun requestCourseEvaluateList(courseId: Int?, userId: Int?) {
        // Same cache-first check as the other tree requests. courseId and userId may be null and
        // are handed to addParams unchanged.
        if (refreshFirstSecondList().isNullOrEmpty().not()) return
        val requestBody = ParamsUtils().addParams("courseId", courseId)
            .addParams("userId", userId)
            .anyRequestBody

        TeachingActService.getApi().getCourseEvaluateTree(requestBody)
            .enqueue(object : CustomerCallback<BaseResult<EvaluateBaseTreeBean>>(app) {
                override fun onCustomerResponse(response: BaseResult<EvaluateBaseTreeBean>, json: JSONObject?) {
                    val result = response.result?.templateResult
                    val list = result?.treeSelectList
                    dataConvertAndSaveSqlite(list, result, response.result?.id)
                }
            })
    }

    //数据库处理转成数据列表
    fun dataConvertAndSaveSqlite(
        firstNode: ArrayList<FirstNode>?,
        resultBean: ResultBean?,
        evaluateId: String?,
        isReview: Boolean = false
    ) {
        // Builds the display list while writing each level parent-first: the first row, then each
        // of its second rows, then that row's third rows. The synthetic groups are appended after
        // the server groups, and only then is the list published.
        val firstBaseNodeList = ArrayList<BaseNode>()
        // A null list skips this loop, but the synthetic groups are still considered below, so an
        // empty or synthetic-only list can be published.
        firstNode?.forEachIndexed { indexFirst, baseNode ->
            baseNode.isReView = isReview
            // resultBean must be non-null once there is at least one first-level node, because
            // firstLevelOtherProperty forces its regime with !!.
            firstLevelOtherProperty(indexFirst, baseNode, resultBean, evaluateId)
            mFirstDao.addFirstBean(BeanConvertSqlEntity.firstBeanToEntity(baseNode))
            // Second rows are read from the server's children list and also added to child, the
            // same list refreshFirstSecondList fills. Both lists hold the same SecondNode object.
            baseNode.children?.forEachIndexed { indexSecond, secondNode ->
                secondNode.isReview = isReview
                mSecondDao.addSecondBean(BeanConvertSqlEntity.secondBeanToEntity(secondNode))
                secondNode.children.forEachIndexed { indexThree, threeNode ->
                    threeNode.evaluateId = evaluateId
                    // The score is set before the insert, so the stored row already holds the
                    // starting or sign-adjusted score that sumScore later adds up.
                    initScoreByStatus(secondNode, resultBean, threeNode)
                    // Every third row stores the template regime, and a null resultBean throws
                    // here as well.
                    threeNode.regime = resultBean?.regime!!
                    mThreeDao.addThreeBean(BeanConvertSqlEntity.threeBeanToEntity(threeNode))
                }
                baseNode.child.add(secondNode)
            }
            firstBaseNodeList.add(baseNode)
        }

        // Runs after the loop, so the synthetic groups always come after the server groups.
        inputBoxAndKeyIndicators(firstBaseNodeList, resultBean, isReview, evaluateId)

        // Published only if evaluateTypeLD was read before the response arrived.
        typeLD?.value = firstBaseNodeList
    }

    /**
     * Third rows inherit their parent's status. Under status 0, the starting score is contentScore
     * when regime is 1 and 0 otherwise. Under any other status, the server score is kept and
     * negated when regime is 2. Examples: regime 1, status 0, contentScore 5 gives 5; regime 2,
     * status 0 gives 0; regime 2, status 1, score 3 gives -3, which submitEvaluateOptionScore
     * later sends as "3".
     */
    private fun initScoreByStatus(secondNode: SecondNode, resultBean: ResultBean?, threeNode: ThreeNode) {
        threeNode.status = secondNode.status
        if (secondNode.status == 0) {
            val score = if (resultBean?.regime == 1) {
                // contentScore must be non-null whenever regime is 1 and status is 0.
                threeNode.contentScore!!
            } else {
                0 //如果是减分就默认0分
            }
            threeNode.score = score
        } else {
            resultBean?.let {
                if (it.regime == 2) {
                    threeNode.score = -1 * threeNode.score
                }
            }
        }
    }

    //添加床旁教学的操作按钮和输入框
    private fun inputBoxAndKeyIndicators(
        firstBaseNodeList: MutableList<BaseNode>,
        resultBean: ResultBean?,
        isReview: Boolean,
        evaluateId: String?
    ) {
        // Key indicators are added before the comment group, so when both exist they end the list
        // in that order.
        addKeyIndicators(resultBean, firstBaseNodeList, isReview, evaluateId)

        addAdvantage(resultBean, firstBaseNodeList, isReview, evaluateId)
    }

    //关键性指标
    private fun addKeyIndicators(
        resultBean: ResultBean?,
        firstBaseNodeList: MutableList<BaseNode>,
        isReview: Boolean,
        evaluateId: String?
    ) {
        // keyIndicators is JSON array text of objects that each hold a "keyIndicators" string.
        // keyIndicatorValue is the saved selection, either one position or comma-separated
        // positions, and is read by checkContent.
        val keyIndicators = resultBean?.keyIndicators
        val keyIndicatorValue = resultBean?.keyIndicatorValue
        // Empty or null keyIndicators means no group at all: no first, second or third rows are
        // written for it.
        if (TextUtils.isEmpty(keyIndicators)) {
            return
        }
        val firstNode = FirstNode()
        firstNode.excelId = -1 //key indicators
        firstNode.evaluateId = evaluateId
        firstNode.excelName = "关键性指标"
        firstNode.type = 2
        firstNode.isExpanded = false
        firstNode.keyIndicatorValue = keyIndicatorValue
        firstNode.isReView = isReview

        // The hidden second row shares id -1 with the first row, so refreshFirstSecondList can
        // reattach the third rows. Its status 1 is ignored by the excelId != -1 test in sumScore.
        val secondNode = SecondNode()
        secondNode.excelId = -1 //negative value
        secondNode.parentId = -1 //negative value
        secondNode.excelName = "关键性指标, 为了正常存储第三级数据，该条数据不展示"
        secondNode.status = 1

        mFirstDao.addFirstBean(BeanConvertSqlEntity.firstBeanToEntity(firstNode))
        mSecondDao.addSecondBean(BeanConvertSqlEntity.secondBeanToEntity(secondNode))

        // Both patterns match an empty pair of parentheses, ASCII or full-width, with only
        // whitespace between them. The text after the first such pair becomes the option name.
        val patternW = Pattern.compile("[(][\\s]*[)]")
        val patternW1 = Pattern.compile("[（][\\s]*[）]")

        // Throws JSONException when keyIndicators is not a JSON array, or when an entry lacks the
        // object shape or the "keyIndicators" key.
        val checkBoxArray = JSONArray(keyIndicators)

        val threeNodeList = ArrayList<ThreeNode>()
        for (i in 0 until checkBoxArray.length()) {
            val singleText = checkBoxArray.getJSONObject(i).getString("keyIndicators")
            val threeNode = ThreeNode()

            threeNode.parentId = -1
            // Ids run from -n up to -1 across n indicators. For example, three indicators get -3,
            // -2 and -1 in order, so the last one always gets -1.
            threeNode.excelId = -(checkBoxArray.length() - i)
            threeNode.evaluateId = evaluateId
            // Every indicator gets status 1 once any selection exists, and all of them get 0
            // otherwise.
            if (TextUtils.isEmpty(keyIndicatorValue)) {
                threeNode.status = 0
            } else {
                threeNode.status = 1
            }

            val matcherWord = patternW.matcher(singleText)
            val matcherWord1 = patternW1.matcher(singleText)
            // For example, "1( )Name" yields "Name", and text with no empty pair keeps its full
            // value. The ASCII form is tried before the full-width one.
            if (matcherWord.find()) {
                threeNode.excelName = singleText.substring(matcherWord.end())
            } else if (matcherWord1.find()) {
                threeNode.excelName = singleText.substring(matcherWord1.end())
            } else {
                threeNode.excelName = singleText
            }

            // The checked state follows the indicator's position i, not its negative excelId.
            checkContent(keyIndicatorValue, threeNode, i)

            threeNodeList.add(threeNode)
            mThreeDao.addThreeBean(BeanConvertSqlEntity.threeBeanToEntity(threeNode))
        }
        // The same ThreeNode objects are written to the table and kept in zhiBiao for display.
        firstNode.zhiBiao = threeNodeList
        firstBaseNodeList.add(firstNode)
    }

    /**
     * 单选数字字符串下标和checkbox勾选数字字符串中的数字下标要对应上
     * singleIndex：子item的下标
     */
    private fun checkContent(keyIndicatorValue: String?, threeNode: ThreeNode, singleIndex: Int) {
        // Matches by list position. "0,2" checks positions 0 and 2 and leaves the others as they
        // were, while a single "1" checks position 1 and unchecks every other position.
        try {
            if (TextUtils.isEmpty(keyIndicatorValue)) {
                return
            }
            //如果是数组就需要解析
            if (keyIndicatorValue?.contains(",")!!) {
                // Each piece is parsed as a plain integer, so a piece holding spaces or other text
                // throws. The catch below swallows the exception, and the remaining pieces are not
                // checked for this node.
                val split = keyIndicatorValue.split(",")
                split.forEach { str ->
                    val checkIndex = Integer.parseInt(str)
                    if (singleIndex == checkIndex) {
                        threeNode.isChecked = true
                    }
                }
            } else {
                val checkIndex = Integer.parseInt(keyIndicatorValue)
                threeNode.isChecked = singleIndex == checkIndex
            }
        } catch (exception: NumberFormatException) {
            exception.printStackTrace()
        }
    }

    //优点建议评语建议
    private fun addAdvantage(
        resultBean: ResultBean?,
        firstBaseNodeList: MutableList<BaseNode>,
        isReview: Boolean,
        evaluateId: String?
    ) {
        // The group is built when any of the three flags equals 1. Each flag then decides
        // separately whether its own third row is written.
        val advantage = resultBean?.advantage
        val proposal = resultBean?.proposal
        val comment = resultBean?.comment
        if ((resultBean != null && advantage == 1) || (resultBean != null && proposal == 1) || (resultBean != null && comment == 1)) {
            val firstNode = FirstNode()
            firstNode.excelId = -2                  //Advantage Suggestion Comment
            firstNode.excelName = "评语评价"          //Advantage Suggestion Comment
            firstNode.type = 3
            firstNode.isExpanded = false
            firstNode.isReView = isReview
            firstNode.evaluateId = evaluateId

            // resultBean is smart-cast to non-null here, because the condition above passes only
            // when it is not null.
            firstNode.advantage = resultBean.advantage
            firstNode.advantageContent = resultBean.advantageContent
            firstNode.proposal = resultBean.proposal
            firstNode.proposalContent = resultBean.proposalContent
            firstNode.comment = resultBean.comment
            firstNode.commentContent = resultBean.commentContent

            val secondNode = SecondNode()
            secondNode.excelId = -2                  //Advantage Suggestion Comment
            secondNode.parentId = -2
            secondNode.excelName = "优点、建议、评语, 为了正常存储第三级数据，该条数据不展示"
            // Status is 0 only when all three texts are empty. Any saved text makes it 1, which
            // sumScore counts as an answered group because that check excludes only excelId -1.
            if (TextUtils.isEmpty(resultBean.advantageContent) && TextUtils.isEmpty(resultBean.proposalContent) && TextUtils.isEmpty(resultBean.commentContent)) {
                secondNode.status = 0
            } else {
                secondNode.status = 1
            }

            firstBaseNodeList.add(firstNode)
            mFirstDao.addFirstBean(BeanConvertSqlEntity.firstBeanToEntity(firstNode))
            mSecondDao.addSecondBean(BeanConvertSqlEntity.secondBeanToEntity(secondNode))


            // These rows are built as ThreeEvaluateBean and inserted directly, not through
            // BeanConvertSqlEntity. Their fixed ids -21, -22 and -23 are what
            // getAdvantageCommentFromSqlite later matches, and contentNumber holds the flag, so it
            // is 1 whenever the row exists.
            if (resultBean.advantage == 1) {
                val advantageBean = ThreeEvaluateBean()
                advantageBean.parentId = -2
                advantageBean.excelId = -21
                advantageBean.excelName = "优点"
                advantageBean.content = resultBean.advantageContent
                advantageBean.contentNumber = resultBean.advantage!!
                advantageBean.evaluateId = evaluateId
                mThreeDao.addThreeBean(advantageBean)
            }

            if (resultBean.proposal == 1) {
                val proposalBean = ThreeEvaluateBean()
                proposalBean.parentId = -2
                proposalBean.excelId = -22
                proposalBean.excelName = "建议"
                proposalBean.content = resultBean.proposalContent
                proposalBean.contentNumber = resultBean.proposal!!
                proposalBean.evaluateId = evaluateId
                mThreeDao.addThreeBean(proposalBean)
            }

            if (resultBean.comment == 1) {
                val commentBean = ThreeEvaluateBean()
                commentBean.parentId = -2
                commentBean.excelId = -23
                commentBean.excelName = "评语"
                commentBean.contentNumber = resultBean.comment!!
                commentBean.content = resultBean.commentContent
                commentBean.evaluateId = evaluateId
                mThreeDao.addThreeBean(commentBean)
            }
        }
    }


    private fun firstLevelOtherProperty(indexFirst: Int, baseNode: FirstNode, resultBean: ResultBean?, evaluateId: String?) {
        // Only the first server group starts expanded.
        if (indexFirst == 0) {
            baseNode.isExpanded = true
        }
        baseNode.type = 1
        // Each server group gets its own copy of the template's regime, total score and
        // key-indicator selection. resultBean must be non-null, or the !! throws.
        baseNode.regime = resultBean?.regime!!
        baseNode.totalScore = resultBean.totalScore
        baseNode.evaluateId = evaluateId
        baseNode.keyIndicatorValue = resultBean.keyIndicatorValue
    }

    //遍历的时候2级层状态
    val sumScore: Int get() {
        // Returns -10001 when getSpecialIndicators() is non-zero. Otherwise it returns -10000 when
        // no second-level row besides the hidden key-indicator one has status 1, and the summed
        // third-level score when at least one does. Callers must check for these two values before treating the result as a score.
        var isBreak = false
        //如果其中一个项目选择为常规项目有分数就可以提交
        for (seconds in BaseApp.MDB.secondDao().selectAllSecond()) {
            // Stops at the first second row that has status 1 and is not the hidden key-indicator
            // row. One answered group is enough, and this includes the comment group once it holds
            // text.
            if (seconds.status == 1 && seconds.excelId != -1) {
                isBreak = true
                break
            }
        }
        // The special-indicator count is checked first, so -10001 is returned even when groups are
        // answered. Otherwise, with at least one answered group, the total of all third-row scores
        // is returned; for example, rows scored 5, 3 and -2 give 6.
        return if (mThreeDao.getSpecialIndicators() == 0) {
            if (isBreak) {
                mThreeDao.getAllThreeSumScore()
            } else {
                -10000
            }
        } else {
            -10001
        }
    }

    /**
     * Clears the first-level table in a coroutine. Every cache-first request checks only
     * first-level rows, so after this the next request goes to the server.
     */
    fun clearEvaluateTable() {
        viewModelScope.launch {
            mFirstDao.clearFirstBean()
        }
    }

    /**
     * Returns the stored third rows under one second row, converted back to ThreeNode.
     */
    fun getOptionList(parendId: Int): List<ThreeNode> {
        return BeanConvertSqlEntity.threeEntityToBeanList(mThreeDao.selectThreeByParentId(parendId))
    }

    /**
     * Set to true on a successful submit. Only methods that override the failure callbacks also
     * set false; submitEvaluateOptionScore, submitEvaluateSumScore and
     * submitCourseEvaluateSumScore post only true.
     */
    val submitSuccess: MutableLiveData<Boolean> get() = mSubmitSuccess ?: MutableLiveData<Boolean>().also { mSubmitSuccess = it }

    //常规项目、个别项目、可选项目、优点、建议、评语直接提交即可
    // sourceType为1时提交课程评价
    fun submitEvaluateOptionScore(optionList: List<ThreeNode>, sourceType: Int? = 0) {
        // An empty list sends and posts nothing. All options are taken to share the first option's
        // evaluateId and parentId, both of which must be non-null.
        if (optionList.isEmpty()) return
        val bodyMap = HashMap<String, Any>()
        bodyMap["id"] = optionList[0].evaluateId!!
        bodyMap["parentId"] = optionList[0].parentId!!

        val evaluateTempRequestList = ArrayList<HashMap<String, String>>()

        for (option in optionList) {
            val singleOption = HashMap<String, String>()
            singleOption["excelId"] = option.excelId.toString()
            // The minus sign is stripped from negative scores, so -3 stored by initScoreByStatus
            // is sent as "3". Scores of zero or more are sent as they are.
            if (option.score < 0) {
                val score = option.score.toString().substring(option.score.toString().indexOf("-") + 1)
                singleOption["score"] = score
            } else {
                singleOption["score"] = option.score.toString()
            }
            // A null content becomes the text "null" through Kotlin's nullable toString.
            singleOption["content"] = option.content.toString()
            evaluateTempRequestList.add(singleOption)
        }
        bodyMap["teachEvaluateTempRequestList"] = evaluateTempRequestList

        val range = ParamsUtils().getRequestBody(bodyMap)
        val service = TeachingActService.getApi()
        //常规项目、个别项目、可选项目
        val routine = when (sourceType) {
            // sourceType 1 picks the course endpoint, and 0, null or any other value uses the
            // default endpoint.
            1 -> service.submitCourseEvaluateOptionScore(range)
            else -> service.submitEvaluateOptionScore(range)
        }

        routine.enqueue(object : CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(T: String, json: JSONObject?) {
                mSubmitSuccess?.value = true
            }
        })
    }


    //仅提交总分
    fun submitEvaluateSumScore(taskId: Int, taskType: Int, evaluateId: String?, totalScore: String) {
        // Sends only the final total for a task, as text. The -10000 and -10001 values that
        // sumScore can return are not filtered here.
        val range = ParamsUtils()
            .addParams("taskId", taskId.toString())
            .addParams("taskType", taskType.toString())
            .addParams("evaluateId", evaluateId)
            .addParams("totalScore", totalScore)
            .requestBody

        TeachingActService.getApi().submitEvaluateSumScore(range)
            .enqueue(object : CustomerCallback<ResponseBody>(app) {
                override fun onCustomerResponse(T: String, json: JSONObject?) {
                    mSubmitSuccess?.value = true
                }
            })
    }

    //提交床旁教学总分
    fun submitCourseEvaluateSumScore(evaluateId: String?, totalScore: String) {
        // The bedside course total is keyed by the evaluation id under "id", with no task fields.
        val range = ParamsUtils()
            .addParams("id", evaluateId)
            .addParams("totalScore", totalScore)
            .requestBody
        TeachingActService.getApi().submitCourseEvaluateSumScore(range)
            .enqueue(object : CustomerCallback<ResponseBody>(app) {
                override fun onCustomerResponse(T: String, json: JSONObject?) {
                    mSubmitSuccess?.value = true
                }
            })
    }

    /**
     * Follows the same lazy pattern. requestEvaluatePersonList posts only if this was read first,
     * and it posts whatever result holds, null included.
     */
    val evaluatePersonMLD get() = evaluatePer ?: MutableLiveData<EvaluatePersonBean>().also { evaluatePer = it }

    //要评价人员
    fun requestEvaluatePersonList(taskId: String, taskType: String) {
        val range = ParamsUtils()
            .addParams("taskId", taskId)
            .addParams("taskType", taskType)
            .requestBody

        TeachingActService.getApi().getEvaluatePersonList(range)
            .enqueue(object : CustomerCallback<BaseResult<EvaluatePersonBean>>(app) {
                override fun onCustomerResponse(T: BaseResult<EvaluatePersonBean>, json: JSONObject?) {
                    evaluatePer?.value = T.result
                }
            })
    }

    //游览评价数据
    fun requestReviewEvaluateList(evaluateId: String) {
        // Review loads skip the cache check and always write the server tree into the tables, with
        // isReview set to true on the first and second levels.
        TeachingActService.getApi().getReviewEvaluateList(evaluateId)
            .enqueue(object : CustomerCallback<BaseResult<EvaluateBaseTreeBean>>(app) {
                override fun onCustomerResponse(T: BaseResult<EvaluateBaseTreeBean>, json: JSONObject?) {
                    val result = T.result?.templateResult
                    val list = result?.treeSelectList
                    dataConvertAndSaveSqlite(list, result, T.result?.id, true)
                }
            })
    }

    //床旁游览评价数据
    fun requestCourseReviewEvaluateList(evaluateId: String?, isReview: Boolean) {
        // Same as requestReviewEvaluateList, except the caller chooses isReview.
        TeachingActService.getApi().getCourseReviewEvaluateList(evaluateId)
            .enqueue(object : CustomerCallback<BaseResult<EvaluateBaseTreeBean>>(app) {
                override fun onCustomerResponse(T: BaseResult<EvaluateBaseTreeBean>, json: JSONObject?) {
                    val result = T.result?.templateResult
                    val list = result?.treeSelectList
                    dataConvertAndSaveSqlite(list, result, T.result?.id, isReview)
                }
            })
    }

    //关键性指标、优点、建议、评语 评价数据
    // sourceType为1时提交课程评价
    fun submitKeyIndicatorComments(
        taskId: String,
        keyIndicatorValue: String? = null,
        advantageContent: String? = null,
        proposalContent: String? = null,
        commentContent: String? = null,
        sourceType: Int = 0
    ) {
        // id and keyIndicatorValue are always passed, the latter even when null. Each text is
        // added only when non-empty, so an empty text is left out of the body rather than sent
        // blank.
        val utils = ParamsUtils()
        utils.addParams("id", taskId)
        utils.addParams("keyIndicatorValue", keyIndicatorValue)
        if (TextUtils.isEmpty(advantageContent).not()) {
            utils.addParams("advantageContent", advantageContent)
        }
        if (TextUtils.isEmpty(proposalContent).not()) {
            utils.addParams("proposalContent", proposalContent)
        }
        if (TextUtils.isEmpty(commentContent).not()) {
            utils.addParams("commentContent", commentContent)
        }

        // sourceType 1 posts to the course comment endpoint and any other value to the default
        // one; both use anyRequestBody.
        val url = when (sourceType) {
            1 -> TeachingActService.getApi().submitCourseEvaluateComments(utils.anyRequestBody)
            else -> TeachingActService.getApi().submitEvaluateComments(utils.anyRequestBody)
        }
        // Unlike the option-score submit, this posts false from both the error and the failure
        // callbacks.
        url.enqueue(object : CustomerCallback<ResponseBody>(app) {
            override fun onCustomerResponse(T: ResponseBody, json: JSONObject?) {
                mSubmitSuccess?.value = true
            }

            override fun onCustomerError() {
                mSubmitSuccess?.value = false
            }

            override fun onCustomerFailure(t: Throwable) {
                mSubmitSuccess?.value = false
            }
        })
    }

    /**
     * taskId is sent under skillEvaluateId. false is posted on error or failure.
     */
    fun submitSkillExamEvaluateSumScore(taskId: Int, evaluateId: String?, totalScore: String) {
        val range = ParamsUtils()
            .addParams("skillEvaluateId", taskId.toString())
            .addParams("evaluateId", evaluateId)
            .addParams("totalScore", totalScore)
            .requestBody
        TeachingActService.getApi().submitSkillExamEvaluateSumScore(range)
            .enqueue(object : CustomerCallback<ResponseBody>(app) {
                override fun onCustomerResponse(T: String, json: JSONObject?) {
                    mSubmitSuccess?.value = true
                }

                override fun onCustomerFailure(t: Throwable) {
                    mSubmitSuccess?.value = false
                }

                override fun onCustomerError() {
                    mSubmitSuccess?.value = false
                }
            })
    }

    /**
     * Cache-first like the other tree requests. taskType, taskId and deptId come from the item and
     * are sent as strings.
     */
    fun requestEvaluateTeacherData(item: EvaluateTeacherBean) {
        if (refreshFirstSecondList().isNullOrEmpty().not()) return
        val range = ParamsUtils()
            .addParams("taskType", item.taskType.toString())
            .addParams("taskId", item.taskId.toString())
            .addParams("deptId", item.deptId.toString())
            .requestBody

        TeachingActService.getApi().requestEvaluateTeacherData(range)
            .enqueue(object : CustomerCallback<BaseResult<EvaluateBaseTreeBean>>(app) {
                override fun onCustomerResponse(T: BaseResult<EvaluateBaseTreeBean>, json: JSONObject?) {
                    val result = T.result?.templateResult
                    val list = result?.treeSelectList
                    dataConvertAndSaveSqlite(list, result, T.result?.id)
                }
            })
    }

    //教学秘书对带教老师的评价
    fun submitEvaluateTeacherSumScore(taskId: Int, evaluateId: String?, totalScore: String) {
        // Same body shape as submitSkillExamEvaluateSumScore, except taskId is sent under
        // "taskId".
        val range = ParamsUtils()
            .addParams("taskId", taskId.toString())
            .addParams("evaluateId", evaluateId)
            .addParams("totalScore", totalScore)
            .requestBody
        TeachingActService.getApi().submitEvaluateTeacherSumScore(range)
            .enqueue(object : CustomerCallback<ResponseBody>(app) {
                override fun onCustomerResponse(T: String, json: JSONObject?) {
                    mSubmitSuccess?.value = true
                }

                override fun onCustomerFailure(t: Throwable) {
                    mSubmitSuccess?.value = false
                }

                override fun onCustomerError() {
                    mSubmitSuccess?.value = false
                }
            })
    }

    /**
     * 带教老师对学生教学评价
     */
    fun submitTeacherEvaluateStuSumScore(taskId: Int, evaluateId: String?, totalScore: String) {
        // Body and callbacks match submitEvaluateTeacherSumScore; only the endpoint differs.
        val range = ParamsUtils()
            .addParams("taskId", taskId.toString())
            .addParams("evaluateId", evaluateId)
            .addParams("totalScore", totalScore)
            .requestBody
        TeachingActService.getApi().submitTeacherEvaluateStuSumScore(range)
            .enqueue(object : CustomerCallback<ResponseBody>(app) {
                override fun onCustomerResponse(T: String, json: JSONObject?) {
                    mSubmitSuccess?.value = true
                }

                override fun onCustomerFailure(t: Throwable) {
                    mSubmitSuccess?.value = false
                }

                override fun onCustomerError() {
                    mSubmitSuccess?.value = false
                }
            })
    }

    /**
     * sumScore is sent under totalScore, with the same body and callbacks as the two teacher
     * submits above.
     */
    fun submitStuToDeptSumScore(taskId: Int, evaluateId: String?, sumScore: String) {
        val range = ParamsUtils()
            .addParams("taskId", taskId.toString())
            .addParams("evaluateId", evaluateId)
            .addParams("totalScore", sumScore)
            .requestBody
        TeachingActService.getApi().submitStuToDeptSumScore(range)
            .enqueue(object : CustomerCallback<ResponseBody>(app) {
                override fun onCustomerResponse(T: String, json: JSONObject?) {
                    mSubmitSuccess?.value = true
                }

                override fun onCustomerFailure(t: Throwable) {
                    mSubmitSuccess?.value = false
                }

                override fun onCustomerError() {
                    mSubmitSuccess?.value = false
                }
            })
    }
}
