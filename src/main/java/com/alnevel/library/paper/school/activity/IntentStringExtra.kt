/*
 * Reads a String intent extra for a property, using the given key or the property's name, or else
 * the default.
 */
package com.alnevel.library.paper.school.activity

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KProperty

class IntentStringExtra(private val key: String?, private val default: Any?) :
    (AppCompatActivity?, KProperty<*>) -> String {

    override fun invoke(activity: AppCompatActivity?, property: KProperty<*>): String {
        val key = key ?: property.name
        // String is not Parcelable, so the value comes from getSerializableExtra.
        val result = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(key) as? String
        } else activity?.intent?.getSerializableExtra(key) as? String
        // A missing or non-String extra gives the default, and a null default makes this cast
        // throw.
        return result ?: default as String
    }
}
