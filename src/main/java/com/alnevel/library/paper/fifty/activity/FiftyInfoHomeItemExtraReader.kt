/*
 * Reads a FiftyHomeItemEntity from the activity's Intent extras, keyed by key or the property
 * name, with defaultValue as fallback.
 */
package com.alnevel.library.paper.fifty.activity

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import com.alnevel.library.paper.fifty.entity.FiftyHomeItemEntity
import kotlin.reflect.KProperty

/**
 * 从 Intent 中读取首页item数据，key 为空时使用属性名，取不到时使用默认值
 */
class FiftyInfoHomeItemExtraReader(
    private val key: String?,
    private val defaultValue: Any?,
) : (AppCompatActivity?, KProperty<*>) -> FiftyHomeItemEntity {
    override fun invoke(activity: AppCompatActivity?, property: KProperty<*>): FiftyHomeItemEntity {
        val name = key ?: property.name
        // The Parcelable getter is used only if the entity type implements Parcelable, otherwise
        // the Serializable one is used.
        val extra = if (Parcelable::class.java.isAssignableFrom(FiftyHomeItemEntity::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(name) as? FiftyHomeItemEntity
        } else {
            activity?.intent?.getSerializableExtra(name) as? FiftyHomeItemEntity
        }
        // A missing extra, or one of another type, falls back to the default, and a null default
        // makes this cast throw.
        return extra ?: defaultValue as FiftyHomeItemEntity
    }
}
