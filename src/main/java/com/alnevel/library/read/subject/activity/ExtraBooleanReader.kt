package com.alnevel.library.read.subject.activity

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KProperty

class ExtraBooleanReader(
    private val key: String?,
    private val defaultValue: Any?
) : (AppCompatActivity?, KProperty<*>) -> Boolean {
    /**
     * Boolean is not Parcelable, so the serializable branch is the one taken. A missing key falls
     * back to the default.
     */
    override operator fun invoke(thisRef: AppCompatActivity?, property: KProperty<*>): Boolean {
        val tmpKey = key ?: property.name
        val value = if (Parcelable::class.java.isAssignableFrom(Boolean::class.javaObjectType)) {
            thisRef?.intent?.getParcelableExtra<Parcelable>(tmpKey) as? Boolean
        } else {
            thisRef?.intent?.getSerializableExtra(tmpKey) as? Boolean
        }
        // The default must be a non-null Boolean, or the cast throws.
        return value ?: defaultValue as Boolean
    }
}
