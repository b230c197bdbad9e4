package teaching.callback

import base.BaseView2

/**
 * The topic replacement screen: its basket is loaded and stored, with its id and exam group id;
 * isUpdate tells an update of a basket shown before.
 */
interface IntellectReplaceView : BaseView2<Any> {

    fun onBasketReady(basketId: String, examGroupId: String, isUpdate: Boolean)
}
