package adapter

/**
 * A row of a [MultiItemAdapter] that keeps the position it was made for.
 */
interface PositionedMultiItem : MultiItem
