package enums

/**
 * The marking styles a paper can be published with: key is the markType sent to the server (the
 * same ids as definition_marking_mode_tag_array, without "不阅卷" = 0), value the label shown.
 */
enum class ReadStyleEnum(val key: Int, val value: String) {
    ONLINE(3, "网上阅卷"),
    SCAN(4, "手阅扫描");

    companion object {
        /** Every style, in display order. */
        fun keyValueList(): List<ReadStyleEnum> = values().toList()

        /** The style whose label is [value]; the labels come from keyValueList, so one always matches. */
        fun fromValue(value: String): ReadStyleEnum = values().first { it.value == value }
    }
}
