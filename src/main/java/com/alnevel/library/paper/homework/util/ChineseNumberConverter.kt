/*
 * Spells a non-negative Int in Chinese numerals. toChinese splits the number into four-digit
 * sections from the low end and has sectionToChinese spell each one. It appends 万 or 亿 to nonzero
 * sections, inserts 零 where needed and shortens a leading 一十 to 十. Zero gives 零, and a negative
 * number skips the loop and gives an empty string.
 */
package com.alnevel.library.paper.homework.util

import android.util.Log

object ChineseNumberConverter {
    private val CHINESE_DIGITS = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")
    private val UNITS_SMALL = arrayOf("", "十", "百", "千")
    private val UNITS_LARGE = arrayOf("", "万", "亿")

    fun toChinese(number: Int): String {
        if (number == 0) return "零"

        var num = number
        var result = ""
        var unitPos = 0
        var needZero = false

        while (num > 0) {
            val section = num % 10000

            if (needZero) {
                result = CHINESE_DIGITS[0] + result
            }

            val sectionStr = sectionToChinese(section) + if (section != 0) UNITS_LARGE[unitPos] else ""
            result = sectionStr + result
            Log.d("TAG", "")
            // A section of 1 to 999 has no thousands digit, so the next, higher section is
            // followed by 零. For 10005, the first pass gives 五 and the second gives 一万零五.
            needZero = section < 1000 && section > 0
            num /= 10000
            unitPos++
        }
        if (result.length == 2 || result.length == 3) {
            if (result.endsWith("一十")) {
                result = result.substring(1, result.length)
            }
        }
        // A leading 一十 becomes 十, so 15 becomes 十五. Only the leading 一十 is replaced; later
        // ones are kept.
        if (result.indexOf("一十") == 0) {
            result = Regex("一十").replaceFirst(result, "十")
        }
        return result
    }

    fun sectionToChinese(section: Int): String {
        val sb = StringBuilder()
        var num = section
        var unitPos = 0
        var zero = true

        // Digits are read from the lowest. zero starts true, so trailing zeros are dropped and a
        // run of inner zeros yields one 零. For example, 1001 gives 一千零一, and 0 gives an empty
        // string.
        while (num > 0) {
            val digit = num % 10
            if (digit == 0) {
                if (!zero) {
                    sb.insert(0, CHINESE_DIGITS[0])
                    zero = true
                }
            } else {
                sb.insert(0, UNITS_SMALL[unitPos])
                sb.insert(0, CHINESE_DIGITS[digit])
                zero = false
            }
            unitPos++
            num /= 10
        }

        return sb.toString()
    }
}
