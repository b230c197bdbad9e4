package com.alnevel.library.paper.collect.activity

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KProperty

// Reads a Boolean intent extra keyed by the given key or the property name, falling back to the default.
class BooleanExtraGetter(
    private val key: String?,
    private val defaultValue: Any?
) : Function2<AppCompatActivity?, KProperty<*>, Boolean> {
    /**
     * Returns the default when the activity is null or the extra is missing or not a Boolean; a
     * null or non-Boolean default then fails its cast.
     */
    override fun invoke(thisRef: AppCompatActivity?, property: KProperty<*>): Boolean {
        val bundleKey = key ?: property.name
        // Boolean is not a Parcelable, so this check is false and the serializable path is the one
        // read.
        return if (Parcelable::class.java.isAssignableFrom(Boolean::class.java)) {
            thisRef?.intent?.getParcelableExtra<Parcelable>(bundleKey)
        } else {
            thisRef?.intent?.getSerializableExtra(bundleKey)
        } as? Boolean ?: defaultValue as Boolean
    }
}
