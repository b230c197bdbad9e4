package com.alnevel.library.paper.stage.activity

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KProperty

class StringExtraProvider(
    private val key: String?,
    private val defaultValue: Any?,
) : (AppCompatActivity?, KProperty<*>) -> String {

    // Reads the intent extra named by the key, or by the property when no key is given,
    // and falls back to the default value when the extra is missing.
    override fun invoke(thisRef: AppCompatActivity?, property: KProperty<*>): String {
        val name = key ?: property.name
        // String is not Parcelable, so the Serializable branch is the one taken.
        val value = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            thisRef?.intent?.getParcelableExtra<Parcelable>(name) as? String
        } else {
            thisRef?.intent?.getSerializableExtra(name) as? String
        }
        // A null activity, missing extra or non-String extra uses the default, which must be a
        // non-null String or this throws.
        return value ?: defaultValue as String
    }
}
