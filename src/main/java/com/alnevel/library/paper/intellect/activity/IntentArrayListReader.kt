/*
 * Supplies an activity's SubjectKnowEntity list extra when invoked with the activity and the
 * property being read.
 */
package com.alnevel.library.paper.intellect.activity

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import com.alnevel.library.net.entity.definition.SubjectKnowEntity
import kotlin.reflect.KProperty

/**
 * Reads an ArrayList extra from the activity's intent, keyed by [key] or else by the property name.
 */
class IntentArrayListReader(private val key: String?, private val defaultValue: ArrayList<SubjectKnowEntity>?) : (AppCompatActivity?, KProperty<*>) -> ArrayList<SubjectKnowEntity> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(activity: AppCompatActivity?, property: KProperty<*>): ArrayList<SubjectKnowEntity> {
        val key = key ?: property.name
        // ArrayList does not implement Parcelable, so this check is false and the extra is read
        // with getSerializableExtra.
        val value = if (Parcelable::class.java.isAssignableFrom(ArrayList::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(key)
        } else {
            activity?.intent?.getSerializableExtra(key)
        }
        // A missing or non-list extra falls back to defaultValue; if that is also null, the cast
        // fails.
        return ((value as? ArrayList<SubjectKnowEntity>) ?: defaultValue) as ArrayList<SubjectKnowEntity>
    }
}
