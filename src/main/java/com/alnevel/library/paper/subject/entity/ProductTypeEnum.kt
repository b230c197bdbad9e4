/*
 * Lists four products with numeric ids and display names; companion lookups scan values() linearly
 * by id or name.
 */
package com.alnevel.library.paper.subject.entity

enum class ProductTypeEnum(var productId: Int, var productName: String) {

    QWCHB(11, "词汇宝"),
    XZB(32, "写作宝"),
    ZWPGXT(59, "作文批改系统"),
    CHJCK(60, "词汇检测卡");

    companion object {

        fun getIds(): List<Int> {
            return values().map { it.productId }
        }

        /**
         * Unknown ids fall back to QWCHB, so byId(99) returns QWCHB rather than null.
         */
        fun byId(productId: Int): ProductTypeEnum {
            return values().find { it.productId == productId } ?: ProductTypeEnum.QWCHB
        }

        /**
         * Matches the exact name string; any mismatch also yields QWCHB.
         */
        fun byName(productName: String): ProductTypeEnum {
            return values().find { it.productName == productName } ?: ProductTypeEnum.QWCHB
        }

    }
}
