/*
 * Shows and edits the teaching-plan (type 2) and courseware (type 1) attachments of a task, each
 * kind split into an image/video fragment and a file fragment. Depending on the isShowPlanCourse
 * extra, it requests either both lists together or one kind alone, and the observers in
 * onResponseResult fill the fragments. The title-bar button first switches into edit mode, then
 * uploads the fragments' media through SmartUploadVM. On upload success, requestSubmitTeachingDoc
 * sends both groups. On submit success, the screen posts a refresh event and finishes.
 * uploadImageFile fills mUploadList, which the submit step later reads, so submit must follow
 * upload.
 */
package com.ek.clinicalteachinghos.teachActivity.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ActivityAddTeachingDocumentBinding
import com.ek.clinicalteachinghos.model.TeachTaskViewModel
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.fragment.SmartFileFragment
import com.ek.commenlib.fragment.SmartFragment
import com.ek.commenlib.image.SmartImgUtils
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.PhotoSelectUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.SmartUploadVM
import com.ek.lcsxs.modellib.model.ImageBean
import com.ek.lcsxs.modellib.model.SmartImageModel
import com.luck.picture.lib.entity.LocalMedia
import org.greenrobot.eventbus.EventBus

/**
 * @description 新增、编辑教学资料界面
 */
class AddTeachingDocumentActivity : BaseActivity() {
    private lateinit var mBinding: ActivityAddTeachingDocumentBinding
    private lateinit var mViewModel: TeachTaskViewModel
    private lateinit var mSmartUploadVM: SmartUploadVM
    /**
     * getIntExtra defaults to 0, so this is null only when there is no intent; the later -1 and 0
     * fallbacks cover that case.
     */
    private var taskId: Int? = null
    private var mTitle:String? = null
    /**
     * isEdit is the current mode of the fragments and button, while hasEdit comes from the caller
     * and decides whether editing is offered at all.
     */
    private var isEdit = false
    private var hasEdit = false
    private var mMenuModel : WorkbenchEntity? = null
    /**
     * -1 loads both kinds through requestTeachDataList; 1 shows only courseware and 2 only the
     * plan, both loaded through requestTeachActApproveCourse.
     */
    private var isShowPlanCourse = -1
    /**
     * Looked up lazily by view id, so these must not be read before setContentView in
     * onCustomerCreate.
     */
    private val mPlanImgFragment by lazy{ supportFragmentManager.findFragmentById(R.id.teachPlanImgFragment) as SmartFragment }
    private val mCourseImgFragment by lazy{ supportFragmentManager.findFragmentById(R.id.teachCourseImgFragment) as SmartFragment }
    private val mPlanFileFragment by lazy{ supportFragmentManager.findFragmentById(R.id.teachPlanFileFragment) as SmartFileFragment }
    private val mCourseFileFragment by lazy{ supportFragmentManager.findFragmentById(R.id.teachCourseFileFragment) as SmartFileFragment }

    /**
     * Upper limit on items handed to the fragments and to the LocalMedia conversion.
     */
    private var mTeachPlanMaxNum = 100
    private var mTeachCourseMaxNum = 100
    //上传列表
    private val mUploadList:ArrayList<SmartImageModel> = arrayListOf()

