/*
 * Image view that remembers the last image level it applied, so a repeated call with the same
 * level skips the superclass, and getImageLevel returns that cached value.
 */
package com.alnevel.libary.jetpack.util

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class LevelImageView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {
    private var level: Int = 0
    private var maxLevel = 10

    fun getImageLevel(): Int {
        return level
    }

    override fun setImageLevel(level: Int) {
        if (this.level == level) {
            return
        }
        super.setImageLevel(level)
        this.level = level
    }

    fun setMaxLevel(maxLevel: Int) {
        this.maxLevel = maxLevel
    }
}
