/*
 * Whether a distributed paper is kept confidential from other teachers: code 0 means not
 * confidential and code 1 means confidential.
 */
package exam.options

import com.alnevel.library.bridge.entity.KeyValueEntity

enum class SecretLevel(val code: Int, val label: String) {
    SECRET0(0, "试卷下发对其他老师不保密"),
    SECRET1(1, "试卷下发对其他老师保密");

    companion object {
        fun toKeyValueList(): ArrayList<KeyValueEntity> {
            val list = ArrayList<KeyValueEntity>()
            for (value in values()) {
                // Both entries are added unselected, which leaves the choice to the caller.
                list.add(KeyValueEntity(value.code.toString(), value.label, false))
            }
            return list
        }
    }
}
