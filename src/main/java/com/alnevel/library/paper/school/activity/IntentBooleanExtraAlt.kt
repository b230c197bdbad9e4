/*
 * Returns a Boolean from the activity's intent for a property, keyed by the given key or the
 * property's name, or else the default.
 */
package com.alnevel.library.paper.school.activity

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KProperty

class IntentBooleanExtraAlt(private val key: String?, private val default: Any?) :
    (AppCompatActivity?, KProperty<*>) -> Boolean {

    override fun invoke(activity: AppCompatActivity?, property: KProperty<*>): Boolean {
        val key = key ?: property.name
        // java.lang.Boolean does not implement Parcelable, so getSerializableExtra does the read.
        val result = if (Parcelable::class.java.isAssignableFrom(Boolean::class.javaObjectType)) {
            activity?.intent?.getParcelableExtra<Parcelable>(key) as? Boolean
        } else activity?.intent?.getSerializableExtra(key) as? Boolean
        // Falls back when the extra is absent or not a Boolean; a null or non-Boolean default
        // makes this cast throw.
        return result ?: default as Boolean
    }
}
