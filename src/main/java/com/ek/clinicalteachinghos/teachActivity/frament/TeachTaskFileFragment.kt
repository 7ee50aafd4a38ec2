/*
 * Shows the image, video and document attachments of the task held by the CaseTalkDetailActivity
 * host. The host calls setFragmentData, which reads `mActivity.bean` and keeps the image or video
 * entries of `patrolFileList`, flagging each as video or not. Those entries go into a three-column
 * grid; tapping one opens ScaleImageActivity at that index. `lectureFiles` go into a single-column
 * list, and tapping one hands the file to WPSUtils to open or download. An empty group leaves its
 * RecyclerView invisible. setFragmentData uses `mBinding` and `requireContext`, so it must run
 * only after the view has been created.
 */
package com.ek.clinicalteachinghos.teachActivity.frament

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.databinding.ImageVideoFileListBinding
import com.ek.clinicalteachinghos.model.TeachTaskViewModel
import com.ek.clinicalteachinghos.teachActivity.activity.CaseTalkDetailActivity
import com.ek.commenlib.activity.ScaleImageActivity
import com.ek.commenlib.adapter.FileListAdapter
import com.ek.commenlib.adapter.ReviewFormatImageAdapter
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.utils.PhotoSelectUtil
import com.ek.commenlib.utils.WPSUtils
import com.ek.lcsxs.modellib.model.ImageBean
import com.ek.lcsxs.modellib.model.MenuData

class TeachTaskFileFragment : BaseFragment<CaseTalkDetailActivity>() {

    private lateinit var mBinding: ImageVideoFileListBinding
    private var mViewModel: TeachTaskViewModel? = null

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = ImageVideoFileListBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        // Scoped to the host activity, so this is the same TeachTaskViewModel instance the
        // activity and its other fragments get.
        mViewModel = ViewModelProvider(mActivity)[TeachTaskViewModel::class.java]
    }

    fun setFragmentData() {
        // A null `fileFormat` is checked as an empty string instead of throwing.
        val total = mActivity.bean?.patrolFileList?.filter {
            val fileFormat = it.fileFormat ?: ""
            PhotoSelectUtil.isImage(fileFormat) || PhotoSelectUtil.isVideo(fileFormat)
        }?.let { ArrayList<ImageBean>(it) } ?: ArrayList<ImageBean>()
        total.forEach {
            it.isVideo = PhotoSelectUtil.isVideo(it.fileFormat ?: "")
        }
        imageList(total)
        fileListContainer(mActivity.bean?.lectureFiles)
    }

    private fun imageList(imageList: ArrayList<ImageBean>) {
        if (imageList.isNotEmpty()) {
            mBinding.imageRecycler.layoutManager = GridLayoutManager(requireContext(), 3)
            val imageAdapter = ReviewFormatImageAdapter(false, mActivity)
            mBinding.imageRecycler.adapter = imageAdapter
            imageAdapter.setOnItemClickListener { _, _, position ->
                val imageList2 = ArrayList<MenuData>()
                imageList.forEach {
                    val data = MenuData(it.id, it.url)
                    data.isVideo = it.isVideo
                    imageList2.add(data)
                }
                val intent = Intent()
                intent.setClass(requireContext(), ScaleImageActivity::class.java)
                intent.putExtra("photoList", imageList2)
                intent.putExtra("position", position)
                startActivity(intent)
            }
            imageAdapter.setList(imageList)
        } else {
            // INVISIBLE still reserves the grid's space in the layout, unlike GONE.
            mBinding.imageRecycler.visibility = View.INVISIBLE
        }
    }

    private fun fileListContainer(fileList: ArrayList<ImageBean>?) {
        if (!fileList.isNullOrEmpty()) {
            mBinding.fileRecycler.layoutManager = LinearLayoutManager(requireContext())
            val fileAdapter = FileListAdapter()
            mBinding.fileRecycler.adapter = fileAdapter
            fileAdapter.setList(fileList)
            fileAdapter.setOnItemClickListener { _, _, position ->
                val bean = fileList[position]
                WPSUtils().openOrDownloadWPS(mActivity, bean.url!!, bean.fileFormat!!)
            }
        } else {
            mBinding.fileRecycler.visibility = View.INVISIBLE
        }
    }
}
