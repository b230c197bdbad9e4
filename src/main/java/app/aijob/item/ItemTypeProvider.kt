/*
 * Lets a list item report its view type as an integer.
 */
package app.aijob.item

interface ItemTypeProvider {
    fun getItemType(): Int
}
