/*
 * Reads a String intent extra for an activity property and falls back to a supplied default when
 * the activity, the extra or a String value is missing.
 */
package com.alnevel.library.paper.write.activity

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KProperty

class StringExtraDelegate(private val key: String?, private val defValue: Any?) : (AppCompatActivity?, KProperty<*>) -> Any {

    override fun invoke(source: AppCompatActivity?, property: KProperty<*>): Any {
        val key: String = this.key ?: property.name
        // String does not implement Parcelable, so the serializable branch runs; a null defValue
        // throws.
        return (if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            source?.intent?.getParcelableExtra<Parcelable>(key)
        } else {
            source?.intent?.getSerializableExtra(key)
        } as? String) ?: defValue ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
    }
}
