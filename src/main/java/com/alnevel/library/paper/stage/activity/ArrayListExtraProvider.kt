package com.alnevel.library.paper.stage.activity

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KProperty

class ArrayListExtraProvider(
    private val key: String?,
    private val defaultValue: Any?,
) : (AppCompatActivity?, KProperty<*>) -> ArrayList<String> {

    // Reads the intent extra named by the key, or by the property when no key is given,
    // and falls back to the default value when the extra is missing.
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(thisRef: AppCompatActivity?, property: KProperty<*>): ArrayList<String> {
        val name = key ?: property.name
        // ArrayList does not implement Parcelable, so the Serializable branch is the one taken.
        val values = if (Parcelable::class.java.isAssignableFrom(ArrayList::class.java)) {
            thisRef?.intent?.getParcelableExtra<Parcelable>(name) as? ArrayList<String>
        } else {
            // The cast checks only for ArrayList; element types are unchecked, so non-String items
            // surface later.
            thisRef?.intent?.getSerializableExtra(name) as? ArrayList<String>
        }
        // A null activity, missing extra or extra of another type all fall back; a null default
        // then throws.
        return values ?: defaultValue as ArrayList<String>
    }
}
