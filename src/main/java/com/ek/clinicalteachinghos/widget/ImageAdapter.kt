/*
 * Data binding adapters for image views. srcCompat takes a drawable resource id, and android:src
 * takes an image path that Glide loads.
 */
package com.ek.clinicalteachinghos.widget

import android.text.TextUtils
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.ek.commenlib.R

object ImageAdapter {
    @BindingAdapter("srcCompat")
    @JvmStatic
    fun setImageResource(imageView: AppCompatImageView, resource: Int) {
        // -1 means no image and leaves the view unchanged; a failing resource is only logged.
        if (resource == -1) {
            return
        }
        try {
            imageView.setImageResource(resource)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @BindingAdapter("android:src")
    @JvmStatic
    fun setImageResource(imageView: ImageView, imagePath: String) {
        // An empty path leaves the view unchanged. A loaded image is center-cropped, and a failed
        // load shows the upload_image_vector drawable.
        if (!TextUtils.isEmpty(imagePath)) {
            Glide.with(imageView.context)
                .load(imagePath)
                .centerCrop()
                .error(R.drawable.upload_image_vector)
                .into(imageView)
        }
    }
}
