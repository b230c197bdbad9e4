/*
 * Print layouts for a paper, either combined or split into A3 or A4, with codes 0 to 2.
 */
package exam.options

import com.alnevel.library.bridge.entity.KeyValueEntity

enum class PrintLeftOption(val code: Int, val label: String) {
    PRINTLEFT1(0, "题卡合一"),
    PRINTLEFT2(1, "题卡分离A3试卷"),
    PRINTLEFT3(2, "题卡分离A4试卷");

    companion object {
        fun toKeyValueList(): ArrayList<KeyValueEntity> {
            return values().map {
                // Only PRINTLEFT1, the combined layout with code 0, is flagged as preselected.
                KeyValueEntity(it.code.toString(), it.label, PRINTLEFT1.code == it.code)
            } as ArrayList<KeyValueEntity>
        }
    }
}
