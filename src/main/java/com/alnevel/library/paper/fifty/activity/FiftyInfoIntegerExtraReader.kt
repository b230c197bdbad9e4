/*
 * Reads an Int extra from the activity's Intent, keyed by key or the property name, with
 * defaultValue as fallback.
 */
package com.alnevel.library.paper.fifty.activity

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KProperty

/**
 * 从 Intent 中读取 Int 参数，key 为空时使用属性名，取不到时使用默认值
 */
class FiftyInfoIntegerExtraReader(
    private val key: String?,
    private val defaultValue: Any?,
) : (AppCompatActivity?, KProperty<*>) -> Int {
    override fun invoke(activity: AppCompatActivity?, property: KProperty<*>): Int {
        val name = key ?: property.name
        // Boxed Integer is not Parcelable, so the Serializable getter is used.
        val extra = if (Parcelable::class.java.isAssignableFrom(Int::class.javaObjectType)) {
            activity?.intent?.getParcelableExtra<Parcelable>(name) as? Int
        } else {
            activity?.intent?.getSerializableExtra(name) as? Int
        }
        // When the extra is absent, a null default throws here.
        return extra ?: defaultValue as Int
    }
}
