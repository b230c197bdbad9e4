package com.alnevel.library.read.subject.activity

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KProperty

class ExtraIntReader(private val key: String?, private val defaultValue: Any?) :
    (AppCompatActivity?, KProperty<*>) -> Int {
    /**
     * Int is not Parcelable, so the boxed value is read as serializable.
     */
    override operator fun invoke(thisRef: AppCompatActivity?, property: KProperty<*>): Int {
        val tmpKey = key ?: property.name
        val value = if (Parcelable::class.java.isAssignableFrom(Int::class.javaObjectType)) {
            thisRef?.intent?.getParcelableExtra<Parcelable>(tmpKey) as? Int
        } else {
            thisRef?.intent?.getSerializableExtra(tmpKey) as? Int
        }
        // The default must be a non-null Int, or the cast throws.
        return value ?: defaultValue as Int
    }
}
