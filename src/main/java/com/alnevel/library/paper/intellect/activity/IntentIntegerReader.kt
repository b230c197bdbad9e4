package com.alnevel.library.paper.intellect.activity

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KProperty

/**
 * Reads an Int extra from the activity's intent, keyed by [key] or else by the property name.
 */
class IntentIntegerReader(private val key: String?, private val defaultValue: Int?) : (AppCompatActivity?, KProperty<*>) -> Int {

    override fun invoke(activity: AppCompatActivity?, property: KProperty<*>): Int {
        val key = key ?: property.name
        // Int is not Parcelable, so this branch never runs and the value is always read as a
        // Serializable extra.
        val value = if (Parcelable::class.java.isAssignableFrom(Int::class.javaObjectType)) {
            activity?.intent?.getParcelableExtra<Parcelable>(key)
        } else {
            activity?.intent?.getSerializableExtra(key)
        }
        // A missing or non-Int extra falls back to defaultValue; if that is also null, the cast
        // throws.
        return ((value as? Int) ?: defaultValue) as Int
    }
}
