/*
 * Reads a String extra from the activity's launching Intent, shaped as a two-argument
 * property-delegate getter. The key is the given name, or else the delegated property's name. The
 * default is returned when the activity is null, the extra is absent or it is not a String.
 */
package com.alnevel.library.report.ui.activity

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KProperty

class ExtraLookup(private val name: String?, private val defaultValue: Any?) :
    Lambda<String>(2),
    Function2<AppCompatActivity?, KProperty<*>, String> {
    /**
     * @param thisRef Activity！！！
     * @param property 被代理的属性
     * @return 返回一个并赋值的属性值
     */
    override fun invoke(thisRef: AppCompatActivity?, property: KProperty<*>): String {
        // 1.如果有外面的name就使用外面的，如果没有就使用属性名称
        val key = name ?: property.name
        //2.Intent的key是什么
        val result:Any? =
            //2.1 如果String是Parcelable的子类，俺么就可以通过getParcelableExtra 来取值
            //2.2 如果不是，俗称是个普通类（）就通过getSerializerExtra
            when (Parcelable::class.java.isAssignableFrom(String::class.java)) {
                // String does not implement Parcelable, so this check is false and lookups always
                // take the getSerializableExtra branch.
                true -> thisRef?.getIntent()?.getParcelableExtra<Parcelable>(key)
                else -> thisRef?.getIntent()?.getSerializableExtra(key)
            }

        // When no String extra is found, defaultValue must itself be a non-null String, or this
        // cast throws.
        return result as? String ?: defaultValue as String
    }
}
