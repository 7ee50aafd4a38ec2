/*
 * Lets the user add or edit one award record with a date, a title and at most one image, then
 * submits it through TeacherStudentInfoViewModel. onCustomerCreate reads an optional RewardBean
 * from the intent, which switches the screen to edit mode and prefills the fields, then wires the
 * date picker, the image grid and the submit button. The date callback and the title field both
 * write into the shared mReward. Images picked in the photo selector come back through
 * onActivityResult and are uploaded, and on submit the adapter's uploaded URL is copied into
 * mReward. The submitStatus observer re-enables the button and closes the screen once a save
 * reports true.
 */
package com.ek.personmanager.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.adapter.ReviewImageAdapter
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.ImageFormatDataUtil
import com.ek.commenlib.utils.PhotoSelectUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.UploadImageUtil
import com.ek.personmanager.R
import com.ek.personmanager.databinding.AddRewardActivityBinding
import com.ek.personmanager.model.RewardBean
import com.ek.personmanager.model.TeacherStudentInfoViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig

private const val TAG = "AddRewordRecordActivity"
class AddRewordRecordActivity : BaseActivity() {
    private lateinit var mBinding: AddRewardActivityBinding
     private var mTitleType: String? = null
    private lateinit var mViewModel: TeacherStudentInfoViewModel
     private var uploadImageUtils: UploadImageUtil? = null;
    private lateinit var imageAdapter: ReviewImageAdapter
    /**
     * One image at most; the same limit goes to the image data builder and to every
     * UploadImageUtil call so they agree on the grid size.
     */
    private val maxPhotoNum = 1;
     /**
      * The record being built; in edit mode it is replaced by the intent's bean, and isAdd then
      * turns false and is passed unchanged to addReward.
      */
     private var mReward = RewardBean()
    private var isAdd = true


    override fun getBaseActivity(): AppCompatActivity {
        return this;
    }

    /**
     * Reads mBinding and mTitleType, so it can only run after onCustomerCreate has inflated the
     * layout and read the title extra.
     */
    override fun initBaseTitleBar() {
        mBinding.titleBarReward.apply {
            titleBaseTitleBar.text = mTitleType;
            backKeyBaseTitleBar.setOnClickListener {
                finish();
            }
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.add_reward_activity);
        mViewModel = ViewModelProvider(this)[TeacherStudentInfoViewModel::class.java];
        uploadImageUtils = UploadImageUtil.getInstance(this@AddRewordRecordActivity);
       mTitleType = intent.getStringExtra("title") ?: "添加奖项"
         // This must happen before uploadImageWidget, which builds the image grid from mReward.url
         // and so shows the existing image only if the bean is already in place.
         intent.getParcelableExtra<RewardBean?>("rewardBean")?.let {
             isAdd = false;
             mReward = it;
             mBinding.startTimeRewardTv.text = it.awardTimeStr;
             mBinding.nameRewardEt.setText(it.awardTitle);
         }

        // user type 4 keeps the label from the layout
        if(BaseApp.userBean?.userType != 4){
            mBinding.namePreRewardTv.text = "荣誉称号";
        }

        selectTime();
        uploadImageWidget();
        submit();

        // The button disabled in submit is re-enabled on every result, so a false result lets the
        // user retry while only true closes the page.
        val submitStatus = mViewModel.submitStatus;
        submitStatus.observe(this@AddRewordRecordActivity){
            mBinding.submitRewardBtn.isEnabled = true;
            if( it ){
                finish();
            }
        }
    }

    private fun submit(){
        mBinding.submitRewardBtn.setOnClickListener{
            // Checks run in order: the time must be set and differ from the placeholder prompt,
            // then the trimmed title must be non-empty; only then is the image URL read and the
            // button disabled so repeated taps cannot send twice before submitStatus answers.
            if( mReward.awardTime != "请选择开始时间" && !TextUtils.isEmpty(mReward.awardTime)){
               mReward.awardTitle = mBinding.nameRewardEt.text.toString().trim();
                if(TextUtils.isEmpty(mReward.awardTitle)) {
                    ToastUtils.showToast( this@AddRewordRecordActivity, "您还没有输入获奖称号！");
                    return@setOnClickListener;
                }
                    mReward.url = ImageFormatDataUtil.getUploadImageUrl( imageAdapter);
                    it.isEnabled = false;
                    mViewModel.addReward(mReward, isAdd);
            }else{
                ToastUtils.showToast( this@AddRewordRecordActivity, "请选择开始时间！");
            }
        }

    }

    private fun selectTime(){
        mBinding.startTimeRewardTv.setOnClickListener {
            // The selector offers dates from 1980 up to the current time.
            DateUtils.showDateSelector( this@AddRewordRecordActivity, null, true, true,
                false, false, false,
                1980, System.currentTimeMillis()).show();
        }

        // The result reaches the page through this listener registered on DateUtils rather than
        // through the dialog itself.
        DateUtils.setOnDateSelectListener( DateCallBack());

    }

    inner class DateCallBack : DateUtils.OnDateSelectListener{
        /**
         * Only the y_m_d form is kept, and it becomes both the stored awardTime and the shown
         * text, which is what submit later checks.
         */
        override fun onDateSelect(y_m_d_h_m: String, y_m: String, y_m_d: String, year: String) {
            mReward.awardTime = y_m_d;
            mBinding.startTimeRewardTv.text =  mReward.awardTime;

        }

    }

    private fun uploadImageWidget(){
        mBinding.apply {
            imageRecycler.layoutManager = GridLayoutManager(this@AddRewordRecordActivity, 3);
             imageAdapter = ReviewImageAdapter(true);
            imageRecycler.adapter = imageAdapter;
              // In add mode mReward.url is unset, so the grid starts empty; in edit mode it holds
              // the saved image. The same uploadImage list is handed to all three helpers so they
              // share one view of the images.
              val uploadImage = ImageFormatDataUtil.reviewImageData(mReward.url,maxPhotoNum);
              imageAdapter.setList(uploadImage);
        
              uploadImageUtils?.showScaleImageOrSelectPhoto(this@AddRewordRecordActivity, imageAdapter, uploadImage,maxPhotoNum);
              uploadImageUtils?.uploadAfterReviewImage(this@AddRewordRecordActivity,imageAdapter,uploadImage, true,maxPhotoNum);
              uploadImageUtils?.deleteImage(imageAdapter, uploadImage);
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A photo-selector result fills the adapter first, then the formatted paths are uploaded;
        // submit later takes the URL from the adapter.
        if(requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK){
            val selectList = PictureSelector.obtainSelectorList(data);
            imageAdapter.setSelectedData(selectList);
            val selectData = PhotoSelectUtil.formatSelectedPhoto( selectList);
            uploadImageUtils?.uploadImage( this@AddRewordRecordActivity, selectData);
       
        }
    }

}
