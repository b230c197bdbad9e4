/*
 * Reads an ArrayList of FiftyClazzEntity from the activity's Intent extras, keyed by key or the
 * property name, with defaultValue as fallback.
 */
package com.alnevel.library.paper.fifty.activity

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import com.alnevel.library.paper.fifty.entity.FiftyClazzEntity
import kotlin.reflect.KProperty

/**
 * 从 Intent 中读取 ArrayList 参数，key 为空时使用属性名，取不到时使用默认值
 */
class FiftyInfoArrayListExtraReader(
    private val key: String?,
    private val defaultValue: Any?,
) : (AppCompatActivity?, KProperty<*>) -> ArrayList<FiftyClazzEntity> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(activity: AppCompatActivity?, property: KProperty<*>): ArrayList<FiftyClazzEntity> {
        val name = key ?: property.name
        // ArrayList is not Parcelable, so the Serializable branch is taken.
        val extra = if (Parcelable::class.java.isAssignableFrom(ArrayList::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(name) as? ArrayList<FiftyClazzEntity>
        } else {
            activity?.intent?.getSerializableExtra(name) as? ArrayList<FiftyClazzEntity>
        }
        // When the extra is absent, a null or non-list defaultValue makes this cast throw.
        return extra ?: defaultValue as ArrayList<FiftyClazzEntity>
    }
}
