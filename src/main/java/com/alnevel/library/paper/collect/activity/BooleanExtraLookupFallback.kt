/*
 * Reads a Boolean intent extra for the property being accessed, returning the stored default when
 * the activity, its intent or a Boolean extra is absent.
 */
package com.alnevel.library.paper.collect.activity

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KProperty

class BooleanExtraLookupFallback(
    private val extraName: String?,
    private val defaultValue: Any?
) : (AppCompatActivity?, KProperty<*>) -> Boolean {
    override fun invoke(activity: AppCompatActivity?, property: KProperty<*>): Boolean {
        // A null extraName falls back to the property name, so a property isEdit reads the extra
        // "isEdit".
        val extraName = extraName ?: property.name
        return if (Parcelable::class.java.isAssignableFrom(Boolean::class.javaObjectType)) {
            activity?.intent?.getParcelableExtra<Parcelable>(extraName) as? Boolean
                ?: defaultValue as Boolean
        } else {
            // java.lang.Boolean is not Parcelable, so this branch runs; a null or non-Boolean
            // default makes the cast throw.
            activity?.intent?.getSerializableExtra(extraName) as? Boolean ?: defaultValue as Boolean
        }
    }
}
