/*
 * Textbook editions offered as a filter, where code 0 means all editions. source() emits every
 * entry as a key/value pair keyed by code.
 */
package exam.options

import com.alnevel.library.bridge.entity.KeyValueEntity

enum class TextbookFilterSource(val code: Int, val label: String) {
    PaperVersion0(0, "全部"),
    PaperVersion1(13, "人教A版"),
    PaperVersion2(14, "人教B版"),
    PaperVersion3(15, "苏教版"),
    PaperVersion4(16, "北师大版"),
    /**
     * Codes do not rise in declaration order: 湘教版 (32) comes before 高三通用 (28), and the list keeps
     * declaration order.
     */
    PaperVersion5(32, "湘教版"),
    PaperVersion6(28, "高三通用");

    companion object {
        fun source(): ArrayList<KeyValueEntity> {
            val list = ArrayList<KeyValueEntity>()
            for (value in values()) {
                list.add(KeyValueEntity(value.code.toString(), value.label))
            }
            return list
        }
    }
}
