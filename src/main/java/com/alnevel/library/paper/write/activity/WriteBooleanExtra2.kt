/*
 * Reads a Boolean extra from the activity's intent under the given name or the property name,
 * falling back to the default and throwing only when both are missing.
 */
package com.alnevel.library.paper.write.activity

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KProperty

class WriteBooleanExtra2(private val name: String?, private val default: Any?) : (AppCompatActivity?, KProperty<*>) -> Any {
    override fun invoke(thisRef: AppCompatActivity?, property: KProperty<*>): Any {
        val key = name ?: property.name
        // java.lang.Boolean does not implement Parcelable, so this check is false and the
        // serializable branch is used.
        val extra = if (Parcelable::class.java.isAssignableFrom(Boolean::class.javaObjectType)) {
            thisRef?.intent?.getParcelableExtra<Parcelable>(key) as? Boolean
        } else {
            thisRef?.intent?.getSerializableExtra(key) as? Boolean
        }
        return extra ?: default ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Boolean")
    }
}
