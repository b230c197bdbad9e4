package helper

/**
 * Counting rule of the allot-task screen. Once a task has been handed out (marking started),
 * each teacher's earlier share is kept in size and assignNum only holds what is added now; before
 * that, assignNum is the whole share.
 */
class AllotTaskHelper(private val isAssigned: Boolean) {

    /** true when a teacher's share is read from size (the task was handed out before). */
    fun isCountBySize(): Boolean = isAssigned
}
