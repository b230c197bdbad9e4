/*
 * Reads an ArrayList<String> extra from the host activity's intent, keyed by name or else by the
 * property's name, with a default as fallback.
 */
package com.alnevel.library.paper.school.activity

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KProperty

class IntentSerializableListProvider(
    private val name: String?,
    private val default: Any?
) : (AppCompatActivity?, KProperty<*>) -> ArrayList<String> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun invoke(
        thisRef: AppCompatActivity?,
        property: KProperty<*>
    ): ArrayList<String> {
        val key = name ?: property.name

        val cls = ArrayList::class.java
        // java.util.ArrayList does not implement Parcelable, so getSerializableExtra is what runs.
        val result = if (Parcelable::class.java.isAssignableFrom(cls)) {
            thisRef?.intent?.getParcelableExtra<Parcelable>(key)
        } else {
            thisRef?.intent?.getSerializableExtra(key)
        }

        // A missing or non-ArrayList extra falls back to default. A null default throws
        // NullPointerException, and a default of another type throws ClassCastException.
        return result as? ArrayList<String> ?: default as ArrayList<String>? ?: throw NullPointerException(
            "null cannot be cast to non-null type java.util.ArrayList<kotlin.String>"
        )
    }
}
