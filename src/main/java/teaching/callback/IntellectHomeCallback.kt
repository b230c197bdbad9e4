/*
 * View contract for the intellect home screen. It receives a home entity with a type code, plus
 * topic-basket updates.
 */
package teaching.callback

import com.alnevel.library.net.entity.definition.TopicBasketEntity
import com.alnevel.library.paper.intellect.entity.IntellectHomeEntity
import base.BaseView2

interface IntellectHomeCallback : BaseView2<Any> {

    fun showHome(entity: IntellectHomeEntity, type: Int)

    // 组题篮更新
    fun onBasketUpdated(entity: TopicBasketEntity, isUpdate: Boolean)

}
