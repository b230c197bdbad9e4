/*
 * Lists the writing templates with their numeric type and display name, and builds each template's
 * default input rows from WriteThirdItemEnum. getItemDataByType turns a template type into a new
 * list of empty WriteThirdItemEntity rows that starts with QUESTION_STEM and ends with
 * MODEL_ESSAY, placing template-specific items between them. Two further helpers return the
 * template choices offered for two question kinds as key/value pairs, keyed by the type number in
 * string form.
 */
package com.alnevel.library.paper.write.entity

import com.alnevel.library.bridge.entity.KeyValueEntity

import java.util.ArrayList

/**
 * Type numbers do not follow declaration order: CONTINUATION_TEMPLATE is declared second but has
 * type 4, so ordinal and type differ.
 */
enum class WriteThirdTemplateEnum(
    //选项类型
    var type: Int,

    //标题 - 显示的文本内容
    var content: String,
) {
    /**
     * 一般模板
     */
    GENERAL_TEMPLATE(1, "一般模板"),

    /**
     * 续写模板
     */
    CONTINUATION_TEMPLATE(4, "续写模板"),

    /**
     * 标题模板
     */
    TITLE_TEMPLATE(2, "标题模板"),

    /**
     * 书信模板 -> 包含称呼语、落款
     */
    LETTER_TEMPLATE(3, "书信模板");

    companion object {

        /**
         * An unmatched type falls back to GENERAL_TEMPLATE, for example byType(9) returns
         * GENERAL_TEMPLATE.
         */
        fun byType(key: Int): WriteThirdTemplateEnum {
            values().forEach {
                if (key == it.type) return it
            }
            return GENERAL_TEMPLATE
        }

        /**
         * An unmatched display name falls back to GENERAL_TEMPLATE in the same way.
         */
        fun byValue(content: String): WriteThirdTemplateEnum {
            values().forEach {
                if (content == it.content) return it
            }
            return GENERAL_TEMPLATE
        }

        /**
         * description:根据不同的模板类型返回对应的List集合
         *
         * @param type Int 模板类型
         * @return ArrayList<WriteThirdItemEntity>
         */
        fun getItemDataByType(type: Int): ArrayList<WriteThirdItemEntity> {
            // Each branch compares against an entry's type, so type 4 yields four rows: stem,
            // first-paragraph opening, last-paragraph opening and model essay. Every call builds
            // new entities, so editing editContent or imageData in one returned list leaves lists
            // from other calls unchanged.
            val innerList = when (type) {
                //根据类型，重新生成默认的item数据
                GENERAL_TEMPLATE.type -> {
                    arrayListOf(
                        WriteThirdItemEntity(WriteThirdItemEnum.QUESTION_STEM),
                        WriteThirdItemEntity(WriteThirdItemEnum.MODEL_ESSAY)
                    )
                }

                CONTINUATION_TEMPLATE.type -> {
                    arrayListOf(
                        WriteThirdItemEntity(WriteThirdItemEnum.QUESTION_STEM),
                        WriteThirdItemEntity(WriteThirdItemEnum.FIRST_PARAGRAPH_FIRST),
                        WriteThirdItemEntity(WriteThirdItemEnum.THE_LAST_PARAGRAPH_IS_THE_FIRST),
                        WriteThirdItemEntity(WriteThirdItemEnum.MODEL_ESSAY)
                    )
                }

                TITLE_TEMPLATE.type -> {
                    arrayListOf(
                        WriteThirdItemEntity(WriteThirdItemEnum.QUESTION_STEM),
                        WriteThirdItemEntity(WriteThirdItemEnum.TITLE),
                        WriteThirdItemEntity(WriteThirdItemEnum.MODEL_ESSAY)
                    )
                }

                LETTER_TEMPLATE.type -> {
                    arrayListOf(
                        WriteThirdItemEntity(WriteThirdItemEnum.QUESTION_STEM),
                        WriteThirdItemEntity(WriteThirdItemEnum.SALUTATION),
                        WriteThirdItemEntity(WriteThirdItemEnum.INSCRIBE),
                        WriteThirdItemEntity(WriteThirdItemEnum.MODEL_ESSAY)
                    )
                }

                else -> {
                    // An unknown type gets the same two rows as the general template.
                    arrayListOf(
                        WriteThirdItemEntity(WriteThirdItemEnum.QUESTION_STEM),
                        WriteThirdItemEntity(WriteThirdItemEnum.MODEL_ESSAY)
                    )
                }
            }
            return innerList
        }

        /**
         * 读后续写只有两种模板选择
         */
        fun getReadAndWriteAgain(): ArrayList<KeyValueEntity> {
            val list = ArrayList<KeyValueEntity>()
            // The key is the type in string form, for example "1" for 一般模板, so toInt() on a chosen
            // key gives a value that byType and getItemDataByType accept.
            list.add(KeyValueEntity(GENERAL_TEMPLATE.type.toString(), GENERAL_TEMPLATE.content))
            list.add(
                KeyValueEntity(CONTINUATION_TEMPLATE.type.toString(), CONTINUATION_TEMPLATE.content)
            )
            return list
        }

        /**
         * 应用文有三种情况选择
         */
        fun getWrittenExpression(): ArrayList<KeyValueEntity> {
            // Offers three choices in the order general (1), title (2), letter (3), leaving out
            // the continuation template.
            val list = ArrayList<KeyValueEntity>()
            list.add(KeyValueEntity(GENERAL_TEMPLATE.type.toString(), GENERAL_TEMPLATE.content))
            list.add(KeyValueEntity(TITLE_TEMPLATE.type.toString(), TITLE_TEMPLATE.content))
            list.add(KeyValueEntity(LETTER_TEMPLATE.type.toString(), LETTER_TEMPLATE.content))
            return list
        }
    }
}
