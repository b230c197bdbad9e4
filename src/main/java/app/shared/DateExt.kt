package app.shared

import java.util.Date

/**
 * This server time stamp as a Date: values below 100,000,000,000 are seconds, larger ones
 * milliseconds (as DateUtils.formatDate(long) reads them). With a pattern, only what the pattern
 * shows is kept, e.g. "yyyy-MM-dd" gives the start of that day.
 */
fun String.dateTimestamp(pattern: String?): Date {
    val stamp = trim().toLong()
    val date = Date(if (stamp < 100000000000L) stamp * 1000 else stamp)
    return if (pattern.isNullOrEmpty()) date else DateUtils.normalizeDate(pattern, date)
}

/** This text read with [pattern]; null when it doesn't match. */
fun String.parserDate(pattern: String): Date? = DateUtils.parseDate(this, pattern)

/** This date written with [pattern]; "" for null. */
fun Date?.formatDateOrEmpty(pattern: String): String = DateUtils.formatDateOrEmpty(this, pattern)
