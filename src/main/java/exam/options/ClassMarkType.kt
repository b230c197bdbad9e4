/*
 * Two class marking modes, codes 3 and 4, which can be looked up by label or turned into a
 * selectable key/value list.
 */
package exam.options

import com.alnevel.library.bridge.entity.KeyValueEntity

enum class ClassMarkType(val code: Int, val label: String) {
    MARKTYPE1(3, "班级混合阅卷"),
    MARKTYPE2(4, "班级单独阅卷");

    companion object {
        /**
         * Labels that match no entry fall back to MARKTYPE1.
         */
        fun fromLabel(content: String): ClassMarkType = values().firstOrNull { content == it.label } ?: MARKTYPE1

        fun toKeyValueList(): ArrayList<KeyValueEntity> {
            return values().map {
                // Only MARKTYPE1 (code 3) is flagged as preselected.
                KeyValueEntity(it.code.toString(), it.label, MARKTYPE1.code == it.code)
            } as ArrayList<KeyValueEntity>
        }
    }
}
