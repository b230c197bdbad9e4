package app.contract

import com.alnevel.library.net.entity.AlreadyCompleteEntity
import paging.TaskListView

/**
 * Completed marking tasks page: a paged task list filled by callback.BaseTopicActivity.
 */
interface AlreadyCompleteView : TaskListView<AlreadyCompleteEntity>
