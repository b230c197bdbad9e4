/*
 * Lists province-level regions as code and label pairs for a filter, with code 0 as the 全部 entry.
 * source() turns every entry into a KeyValueEntity whose key is the code as text.
 */
package exam.options

import com.alnevel.library.bridge.entity.KeyValueEntity

enum class AreaFilterSource(val code: Int, val label: String) {
    Province0(0, "全部"),
    Province1(1, "北京"),
    Province2(2, "天津"),
    Province3(3, "河北"),
    Province4(4, "山西"),
    Province5(5, "内蒙古"),
    Province6(6, "辽宁"),
    Province8(7, "吉林"),
    Province9(8, "黑龙江"),
    Province10(9, "上海"),
    Province11(10, "江苏"),
    Province12(11, "浙江"),
    Province13(12, "安徽"),
    Province14(13, "福建"),
    Province15(14, "江西"),
    Province16(15, "山东"),
    Province17(16, "河南"),
    Province18(17, "湖北"),
    Province19(18, "湖南"),
    Province20(19, "广东"),
    Province21(20, "广西"),
    Province22(21, "海南"),
    Province23(22, "重庆"),
    Province24(23, "四川"),
    Province25(24, "贵州"),
    Province26(25, "云南"),
    Province27(26, "西藏"),
    Province28(27, "陕西"),
    Province29(28, "甘肃"),
    Province30(29, "青海"),
    Province31(30, "宁夏"),
    Province32(31, "新疆");

    companion object {
        /**
         * Builds a new list on each call, in declaration order. Keys come from code, not from the
         * constant name: Province8 yields key "7" with label 吉林.
         */
        fun source(): ArrayList<KeyValueEntity> {
            val list = ArrayList<KeyValueEntity>()
            for (value in values()) {
                list.add(KeyValueEntity(value.code.toString(), value.label))
            }
            return list
        }
    }
}
