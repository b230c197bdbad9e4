/*
 * Sort orders for a listing, with sparse codes 5, 3, 9 and 7. toKeyValueList passes these through
 * as text keys in declaration order and sets no selected flag.
 */
package exam.options

import com.alnevel.library.bridge.entity.KeyValueEntity

enum class OrderType(val code: Int, val label: String) {
    Order0(5, "更新日期"),
    Order1(3, "难度系数"),
    Order2(9, "上传日期"),
    Order3(7, "使用次数");

    companion object {
        fun toKeyValueList(): ArrayList<KeyValueEntity> {
            val list = ArrayList<KeyValueEntity>()
            for (value in values()) {
                list.add(KeyValueEntity(value.code.toString(), value.label))
            }
            return list
        }
    }
}
