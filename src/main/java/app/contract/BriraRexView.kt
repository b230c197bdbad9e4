package app.contract

import base.BaseView2

/**
 * Task assignment page of a marking group.
 */
interface BriraRexView : BaseView2<Any> {

    /** The task of the exam group was assigned. */
    fun onAssignSuccess(examGroupId: String?)
}
