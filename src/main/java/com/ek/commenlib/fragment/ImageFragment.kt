/*
 * Shows one image in a photo view inside ScaleImageActivity, with a close button that finishes the
 * host activity. getInstance stores the URL and an optional MenuData in the arguments. When the
 * view is created, "imgUrl" is used first, and the menu's icon is used when the URL is empty.
 * Glide loads the image with fitCenter and shows a vector drawable on error.
 */
package com.ek.commenlib.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ek.commenlib.R
import com.ek.commenlib.activity.ScaleImageActivity
import com.ek.commenlib.databinding.FragmentImageBinding
import com.ek.lcsxs.modellib.model.MenuData

/**
 * 图片页面
 */
class ImageFragment : BaseFragment<ScaleImageActivity>() {
    private lateinit var mBinding :FragmentImageBinding

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_image,container,false)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        val menuData = arguments?.getParcelable<MenuData>("menuData")
        // The elvis turns a missing argument into "" so one isEmpty check covers both cases. For
        // example, getInstance("", menu) loads menu.icon. If menuData is also absent, imageUrl
        // ends up null.
        var imageUrl: String? = arguments?.getString("imgUrl")?:""
        if (TextUtils.isEmpty(imageUrl)){
            imageUrl = menuData?.icon
        }
        // Glide.with ties this request to mActivity's lifecycle.
        Glide.with(mActivity).load(imageUrl).apply(RequestOptions().fitCenter()).error(R.drawable.upload_image_vector).into(mBinding.photoView)
        mBinding.closeScaleImage.setOnClickListener {requireActivity().finish()}
    }

    companion object {
        /**
         * menuData defaults to null and is stored as null, so then only imgUrl can supply an
         * image.
         */
        fun getInstance(imgUrl:String,menuData:MenuData? = null):ImageFragment{
            val fragment = ImageFragment()
            val bundle = Bundle()
            bundle.putString("imgUrl",imgUrl)
            bundle.putParcelable("menuData",menuData)
            fragment.arguments = bundle
                    return fragment
        }
    }
}