    /**
     * The layout is set first so the lazy fragments resolve, and the extras are read before any
     * request or listener uses them.
     */
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        ActivityFinishUtil.addActivity(this)
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_add_teaching_document)
        mSmartUploadVM = ViewModelProvider(this)[SmartUploadVM::class.java]
        mViewModel = ViewModelProvider(this)[TeachTaskViewModel::class.java]
        mTitle = intent?.getStringExtra("title")
        setTitleBackKey(mBinding.titleBar,mTitle?:"教学资料")
        mMenuModel = intent?.getParcelableExtra("menuModel")
        taskId = intent?.getIntExtra("taskId",0)
        isShowPlanCourse = intent?.getIntExtra("isShowPlanCourse",-1)?:-1
        hasEdit = intent?.getBooleanExtra("hasEdit",false)?:false
        backListener()
        // Exactly one of the two loads is started: this one here, or the one in
        // showTeachPlanOrCourse when the value is not -1.
        if(isShowPlanCourse == -1){
            mViewModel.requestTeachDataList(taskId?:-1,mMenuModel?.type)
        }
        rightListener()
        teachPlanFileListContainer()
        teachCourseFileListContainer()
        showTeachPlanOrCourse()
    }

    /**
     * 展示教学课件赋值
     * @param imgList  教学资料【图片-视频】
     */
    private fun reviewCourseData(imgList:ArrayList<ImageBean>?)
    {
        //处理 视频和图片
        imgList?.forEach {
            // Flags each entry as video by its format, so the media fragments can tell videos from
            // images.
            it.video = PhotoSelectUtil.isVideo(it.fileFormat?:"")
        }
        //教学资料
        val courseImgList = imgList?.filter {
            // The observer has already set every type to isShowPlanCourse, so when it is 1 all
            // entries pass the type check and only the format decides.
            it.type == 1 && PhotoSelectUtil.isImgOrVideo(it.fileFormat?:"")
        }?: emptyList()
        mBinding.teachCourseImgFragment.visibility = if(courseImgList.isEmpty()) View.GONE else View.VISIBLE
        val courseList = SmartImgUtils.imageBeanToLocalMedia(courseImgList, mTeachCourseMaxNum, isEdit)
        mCourseImgFragment.setParams("教学课件", mTeachCourseMaxNum,isEdit, "", courseList)

        val courseFileList = imgList?.filter {
            it.type == 1 && !PhotoSelectUtil.isImgOrVideo(it.fileFormat?:"")
        }?: emptyList()
        mBinding.teachCourseFileFragment.visibility = if(courseFileList.isEmpty()) View.GONE else View.VISIBLE
        // Document files are converted with the edit flag false, while the fragment still receives
        // isEdit.
        val mCourseFileList = SmartImgUtils.imageBeanToLocalMedia(courseFileList, mTeachCourseMaxNum, false)
        mCourseFileFragment.setParams("教学课件", "", mTeachCourseMaxNum, isEdit, 0, mCourseFileList)
    }

    /**
     * 展示教案赋值
     * @param imgList  教案【图片-视频】
     */
    private fun reviewPlanData(imgList:ArrayList<ImageBean>?)
    {
        //处理 视频和图片
        imgList?.forEach {
            it.video = PhotoSelectUtil.isVideo(it.fileFormat?:"")
        }
        //教案
        val planImgFileList = imgList?.filter {
            // Same split as reviewCourseData but for type 2: media go to the image fragment,
            // everything else to the file fragment.
            it.type == 2 && PhotoSelectUtil.isImgOrVideo(it.fileFormat?:"")
        }?: emptyList()
        mBinding.teachPlanImgFragment.visibility = if(planImgFileList.isEmpty()) View.GONE else View.VISIBLE
        val planImgList = SmartImgUtils.imageBeanToLocalMedia(planImgFileList, mTeachPlanMaxNum, isEdit)
        mPlanImgFragment.setParams("教案", mTeachPlanMaxNum,isEdit, "", planImgList)

        //教案
        val planFileList = imgList?.filter {
            it.type == 2 && !PhotoSelectUtil.isImgOrVideo(it.fileFormat?:"")
        }?: emptyList()
        mBinding.teachPlanFileFragment.visibility = if(planFileList.isEmpty()) View.GONE else View.VISIBLE
        val planFileListTemp = SmartImgUtils.imageBeanToLocalMedia(planFileList, mTeachPlanMaxNum, false)
        mPlanFileFragment.setParams("教案", "", mTeachCourseMaxNum, isEdit, 0, planFileListTemp)
    }

    /**
     * 展示 教案 和 教学资料
     */
    private fun showTeachPlanOrCourse(){
        // With the value 2, for example, both plan fragments become visible and both courseware
        // fragments are hidden before the request goes out.
        if(isShowPlanCourse != -1){
            //教学资料
            mBinding.teachCourseImgFragment.visibility = if(isShowPlanCourse == 1) View.VISIBLE else View.GONE
            mBinding.teachCourseFileFragment.visibility = if(isShowPlanCourse == 1) View.VISIBLE else View.GONE
            //教案
            mBinding.teachPlanImgFragment.visibility = if(isShowPlanCourse == 2) View.VISIBLE else View.GONE
            mBinding.teachPlanFileFragment.visibility = if(isShowPlanCourse == 2) View.VISIBLE else View.GONE
            mViewModel.requestTeachActApproveCourse(taskId?:0,mMenuModel?.type,isShowPlanCourse)
        }
    }


    override fun onResponseResult() {
        mViewModel.apply {
            //教学资料详情
            mTeachActDocumentMLD.observe(this@AddTeachingDocumentActivity){
                // Stamps each item with the requested kind so the type filters in the review
                // methods match. Any value other than 1 goes to reviewPlanData.
                it.forEach {
                    it.type = isShowPlanCourse
                }
                if(isShowPlanCourse == 1){
                    reviewCourseData(it)
                }else{
                    reviewPlanData(it)
                }

            }

            //接口返回json
            mTeachDataMLD.observe(this@AddTeachingDocumentActivity){
                val isEmptyData =  it.teachingPlanList.isEmpty() && it.coursewareList.isEmpty()
                // In read-only mode, empty groups are hidden. If both lists are empty, the empty
                // layout replaces the content and nothing is filled. Editable screens always go
                // on, so files can be added.
                if(!hasEdit) {
                    if(it.teachingPlanList.isEmpty()){
                        mBinding.teachPlanImgFragment.visibility = View.GONE
                    }
                    if(it.coursewareList.isEmpty()){
                        mBinding.teachCourseImgFragment.visibility = View.GONE
                    }
                    if(isEmptyData){
                        //数据为空
                        mBinding.emptyDataLayout.root.visibility = View.VISIBLE
                        mBinding.contentLayoutSv.visibility = View.GONE
                        return@observe
                    }
                }
                // Users allowed to edit open straight in edit mode; rightListener is re-run so the
                // button reads "完成".
                isEdit = hasEdit
                rightListener()
                //处理 视频和图片
                it.teachingPlanList.forEach {
                    it.video = PhotoSelectUtil.isVideo(it.fileFormat?:"")
                }
                it.coursewareList.forEach {
                    it.video = PhotoSelectUtil.isVideo(it.fileFormat?:"")
                }
                //教学资料
                val courseImgList = it.coursewareList.filter {
                    PhotoSelectUtil.isImgOrVideo(it.fileFormat?:"")
                }
                val courseList = SmartImgUtils.imageBeanToLocalMedia(courseImgList, mTeachCourseMaxNum, isEdit)
                mCourseImgFragment.setParams("教学课件", mTeachCourseMaxNum,isEdit, "", courseList)
                //教案
                val planImgList = it.teachingPlanList.filter {
                    PhotoSelectUtil.isImgOrVideo(it.fileFormat?:"")
                }
                val planImgFileList = SmartImgUtils.imageBeanToLocalMedia(planImgList, mTeachPlanMaxNum, isEdit)
                mPlanImgFragment.setParams("教案", mTeachPlanMaxNum,isEdit, "", planImgFileList)

                val planFileList = it.teachingPlanList.filter {
                    !PhotoSelectUtil.isImgOrVideo(it.fileFormat?:"")
                }
                val planFileTemp =  SmartImgUtils.imageBeanToLocalMedia(planFileList, mTeachPlanMaxNum, false)
                mPlanFileFragment.setParams("教案", "", mTeachPlanMaxNum, isEdit, 0, planFileTemp)
                //教学课件
                val coursewareFileList = it.coursewareList.filter {
                    !PhotoSelectUtil.isImgOrVideo(it.fileFormat?:"")
                }
                // Converted with mTeachPlanMaxNum while the fragment is given mTeachCourseMaxNum;
                // both default to 100.
                val coursewareListTemp = SmartImgUtils.imageBeanToLocalMedia(coursewareFileList, mTeachPlanMaxNum, false)
                mCourseFileFragment.setParams("教学课件", "", mTeachCourseMaxNum, isEdit, 0, coursewareListTemp)
                // Read-only screens hide each of the four fragments whose filtered list is empty,
                // e.g. a plan with only PDFs shows just the plan file fragment.
                if(!isEdit){
                    mBinding.teachPlanImgFragment.visibility = if(planImgList.isEmpty() ) View.GONE else View.VISIBLE
                    mBinding.teachPlanFileFragment.visibility = if(planFileList.isEmpty() ) View.GONE else View.VISIBLE

                    mBinding.teachCourseImgFragment.visibility = if(courseImgList.isEmpty() ) View.GONE else View.VISIBLE
                    mBinding.teachCourseFileFragment.visibility = if(coursewareFileList.isEmpty() ) View.GONE else View.VISIBLE
                }
            }

            //提交资料
            mTeachDocumentMLD.observe(this@AddTeachingDocumentActivity){
                // Loading is closed on both outcomes; only true refreshes listeners through
                // EventBus and closes the screen, false leaves the user in edit mode.
                AlertDialogUtil.dismissLoading()
                if(it){
                    //刷新详情
                    EventBus.getDefault().post("refreshActivityDetail")
                    ToastUtils.showToast(this@AddTeachingDocumentActivity,"保存成功")
                    finish()
                }
            }

            //上传图片
            mSmartUploadVM.mResultMLD.observe(this@AddTeachingDocumentActivity){
                // Only a result of exactly 1 counts as success; null or any other value ends the
                // flow with a toast. On success, the loading dialog stays open until the submit
                // result.
                if(it == null || it != 1){
                    AlertDialogUtil.dismissLoading()
                    ToastUtils.showToast(this@AddTeachingDocumentActivity,"上传失败")
                    return@observe
                }
                //格式化处理
                requestSubmitTeachingDoc()
            }
        }
    }

