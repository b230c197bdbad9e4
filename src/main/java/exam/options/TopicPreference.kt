/*
 * Filters that exclude questions already used by oneself, by the grade or by the school, with code
 * 0 meaning no filter. Both list builders emit all four entries in declaration order and differ
 * only in which entry is flagged selected.
 */
package exam.options

import com.alnevel.library.bridge.entity.KeyValueEntity

enum class TopicPreference(val code: Int, val label: String) {
    TopicPreferenceEnum0(0, "不过滤"),
    TopicPreferenceEnum1(1, "过滤本人使用"),
    TopicPreferenceEnum2(2, "过滤本年级使用"),
    TopicPreferenceEnum3(3, "过滤本校使用");

    companion object {
        /**
         * Flags the entry whose code equals the argument; a code outside 0 to 3 leaves every entry
         * unselected.
         */
        fun toKeyValueListSelected(code: Int): ArrayList<KeyValueEntity> {
            val list = ArrayList<KeyValueEntity>()
            for (value in values()) {
                list.add(KeyValueEntity(value.code.toString(), value.label, code == value.code))
            }
            return list
        }

        /**
         * Preselects TopicPreferenceEnum1 (code 1), not the no-filter entry.
         */
        fun toKeyValueListDefault(): ArrayList<KeyValueEntity> {
            val list = ArrayList<KeyValueEntity>()
            for (value in values()) {
                list.add(KeyValueEntity(value.code.toString(), value.label, TopicPreferenceEnum1.code == value.code))
            }
            return list
        }
    }
}
