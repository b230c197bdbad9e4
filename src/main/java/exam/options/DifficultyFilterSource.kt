/*
 * Coarse difficulty filter options; source() emits every entry as a key/value pair keyed by code.
 */
package exam.options

import com.alnevel.library.bridge.entity.KeyValueEntity

enum class DifficultyFilterSource(val code: Int, val label: String) {
    Difficulty0(0, "全部"),
    /**
     * Names and codes differ here: Difficulty2 has code 1 (易) and Difficulty1 has code 2 (中), and
     * list keys use the code.
     */
    Difficulty2(1, "易"),
    Difficulty1(2, "中"),
    Difficulty3(3, "难");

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
