/*
 * Edits and saves a student's answer to one homework part, which can be text, up to nine images
 * and up to nine videos, as commitType allows. The answer starts from the "homeworkAnswer" extra
 * or a new HomeworkAnswer, and the work and part ids from the intent are added to it. The text
 * listener and the image and video grids are set up from mSubmit, so it must be filled before they
 * run. Picking and uploading go through UploadImageUtil, and the results come back through
 * UploadImageVM LiveData, which refreshes the grids. Submit copies the uploaded URLs into mSubmit
 * and calls addHomeworkAnswer; after a save, "stuHomeworkList" is posted so
 * StuViewHomeworkActivity reloads.
 */
package com.ek.other.classschedule.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.adapter.ReviewFormatImageAdapter
import com.ek.commenlib.adapter.ReviewImageAdapter
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ImageFormatDataUtil
import com.ek.commenlib.utils.PhotoSelectUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.UploadImageUtil
import com.ek.commenlib.viewmodel.UploadImageVM
import com.ek.commenlib.widget.EditTextChangeListener
import com.ek.lcsxs.modellib.model.ImageBean
import com.ek.lcsxs.modellib.model.MenuData
import com.ek.other.R
import com.ek.other.classschedule.model.HomeworkAnswer
import com.ek.other.classschedule.model.HomeworkVM
import com.ek.other.databinding.SubmitHomeworkActivityBinding
import com.luck.picture.lib.config.PictureConfig
import org.greenrobot.eventbus.EventBus

private const val TAG = "SubmitHomeworkActivity"

/**
 * 提交作业
 * */
class SubmitHomeworkActivity : BaseActivity() {

    private lateinit var mBinding: SubmitHomeworkActivityBinding
    private var mImgAdapter: ReviewImageAdapter?=null//创建图片适配器
    /**
     * The same cap of 9 applies to both the image grid and the video grid.
     */
    private val maxPhotoNum = 9 //最大图片数
    private var imgList = arrayListOf<MenuData>()//图片列表
    private lateinit var mViewModel:HomeworkVM
    private var mCommitType: String? = null //1文字+ 2图片+3视频
    private var mSubmit: HomeworkAnswer? = null
    private var uploadImageUtils:UploadImageUtil?=null
    private lateinit var mUploadImageVM: UploadImageVM
    private var mVideoAdapter: ReviewFormatImageAdapter? =
        null//创建视频适配器

    private var videoList = arrayListOf<ImageBean>()//视频列表

