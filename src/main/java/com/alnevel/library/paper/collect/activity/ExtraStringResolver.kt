/*
 * Reads a String intent extra from an activity for a delegated property, using the given name as
 * key or else the property's name.
 */
package com.alnevel.library.paper.collect.activity

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KProperty

class ExtraStringResolver(
    private val name: String?,
    private val defaultValue: Any?
) : (AppCompatActivity?, KProperty<*>) -> String {
    override fun invoke(activity: AppCompatActivity?, property: KProperty<*>): String {
        val key = name ?: property.name
        return if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(key) as? String
        } else {
            // With no activity, no extra or a non-String value, defaultValue is returned, so it
            // must be a String.
            activity?.intent?.getSerializableExtra(key) as? String
        } ?: defaultValue as String
    }
}
