/*
 * Reads a String extra from an activity's intent, keyed by the given key or else the property
 * name, and falls back to a default.
 */
package com.alnevel.library.paper.collect.activity

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KProperty

/** Intent 中读取 String 类型 extra。 */
class ExtraStringLookup(
    private val key: String?,
    private val default: Any?,
) : (AppCompatActivity?, KProperty<*>) -> String {
    override fun invoke(activity: AppCompatActivity?, property: KProperty<*>): String {
        val k = key ?: property.name
        // String does not implement Parcelable, so this check is false and only the serializable
        // branch runs.
        val value = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(k) as? String
        } else {
            activity?.intent?.getSerializableExtra(k) as? String
        }
        // A null activity, an absent extra or a value of another type gives the default; a null
        // default makes the cast throw.
        return value ?: default as String
    }
}
