package com.zalnodex.utils

import android.widget.ImageView

import com.bumptech.glide.Glide

/**
 * Loads the image at the URL into this view through Glide.
 */
fun ImageView.loadImageUrl(url: String) {
    Glide.with(context).load(url).into(this)
}
