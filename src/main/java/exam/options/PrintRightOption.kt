/*
 * Answer sheet sizes offered as a key/value list.
 */
package exam.options

import com.alnevel.library.bridge.entity.KeyValueEntity

enum class PrintRightOption(val code: Int, val label: String) {
    /**
     * PRINTRIGHT1 is A3 with code 1, while PRINTRIGHT2 is A4 with code 0. The preselected entry
     * therefore has key "1", not "0".
     */
    PRINTRIGHT1(1, "A3答题卡"),
    PRINTRIGHT2(0, "A4答题卡"),
    PRINTRIGHT3(2, "8k答题卡"),
    PRINTRIGHT4(3, "16k答题卡");

    companion object {
        fun toKeyValueList(): ArrayList<KeyValueEntity> {
            return values().map {
                KeyValueEntity(it.code.toString(), it.label, PRINTRIGHT1.code == it.code)
            } as ArrayList<KeyValueEntity>
        }
    }
}
