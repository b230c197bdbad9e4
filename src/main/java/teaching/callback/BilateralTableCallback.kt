/*
 * View contract for a bilateral table screen. It receives table data, a switched user and a
 * load-complete signal.
 */
package teaching.callback

import com.alnevel.library.net.entity.UserEntity
import com.alnevel.library.net.entity.intellect.BilateralTableEntity
import base.BaseView2

interface BilateralTableCallback : BaseView2<BilateralTableEntity> {

    // 切换用户
    fun showUser(entity: UserEntity)

    // 数据加载完毕
    fun onLoadComplete()
}
