/*
 * Property lookup that reads a String extra from an activity's intent by key or property name,
 * falling back to the given default.
 */
package com.alnevel.library.paper.collect.activity

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KProperty

/**
 * 从 intent 中读取字符串，取不到时使用默认值，默认值强转为 String 可能抛出异常
 *
 * @param key 指定注入属性对应的 key，若为空，默认取属性名
 */
class IntentExtraLookup(
    private val key: String?,
    private val defaultObj: Any?
) : (AppCompatActivity?, KProperty<*>) -> String {
    override fun invoke(activity: AppCompatActivity?, property: KProperty<*>): String {
        // For example, with a null key and a property named folderName, the extra stored under
        // folderName is read.
        return (key ?: property.name).let {
            // The extra is fetched as Parcelable or Serializable depending on whether String
            // implements Parcelable; either result counts only if it is a String.
            if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
                activity?.intent?.getParcelableExtra<Parcelable>(it) as? String
            } else {
                // A null activity, a missing extra or a value of another type all yield null here,
                // so the default is returned.
                activity?.intent?.getSerializableExtra(it) as? String
            } ?: (defaultObj as String)
        }
    }
}