// 教案
//---------------------------------------------------------------------------------------------------------

    /**
     *  文件 列表
     */
    private fun teachPlanFileListContainer()
    {
        //教案
        mPlanFileFragment.setParams("教案", "", mTeachPlanMaxNum,isEdit)
    }


//课件  ---------------------------------------------------------------------------------------------------------

    /**
     * 文件 列表
     */
    private fun teachCourseFileListContainer()
    {
        mCourseFileFragment.setParams("教学课件", "", mTeachCourseMaxNum,isEdit)
    }

//按钮  ---------------------------------------------------------------------------------------------------------

    // 返回
    private fun backListener() {
        // Back closes without saving; nothing is uploaded or submitted from here.
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    private fun rightListener()
    {
        // INVISIBLE keeps the button's space in the title bar when editing is not allowed; the
        // text follows isEdit ("完成" while editing, "编辑" otherwise).
        mBinding.titleBar.completedBtn.visibility = if(hasEdit) View.VISIBLE else View.INVISIBLE
        mBinding.titleBar.completedBtn.text = if(isEdit) "完成" else "编辑"
        // Setting the listener again replaces the old one, so calling this method twice does not
        // stack handlers.
        mBinding.titleBar.completedBtn.setOnClickListener {
            if(isEdit){
                //完成按钮：上传数据-格式化数据-接口提交
                uploadImageFile()
            }else{
                // In this branch isEdit is false, so the text is "编辑" and isEdit becomes true; the
                // next tap then takes the upload path.
                isEdit = TextUtils.equals(mBinding.titleBar.completedBtn.text,"编辑")
                mBinding.titleBar.completedBtn.text = "完成"
                showEditStatus()
            }
        }
    }


    /**
     * 编辑状态，显示隐藏删除
     */
    private fun showEditStatus()
    {
        // Pushes the mode to all four fragments so their delete controls appear together.
        mPlanImgFragment.setEditStatus(isEdit)
        mCourseImgFragment.setEditStatus(isEdit)

        mPlanFileFragment.setEditStatus(isEdit)
        mCourseFileFragment.setEditStatus(isEdit)
    }

    /**
     * 上传文件
     */
    private fun uploadImageFile()
    {
        // Cleared first so a second tap on "完成" does not send the earlier groups again.
        mUploadList.clear()
        val planImgFragmentList = mPlanImgFragment.getImgList()
        val planFileFragmentList = mPlanFileFragment.getFileList()
        val uploadPlanList = arrayListOf<LocalMedia>()
        uploadPlanList.addAll(planImgFragmentList)
        uploadPlanList.addAll(planFileFragmentList)
        // The plan group keeps all media in mediaList. Only entries whose id is -2L are converted
        // into fileList.
        val modelPlan = SmartImageModel().apply {
            type = 2
            mediaList = uploadPlanList
            fileList = SmartImgUtils.localMediaToImageBean(uploadPlanList.filter { it.id == -2L })
        }
        mUploadList.add(modelPlan)
        val courseImgList = mCourseImgFragment.getImgList()
        val courseFileList = mCourseFileFragment.getFileList()
        val uploadCourseList = arrayListOf<LocalMedia>()
        uploadCourseList.addAll(courseImgList)
        uploadCourseList.addAll(courseFileList)
        // Same as the plan group, with type 1 for courseware; both groups are always added, plan
        // first.
        val modelCourse = SmartImageModel().apply {
            type = 1
            mediaList = uploadCourseList
            fileList = SmartImgUtils.localMediaToImageBean(uploadCourseList.filter { it.id == -2L })
        }
        mUploadList.add(modelCourse)
        // Closed by the upload observer on failure, or by the submit observer after
        // requestSubmitTeachingDoc.
        AlertDialogUtil.showLoading(this)
        //上传文件
        mSmartUploadVM.uploadFormatImgList(mUploadList)
    }

    /**
     * 提交教学资料
     */
    private fun requestSubmitTeachingDoc()
    {
        // Builds one map per group, plan then courseware; each fileList is the mediaImageBeanList
        // of the matching mUploadList entry, or null if that type is absent.
        val list:ArrayList<Map<String,Any?>> = arrayListOf()
        val planMap = mutableMapOf<String,Any?>()
        planMap["activityType"] = mMenuModel?.type
        // Falls back to 0 when there is no task id, matching the approve-course request.
        planMap["taskId"] = taskId?:0
        planMap["type"] = 2
        planMap["fileList"] = mUploadList.firstOrNull { it.type == 2 }?.mediaImageBeanList
        val courseMap = mutableMapOf<String,Any?>()
        courseMap["activityType"] = mMenuModel?.type
        courseMap["taskId"] = taskId?:0
        courseMap["type"] = 1
        courseMap["fileList"] = mUploadList.firstOrNull { it.type == 1 }?.mediaImageBeanList
        list.add(planMap)
        list.add(courseMap)
        // The outcome arrives in the mTeachDocumentMLD observer.
        mViewModel.requestTeachDocument(list)
    }


}
