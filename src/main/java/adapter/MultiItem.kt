package adapter

/**
 * A row of a [MultiItemAdapter]: its view type, and the position it was made for.
 */
interface MultiItem {
    val itemType: Int

    val position: Int
}
