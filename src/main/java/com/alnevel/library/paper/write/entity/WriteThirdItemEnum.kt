/*
 * Defines the fixed input items a writing template can show, each with a numeric type, display
 * title, character limit, required flag and optional image support with its subtitle. The
 * companion lookups turn a stored type or title back into an entry and fall back to QUESTION_STEM
 * when nothing matches.
 */
package com.alnevel.library.paper.write.entity

/**
 * hasImg and subtitle default to false and empty, so only QUESTION_STEM and MODEL_ESSAY, which
 * pass them, take images.
 */
enum class WriteThirdItemEnum(
    //选项类型
    var type: Int,

    //标题 - 显示的文本内容
    var content: String,

    //字数限制
    var textLength: Int,

    //是否是必填的
    var required: Boolean,

    //是否有图片上传
    var hasImg: Boolean = false,

    //图片标题
    var subtitle: String = ""
) {

    /**
     * 所有模板 ： 题干
     */
    QUESTION_STEM(1, "题干", 2000, true, true, "题干文本"),

    /**
     * 书信模板 ： 称呼语
     */
    SALUTATION(2, "称呼语", 50, true),

    /**
     * 书信模板 ： 落款
     */
    INSCRIBE(3, "落款", 50, true),

    /**
     * 标题模板 ： 标题
     */
    TITLE(4, "标题", 50, true),

    /**
     * 续写模板 ： 首段段首
     */
    FIRST_PARAGRAPH_FIRST(5, "首段段首", 500, true),

    /**
     * 续写模板 ： 尾段段首
     */
    THE_LAST_PARAGRAPH_IS_THE_FIRST(6, "尾段段首", 500, false),

    /**
     * 所有模板 ： 范文
     */
    MODEL_ESSAY(7, "范文", 2000, false, true, "范文文本");

    companion object {
        /**
         * Scans values() in declaration order and returns the first entry with this type, so
         * byType(6) gives THE_LAST_PARAGRAPH_IS_THE_FIRST while byType(0) gives QUESTION_STEM.
         */
        fun byType(key: Int): WriteThirdItemEnum {
            values().forEach {
                if (key == it.type) return it
            }
            return QUESTION_STEM
        }

        /**
         * Compares against the exact title text, so "落款" gives INSCRIBE and any other string gives
         * QUESTION_STEM.
         */
        fun byValue(content: String): WriteThirdItemEnum {
            values().forEach {
                if (content == it.content) return it
            }
            return QUESTION_STEM
        }
    }
}
