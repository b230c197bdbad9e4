package com.alnevel.library.read.subject.activity

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KProperty

class ExtraStringReader(
    private val key: String?,
    private val defaultValue: Any?
) : (AppCompatActivity?, KProperty<*>) -> String {
    /**
     * String is not Parcelable, so the serializable branch is used, with the property name as the
     * key when key is null.
     */
    override operator fun invoke(thisRef: AppCompatActivity?, property: KProperty<*>): String {
        val tmpKey = key ?: property.name
        val value = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            thisRef?.intent?.getParcelableExtra<Parcelable>(tmpKey) as? String
        } else {
            thisRef?.intent?.getSerializableExtra(tmpKey) as? String
        }
        // A missing or non-String extra returns the default, which must be a non-null String.
        return value ?: defaultValue as String
    }
}
