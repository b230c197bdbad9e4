/*
 * Copies a map into a new ordered map with one key renamed.
 */
package app.ext

fun <K, V> Map<K, V>.replaceKey(oldKey: K, newKey: K): Map<K, V> {
    val newMap = LinkedHashMap<K, V>()
    for ((key, value) in this) {
        val modifiedKey = if (key == oldKey) newKey else key
        // On a clash the later value wins: {a=1, b=2} with a renamed to b gives {b=2}.
        newMap[modifiedKey] = value
    }
    return newMap
}
