/*
 * Holds a mutable list of treasure topic beans that starts out empty.
 */
package com.alnevel.library.paper.write.entity

data class WriteTreasureTopicEntity(var dataList: ArrayList<TreasureTopicBean> = arrayListOf()) {

}
