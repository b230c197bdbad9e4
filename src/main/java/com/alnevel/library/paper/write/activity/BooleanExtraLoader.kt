/*
 * Reads a Boolean intent extra for an activity property and falls back to a supplied default when
 * the activity, the extra or a Boolean value is missing.
 */
package com.alnevel.library.paper.write.activity

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KProperty

class BooleanExtraLoader(private val key: String?, private val defValue: Any?) : (AppCompatActivity?, KProperty<*>) -> Any {

    override fun invoke(source: AppCompatActivity?, property: KProperty<*>): Any {
        val key: String = this.key ?: property.name
        // java.lang.Boolean does not implement Parcelable, so the serializable branch runs; a null
        // defValue throws.
        return (if (Parcelable::class.java.isAssignableFrom(Boolean::class.javaObjectType)) {
            source?.intent?.getParcelableExtra<Parcelable>(key)
        } else {
            source?.intent?.getSerializableExtra(key)
        } as? Boolean) ?: defValue ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Boolean")
    }
}
