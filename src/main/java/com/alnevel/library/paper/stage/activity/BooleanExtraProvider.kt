package com.alnevel.library.paper.stage.activity

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KProperty

class BooleanExtraProvider(
    private val key: String?,
    private val defaultValue: Any?,
) : (AppCompatActivity?, KProperty<*>) -> Boolean {

    // Reads the intent extra named by the key, or by the property when no key is given,
    // and falls back to the default value when the extra is missing.
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override operator fun invoke(thisRef: AppCompatActivity?, property: KProperty<*>): Boolean {
        val name = key ?: property.name
        // java.lang.Boolean is not Parcelable, so the Serializable branch is the one taken.
        val value = if (Parcelable::class.java.isAssignableFrom(java.lang.Boolean::class.java)) {
            thisRef?.intent?.getParcelableExtra<Parcelable>(name) as? Boolean
        } else {
            // A boxed Boolean extra passes the cast; an extra of any other type becomes null.
            thisRef?.intent?.getSerializableExtra(name) as? Boolean
        }
        // A null activity, missing extra or wrong type uses the default, which must be a non-null
        // Boolean or this throws.
        return value ?: defaultValue as Boolean
    }
}
