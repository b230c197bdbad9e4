package ext

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegates that read a screen's start-up values: an activity's intent extras or a
 * fragment's arguments, by key, with a default when the key is missing. Each is read when first
 * used and then kept.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Activity.extraOf(key: String, defaultValue: T?): T =
    (intent?.extras?.get(key) as T?) ?: defaultValue as T

@Suppress("UNCHECKED_CAST")
private fun <T> Fragment.argumentOf(key: String, defaultValue: T?): T =
    (arguments?.get(key) as T?) ?: defaultValue as T

/** An activity's extra [key], or [defaultValue] when it was not given. */
class ActivityExtras<T>(private val key: String, private val defaultValue: T? = null) : ReadWriteProperty<Activity, T> {
    private var read = false
    private var value: T? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        if (!read) {
            value = thisRef.extraOf(key, defaultValue)
            read = true
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    override fun setValue(thisRef: Activity, property: KProperty<*>, value: T) {
        this.value = value
        read = true
    }
}

/** The same delegate under the name some screens use. */
class ActivityExtraDelegates<T>(key: String, defaultValue: T? = null) : ReadWriteProperty<Activity, T> by ActivityExtras(key, defaultValue) {
    companion object {
        fun <T> intentExtra(key: String, defaultValue: T? = null) = ActivityExtras(key, defaultValue)

        /** A value [reader] takes from [activity]'s intent when first read; it may be reassigned. */
        fun <T> extraDelegate(activity: AppCompatActivity, reader: (AppCompatActivity?, KProperty<*>) -> T): ReadWriteProperty<Any?, T> =
            object : ReadWriteProperty<Any?, T> {
                private var read = false
                private var value: T? = null

                override fun getValue(thisRef: Any?, property: KProperty<*>): T {
                    if (!read) {
                        value = reader(activity, property)
                        read = true
                    }
                    @Suppress("UNCHECKED_CAST")
                    return value as T
                }

                override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
                    this.value = value
                    read = true
                }
            }

        /** The same, under the name other screens use. */
        fun <T> extra(activity: AppCompatActivity, reader: (AppCompatActivity?, KProperty<*>) -> T): ReadWriteProperty<Any?, T> =
            extraDelegate(activity, reader)
    }
}

fun <T> extra(key: String, defaultValue: T? = null) = ActivityExtras(key, defaultValue)

fun <T> intentExtra(key: String, defaultValue: T? = null) = ActivityExtras(key, defaultValue)

/** A value [reader] takes from [activity]'s intent when first read, as the property's type. */
fun <T> intentExtra(activity: AppCompatActivity, reader: (AppCompatActivity?, KProperty<*>) -> Any?): ReadWriteProperty<Any?, T> =
    ActivityExtraDelegates.extraDelegate(activity) { source, property -> reader(source, property) as T }

/** The same, on the activity that reads its own intent. */
fun <T> AppCompatActivity.bindExtra(reader: (AppCompatActivity?, KProperty<*>) -> Any?): ReadWriteProperty<Any?, T> =
    intentExtra(this, reader)

fun <T> intentExtras(key: String, defaultValue: T? = null) = ActivityExtras(key, defaultValue)

/** A fragment argument [key], or [defaultValue] when it was not given; it may be reassigned. */
fun <T> fragmentLateInit(key: String, defaultValue: T? = null): ReadWriteProperty<Fragment, T> =
    object : ReadWriteProperty<Fragment, T> {
        private var read = false
        private var value: T? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            if (!read) {
                value = thisRef.argumentOf(key, defaultValue)
                read = true
            }
            @Suppress("UNCHECKED_CAST")
            return value as T
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            this.value = value
            read = true
        }
    }

/** A value the fragment works out from itself (usually from its arguments) when first read. */
fun <T> extra(block: (Fragment?, KProperty<*>) -> T): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T> {
        private var read = false
        private var value: T? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            if (!read) {
                value = block(thisRef, property)
                read = true
            }
            @Suppress("UNCHECKED_CAST")
            return value as T
        }
    }

/** Like lazy: [initializer] runs on first read. */
fun <T> lazyField(initializer: () -> T): Lazy<T> = lazy(initializer)
