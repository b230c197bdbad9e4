/*
 * Reads a Boolean intent extra for a property, using the given key or the property's name, or else
 * the default.
 */
package com.alnevel.library.paper.school.activity

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KProperty

class IntentBooleanExtra(private val key: String?, private val default: Any?) :
    (AppCompatActivity?, KProperty<*>) -> Boolean {

    override fun invoke(activity: AppCompatActivity?, property: KProperty<*>): Boolean {
        val key = key ?: property.name
        // Boolean is not Parcelable, so the serializable branch is the one taken.
        val result = if (Parcelable::class.java.isAssignableFrom(Boolean::class.javaObjectType)) {
            activity?.intent?.getParcelableExtra<Parcelable>(key) as? Boolean
        } else activity?.intent?.getSerializableExtra(key) as? Boolean
        // A null activity, a missing extra or a non-Boolean value gives the default, which must
        // itself be a Boolean or this cast throws.
        return result ?: default as Boolean
    }
}
