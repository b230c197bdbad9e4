/*
 * Loads the image at the given path into this view with Glide, using the view's context.
 */
package app.ext

import android.widget.ImageView
import com.bumptech.glide.Glide

fun ImageView.loadImage(path: String) {
    Glide.with(context)
        .load(path)
        .into(this)
}