    /**
     * Records which picker was opened last (1 for images, 2 for videos), because both pickers
     * return with the same request code.
     */
    private var mImgType = 1

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.submit_homework_activity)
        mUploadImageVM = ViewModelProvider(this)[UploadImageVM::class.java]
        mViewModel=ViewModelProvider(this)[HomeworkVM::class.java]


        setTitleBackKey(mBinding.titleSubmitHomework, "提交作业")
        uploadImageUtils=UploadImageUtil.getInstance(this)
        //第n次作业
        val workSort:Int=intent.getIntExtra("workSort",1)
        //提交方式
        mCommitType = intent.getStringExtra("commitType")
        // Without a stored answer extra a new answer is started, so submit still works.
        mSubmit=intent.getParcelableExtra<HomeworkAnswer>("homeworkAnswer") ?: HomeworkAnswer()
        // Both ids fall back to -1 when the extra is absent.
        mSubmit?.assignmentWorkId=intent.getIntExtra("assignmentWorkId",-1)
        mSubmit?.assignmentWorkPartId=intent.getIntExtra("assignmentWorkPartId",-1)

        mBinding.taskSubmitHomework.text="作业$workSort"
        // Sets the listener before setText, so the stored answer text also updates the character
        // counter.
        contentInputListener()
        changeLayout()
        imgContainer()
        videoContainer()
        submitHomework()
    }

    private fun submitHomework() {
        mBinding.submitStuHomeworkBtn.setOnClickListener {
            // Both adapters are created in onCustomerCreate, so they are set by the time the
            // button can be clicked; their uploaded URLs replace the answer's img and video.
            mSubmit?.img=ImageFormatDataUtil.getUploadImageUrl(mImgAdapter!!)
            mSubmit?.video=ImageFormatDataUtil.getUploadImageUrl(mVideoAdapter!!)
            AlertDialogUtil.showLoading(this)
            mViewModel.addHomeworkAnswer(mSubmit!!)
        }
    }

    override fun onResponseResult() {
        val submitStatus: MutableLiveData<Int> = mViewModel.submitStatusBaseIntMLD
        submitStatus.observe(this, Observer {
            // -100 is the only value treated as failure. Otherwise the value is kept as the answer
            // id, and the screen stays open, so a later submit from here carries that id.
            if (it == null || it != -100){
                mSubmit?.id=it.toString()
                ToastUtils.showLongToast(this, "提交成功")
                EventBus.getDefault().post("stuHomeworkList")
            }
        })

        val imageListMLD: MutableLiveData<ArrayList<MenuData>> = mUploadImageVM.imageListMLD
        imageListMLD.observe(this, Observer {
            //关闭加载动画
            uploadImageUtils?.dismissProgress()
            // Nothing is processed for an empty list, or for a list holding only the single -1 add
            // tile.
            if (it != null && it.size > 0 && !(it.size == 1 && it[0].id == -1)) {
                uploadImageUtils?.uploadImgHandler(imgList,mImgAdapter, false, it, maxPhotoNum,mImgType)
            }
        })

        val formatImageListMLD = mUploadImageVM.formatImageListMLD
        //文件上传结果
        formatImageListMLD.observe(this, Observer {
            uploadImageUtils?.dismissProgress()

            it.forEach {
                // Each returned file is marked as a video by its fileFormat, which must not be
                // null.
                it.video=PhotoSelectUtil.isVideo(it.fileFormat!!)
            }
            videoList.clear()
            videoList.addAll(it)
            // The -1 add tile is appended only while there is room and none is present. For
            // example, 3 videos give 4 items, while 9 videos give no tile.
            if (videoList.size<maxPhotoNum && !videoList.any { it.id==-1 }){
                videoList.add(ImageBean().apply {
                    id=-1
                })
            }
            mVideoAdapter?.setList(videoList)
        })

    }

    /**
     *布局改变
     * */
    private fun changeLayout() {
        //根据提交方式调整视图显示
        val commitTxtStrContent = StringBuilder()
        // The label is built from the type codes. For example, "13" gives "文字+视频", and "12" gives
        // "文字+图片+", whose trailing plus is removed below.
        if (mCommitType?.contains("1")==true) {
            commitTxtStrContent.append("文字+")
        }else{
            mBinding.contentStuAddHomeworkEt.visibility=View.GONE
            mBinding.numStuAddHomeworkTv.visibility=View.GONE
            mBinding.contentBottomLineSubHomework.visibility=View.GONE
        }
        if (mCommitType?.contains("2")==true) {
            commitTxtStrContent.append("图片+")
        }else{
            mBinding.imgSubHomeworkLL.visibility=View.GONE
            mBinding.recyclerImgStuAddHomework.visibility=View.GONE
            mBinding.imgLineSubHomework.visibility=View.GONE
        }
        if (mCommitType?.contains("3")==true) {
            commitTxtStrContent.append("视频")
        }else{
            mBinding.videoSubHomeworkLL.visibility=View.GONE
            mBinding.recyclerVideoStuAddHomework.visibility=View.GONE
        }
        if (commitTxtStrContent.endsWith("+")) {
            commitTxtStrContent.deleteCharAt(commitTxtStrContent.lastIndexOf("+"))
        }
        mBinding.typeStuHomeworkTv.text = "提交方式：%s".format(commitTxtStrContent)
    }


    //文字输入监听，显示字数
    private fun contentInputListener() {
        mBinding.contentStuAddHomeworkEt.addTextChangedListener(object :
            EditTextChangeListener() {

            override fun afterText(content: String?) {
                mSubmit?.assignmentWorkPartAnswer=content
                mBinding.numStuAddHomeworkTv.text = "%s/999".format(content?.length)
            }
        })
        // Restores any text already saved in the answer, and setting it runs the listener above.
        mBinding.contentStuAddHomeworkEt.setText(mSubmit?.assignmentWorkPartAnswer)

    }
    /**
     * 图片的容器
     * */
    private fun imgContainer() {
        //创建网格布局管理器
        mBinding.recyclerImgStuAddHomework.layoutManager = GridLayoutManager(this, 3)
        //创建图片适配器
        mImgAdapter =
            ReviewImageAdapter(
                true
            )
            //设置图片适配器
        mBinding.recyclerImgStuAddHomework.adapter = mImgAdapter
        //数据处理
        imgList=ImageFormatDataUtil.reviewImageData(mSubmit?.img,maxPhotoNum)
        // Images loaded from the saved answer (id 2) get code "1", which is the only code the
        // delete listener acts on.
        imgList.filter { it.id==2 }.forEach {
            it.code="1"
        }
        //设置适配器数据
        mImgAdapter?.setList(imgList)
        //设置条目点击事件
        mImgAdapter?.setOnItemClickListener { adapter, _, position ->
            //jump to select photo activity
            if (imgList[position].id == -1) {
                // Marks the coming picker result as an image selection for onActivityResult.
                mImgType=1
                uploadImageUtils?.selectImg(
                    this,
                    mImgAdapter!!,
                    imgList,
                    maxPhotoNum,
                    true
                )
            } else {
                uploadImageUtils?.showScaleImg(this,imgList, position)
            }
        }

        mImgAdapter?.setOnImageDeleteListener(object :ReviewImageAdapter.OnImageDeleteListener{

            override fun onImageDelete(position: Int) {
                // Deleting an item is ignored unless its code is "1".
                if (mImgAdapter!!.data[position].code != "1"){//只处理code为"1"的图片
                    return
                }
                uploadImageUtils?.deleteImgHandler(imgList,position,mImgAdapter!!)
            }

        })

    }


    private fun videoContainer() {
        mBinding.recyclerVideoStuAddHomework.layoutManager = GridLayoutManager(this, 3)
        mVideoAdapter = ReviewFormatImageAdapter(
            true,this
        )

        mBinding.recyclerVideoStuAddHomework.adapter = mVideoAdapter
        videoList=ImageFormatDataUtil.reviewFormatImgList(mSubmit?.video,maxPhotoNum)
        // Entries loaded from the saved answer (id 2) are flagged as videos.
        videoList.filter{it.id==2}.forEach { it.video=true }
        mVideoAdapter?.setList(videoList)
        mVideoAdapter?.setOnItemClickListener { adapter, view, position ->
            if (videoList[position].id == -1) {
                //展示选择框
                mImgType=2
                // Marks the coming picker result as a video selection for onActivityResult.
                uploadImageUtils?.selectVideo(
                    this,
                    mVideoAdapter!!,
                    videoList,
                    maxPhotoNum
                )
            } else {
                // Other tiles play the video at its url, which must not be null.
                ImageFormatDataUtil.showVideo(this,videoList[position].url!!)
            }
        }
        //删除视频
        mVideoAdapter?.setOnImageDeleteListener(object :ReviewFormatImageAdapter.OnImageDeleteListener{
            override fun onImageDelete(position: Int) {
                uploadImageUtils?.deleteFormatFileHandler(videoList,position, mVideoAdapter!!)
            }
        })
    }


    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick is ignored.
        if (resultCode != Activity.RESULT_OK){
            return
        }
        when (requestCode) {
            PictureConfig.CHOOSE_REQUEST -> {
                // Both pickers return CHOOSE_REQUEST, so mImgType decides whether the result goes
                // to the image grid or the video grid.
                if (mImgType == 1){
                    uploadImageUtils?.formatSelectImageData(
                        this,
                        data,
                        mImgAdapter!!,
                        imgList
                    )
                }else{
                    uploadImageUtils?.formatSelectImageDataByAddTeach(
                        this,
                        data,
                        mVideoAdapter!!,
                        videoList
                    )
                }


            }
        }
    }
}
