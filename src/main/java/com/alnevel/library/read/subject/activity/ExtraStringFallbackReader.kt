package com.alnevel.library.read.subject.activity

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KProperty

class ExtraStringFallbackReader(
    private val key: String?,
    private val defaultValue: Any?
) : (AppCompatActivity?, KProperty<*>) -> String {
    /**
     * This reads the same way as ExtraStringReader: the property name is the key when none is
     * given, and only a String extra is accepted.
     */
    override operator fun invoke(thisRef: AppCompatActivity?, property: KProperty<*>): String {
        val tmpKey = key ?: property.name
        val value = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            thisRef?.intent?.getParcelableExtra<Parcelable>(tmpKey) as? String
        } else {
            thisRef?.intent?.getSerializableExtra(tmpKey) as? String
        }
        // The default must be a non-null String, or the cast throws.
        return value ?: defaultValue as String
    }
}
