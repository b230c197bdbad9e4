/*
 * Reads a Boolean extra from an activity's intent, keyed by the given key or else the property
 * name, and falls back to a default.
 */
package com.alnevel.library.paper.collect.activity

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KProperty

/** Intent 中读取 Boolean 类型 extra。 */
class ExtraBooleanLookup(
    private val key: String?,
    private val default: Any?,
) : (AppCompatActivity?, KProperty<*>) -> Boolean {
    override fun invoke(activity: AppCompatActivity?, property: KProperty<*>): Boolean {
        val k = key ?: property.name
        // Boolean's boxed class does not implement Parcelable, so this check is false and the
        // serializable branch is the one taken.
        val value = if (Parcelable::class.java.isAssignableFrom(Boolean::class.javaObjectType)) {
            activity?.intent?.getParcelableExtra<Parcelable>(k) as? Boolean
        } else {
            activity?.intent?.getSerializableExtra(k) as? Boolean
        }
        // A null activity, a missing extra or a non-Boolean value yields the default; a null or
        // non-Boolean default makes this cast throw.
        return value ?: default as Boolean
    }
}
