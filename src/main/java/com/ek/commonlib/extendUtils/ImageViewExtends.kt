/*
 * Adds Glide shortcuts to ImageView: a center-cropped image load, and a circle-cropped avatar load
 * that falls back to a default drawable on error.
 */
package com.ek.commonlib.extendUtils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.ek.commonlib.R

fun ImageView.setImageUrlEK(url: String?) {
    Glide.with(this.context).load(url).centerCrop().into(this)
}

fun ImageView.setAvatarEK(url: String?) {
    Glide.with(this.context).load(url).circleCrop().error(R.mipmap.default_avatar_icon).into(this)
}
