/*
 * Reads an Int intent extra for a delegated property, keyed by the given name or else the
 * property's name, and falls back to the default.
 */
package com.alnevel.library.paper.aijob.activity.replace

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KProperty

class IntExtraLookup(
    private val name: String?,
    private val default: Any?,
) : Function2<AppCompatActivity?, KProperty<*>, Int> {
    override fun invoke(thisRef: AppCompatActivity?, property: KProperty<*>): Int = (name
        ?: property.name).run {
        // Integer is not Parcelable, so this check is false and the serializable branch runs; an
        // absent or non-Int extra yields the default.
        if (Parcelable::class.java.isAssignableFrom(Int::class.javaObjectType)) {
            thisRef?.intent?.getParcelableExtra<Parcelable>(this)
        } else {
            thisRef?.intent?.getSerializableExtra(this)
        }
    } as? Int ?: default as Int
}
