/*
 * Marking modes: one offline mode with code 0 and two online modes with codes 3 and 4, the same
 * codes ClassMarkType uses.
 */
package exam.options

import com.alnevel.library.bridge.entity.KeyValueEntity

enum class MarkType(val code: Int, val label: String) {
    MARKTYPE0(0, "线下阅卷"),
    MARKTYPE1(3, "网上班级混合阅卷"),
    MARKTYPE2(4, "网上班级单独阅卷");

    companion object {
        fun toKeyValueList(): ArrayList<KeyValueEntity> {
            val list = ArrayList<KeyValueEntity>()
            for (value in values()) {
                // Every entry is added with the flag false, so nothing is preselected.
                list.add(KeyValueEntity(value.code.toString(), value.label, false))
            }
            return list
        }
    }
}
