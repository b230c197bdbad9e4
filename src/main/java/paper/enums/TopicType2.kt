/*
 * Maps topic type codes to labels. The codes are 1, 2, 5 and 7, so they are not contiguous.
 */
package paper.enums

import com.alnevel.library.bridge.entity.KeyValueEntity

import java.util.ArrayList

enum class TopicType2(val code: Int, val label: String) {
    TOPIC_SINGLE(1, "单选题"),
    TOPIC_MULTIPLE(2, "多选题"),
    TOPIC_FILL(5, "填空题"),
    TOPIC_ANSWER(7, "解答题"),
    ;

    companion object {
        fun fromCode(code: Int): TopicType2 {
            // An unknown code such as 3 returns TOPIC_SINGLE rather than failing.
            return entries.find { code == it.code } ?: TOPIC_SINGLE
        }

        fun toKeyValueList(): ArrayList<KeyValueEntity> {
            val list = arrayListOf<KeyValueEntity>()
            entries.forEach {
                // The key is the code as text, so TOPIC_FILL gives "5"; entries keep their
                // declaration order.
                list.add(KeyValueEntity(it.code.toString(), it.label))
            }
            return list
        }
    }
}
