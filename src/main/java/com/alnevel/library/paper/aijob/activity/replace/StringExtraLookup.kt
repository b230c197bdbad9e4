/*
 * Reads a String intent extra for a delegated property, keyed by the given name or else the
 * property's name.
 */
package com.alnevel.library.paper.aijob.activity.replace

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KProperty

class StringExtraLookup(
    private val name: String?,
    private val default: Any?,
) : Function2<AppCompatActivity?, KProperty<*>, String> {
    override fun invoke(thisRef: AppCompatActivity?, property: KProperty<*>): String = (name
        ?: property.name).run {
        // String is not Parcelable, so getSerializableExtra is used; a missing or non-String extra
        // falls back to the default, which must itself be a String or the cast fails.
        if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            thisRef?.intent?.getParcelableExtra<Parcelable>(this)
        } else {
            thisRef?.intent?.getSerializableExtra(this)
        }
    } as? String ?: default as String
}
