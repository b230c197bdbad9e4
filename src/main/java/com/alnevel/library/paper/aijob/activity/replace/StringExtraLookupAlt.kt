/*
 * Resolves a String intent extra for a delegated property, with the same lookup written as
 * separate steps.
 */
package com.alnevel.library.paper.aijob.activity.replace

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KProperty

class StringExtraLookupAlt(
    private val name: String?,
    private val default: Any?,
) : (AppCompatActivity?, KProperty<*>) -> String {
    override fun invoke(thisRef: AppCompatActivity?, property: KProperty<*>): String {
        // An explicit name overrides the property's own name as the extra key.
        val key = name ?: property.name
        // String never implements Parcelable, so the serializable lookup runs.
        val value = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            thisRef?.intent?.getParcelableExtra<Parcelable>(key)
        } else {
            thisRef?.intent?.getSerializableExtra(key)
        } as? String
        // With no String extra, default is cast to String, which fails if it is null or another
        // type.
        return value ?: default as String
    }
}
