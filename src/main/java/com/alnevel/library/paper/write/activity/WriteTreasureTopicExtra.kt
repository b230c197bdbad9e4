/*
 * Reads a TreasureTopicBean intent extra, keyed by the given name or else the property name, using
 * the parcelable or serializable lookup according to whether the bean implements Parcelable.
 */
package com.alnevel.library.paper.write.activity

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import com.alnevel.library.paper.write.entity.TreasureTopicBean
import kotlin.reflect.KProperty

class WriteTreasureTopicExtra(private val name: String?, private val default: Any?) : (AppCompatActivity?, KProperty<*>) -> Any? {
    override fun invoke(thisRef: AppCompatActivity?, property: KProperty<*>): Any? {
        val key = name ?: property.name
        val data = if (Parcelable::class.java.isAssignableFrom(TreasureTopicBean::class.java)) {
            thisRef?.intent?.getParcelableExtra<Parcelable>(key)
        } else {
            thisRef?.intent?.getSerializableExtra(key)
        }
        // A missing or differently typed extra gives the default, and a null result is allowed
        // here.
        return (data as? TreasureTopicBean) ?: default
    }
}
