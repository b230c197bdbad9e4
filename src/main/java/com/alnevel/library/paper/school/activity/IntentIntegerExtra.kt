/*
 * Reads an Int intent extra for a property, using the given key or the property's name, or else
 * the default.
 */
package com.alnevel.library.paper.school.activity

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KProperty

class IntentIntegerExtra(private val key: String?, private val default: Any?) :
    (AppCompatActivity?, KProperty<*>) -> Int {

    override fun invoke(activity: AppCompatActivity?, property: KProperty<*>): Int {
        val key = key ?: property.name
        // Integer is not Parcelable, so the serializable read runs.
        val result = if (Parcelable::class.java.isAssignableFrom(Int::class.javaObjectType)) {
            activity?.intent?.getParcelableExtra<Parcelable>(key) as? Int
        } else activity?.intent?.getSerializableExtra(key) as? Int
        // An extra stored as 5L fails the Int cast and gives the default, which must be a non-null
        // Int.
        return result ?: default as Int
    }
}
