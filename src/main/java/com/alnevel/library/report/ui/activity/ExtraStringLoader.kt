/*
 * Reads a String intent extra keyed by the given key or the property name, returning the fallback
 * when absent or not a String.
 */
package com.alnevel.library.report.ui.activity

import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KProperty

class ExtraStringLoader(private val key: String?, private val fallback: String) :
    (AppCompatActivity?, KProperty<*>) -> String {
    override fun invoke(activity: AppCompatActivity?, property: KProperty<*>): String {
        return activity?.intent?.getSerializableExtra(key ?: property.name) as? String ?: fallback
    }
}
