/*
 * Returns the assigned-topics list for an activity property. It reads an intent extra under the
 * given key, or under the property's name when the key is null, and returns the extra if it is an
 * ArrayList; otherwise it returns the default.
 */
package com.alnevel.library.read.subject.activity

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import com.alnevel.library.read.subject.entity.SubjectReviewProgressEntity
import kotlin.reflect.KProperty

/** Reads the assigned topics list from the activity's intent extras, falling back to [default]. */
class AssignTopicsExtraReader(
    private val key: String?,
    private val default: Any?
) : (AppCompatActivity?, KProperty<*>) -> ArrayList<SubjectReviewProgressEntity.AssignTopicsBean> {
    override fun invoke(
        thisRef: AppCompatActivity?,
        property: KProperty<*>
    ): ArrayList<SubjectReviewProgressEntity.AssignTopicsBean> {
        val key = key ?: property.name
        // ArrayList does not implement Parcelable, so this check is false and the value always
        // comes from getSerializableExtra.
        val value =
            if (Parcelable::class.java.isAssignableFrom(ArrayList::class.java)) thisRef?.intent?.getParcelableExtra<Parcelable>(
                key
            )
            else thisRef?.intent?.getSerializableExtra(key)
        (value as? ArrayList<*>)?.let {
            // Generic element types are erased at runtime, so this cast does not check the list's
            // elements.
            @Suppress("UNCHECKED_CAST")
            return it as ArrayList<SubjectReviewProgressEntity.AssignTopicsBean>
        }
        // With no usable extra, a null default throws NullPointerException, and a default of
        // another type throws ClassCastException.
        @Suppress("UNCHECKED_CAST")
        return (default
            ?: throw NullPointerException("null cannot be cast to non-null type java.util.ArrayList<com.alnevel.library.read.subject.entity.SubjectReviewProgressEntity.AssignTopicsBean>")) as ArrayList<SubjectReviewProgressEntity.AssignTopicsBean>
    }
}
