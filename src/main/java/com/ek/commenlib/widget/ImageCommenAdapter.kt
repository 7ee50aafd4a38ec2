/*
 * Data-binding adapters for image attributes. srcCompat sets a drawable id directly, while
 * android:src accepts either a path string or a resource id and loads it through Glide with
 * center-crop and an error placeholder.
 */
package com.ek.commenlib.widget

import android.text.TextUtils
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.ek.commenlib.R

object ImageCommenAdapter {

    @JvmStatic
    @BindingAdapter(value = ["srcCompat"])
    fun setImageResource(imageView: AppCompatImageView, @DrawableRes resource: Int) {

        // -1 acts as a no-image value and leaves the current drawable unchanged.
        if (resource == -1) {
            return
        }

        try {
            imageView.setImageResource(resource)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @JvmStatic
    @BindingAdapter(value = ["android:src"])
    fun setImageResource(imageView: ImageView, imagePath: String) {
        // An empty path skips loading and keeps whatever image is already shown.
        if (TextUtils.isEmpty(imagePath)) return
        Glide.with(imageView.context).load(imagePath).centerCrop().error(R.drawable.upload_image_vector).into(imageView)
    }

    @JvmStatic
    @BindingAdapter(value = ["android:src"])
    fun setImageResource(imageView: ImageView, imagePath: Int) {
        Glide.with(imageView.context).load(imagePath).centerCrop().error(R.drawable.upload_image_vector).into(imageView)
    }
}
