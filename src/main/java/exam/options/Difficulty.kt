/*
 * Difficulty bands with a short label and a description that gives the coefficient range; code 0
 * stands for all bands.
 */
package exam.options

enum class Difficulty(val code: Int, val label: String, val description: String) {
    Difficulty0(0, "全部", "全部"),
    Difficulty1(1, "超易", "0.86–1.00(超易)"),
    Difficulty2(2, "易", "0.71–0.85(易)"),
    Difficulty3(3, "中档偏易", "0.61–0.70(中档偏易)"),
    Difficulty4(4, "中档偏难", "0.41–0.60(中档偏难)"),
    Difficulty5(5, "难", "0.21–0.40(难)"),
    Difficulty6(6, "超难", "0.00–0.20(超难)");

    companion object {
        /**
         * Unknown codes map to Difficulty1, not Difficulty0, so fromCode(7) yields 超易.
         */
        fun fromCode(code: Int): Difficulty = values().firstOrNull { code == it.code } ?: Difficulty1

        fun listAll(): List<Difficulty> = values().toList()
    }
}
