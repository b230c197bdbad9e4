package com.alnevel.library.paper.aijob.activity

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KProperty

// Reads a String extra from the activity's intent, keyed by the given key or the property name.
class ExtraLookup(
    private val key: String?,
    private val defaultValue: Any?
) : (AppCompatActivity?, KProperty<*>) -> String {

    override fun invoke(activity: AppCompatActivity?, property: KProperty<*>): String {
        val name = key ?: property.name
        // String is never Parcelable, so this check is always false and the Serializable branch is
        // the one that runs.
        val value = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(name) as? String
        } else {
            activity?.intent?.getSerializableExtra(name) as? String
        }
        // With no matching extra, a null or non-String default throws here instead of returning.
        return value ?: defaultValue as String
    }
}
