/*
 * Reads an ArrayList<Int> from the host activity's intent extras through a function shaped like a
 * delegate getter, and falls back to a default when the extra is missing.
 */
package com.alnevel.library.paper.school.activity

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KProperty

class IntentParcelableListProvider(
    private val name: String?,
    private val default: Any?
) : (AppCompatActivity?, KProperty<*>) -> ArrayList<Int> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun invoke(thisRef: AppCompatActivity?, property: KProperty<*>): ArrayList<Int> =
        (name ?: property.name).let { key ->
            if (Parcelable::class.java.isAssignableFrom(ArrayList::class.java))
                // ArrayList does not implement Parcelable, so the serializable branch is the one
                // taken, and a null activity yields null.
                thisRef?.intent?.getParcelableExtra<Parcelable>(key) else thisRef?.intent?.getSerializableExtra(key)
        }.let {
            // Element types go unchecked, and when there is no list and the default is null this
            // throws.
            it as? ArrayList<Int> ?: default as ArrayList<Int>? ?: throw NullPointerException(
                "null cannot be cast to non-null type java.util.ArrayList<kotlin.Int>"
            )
        }
}
