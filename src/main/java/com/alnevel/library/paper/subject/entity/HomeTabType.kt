/*
 * Maps each home tab constant to an integer jumpType, numbered from 1 to 16.
 */
package com.alnevel.library.paper.subject.entity

enum class HomeTabType constructor(var jumpType: Int) {
    READ(1), REPORT(2), SUBJECT(3), INTELLECT(4),
    CUSTOM(5), OPERATION(6), TEACHER(7), TOPIC(8), WRONG(9), SCHOOL(10), FIFTY(11), TEST(12),
    /**
     * HOME_WORK and ENGLISH_COMPOSITION both carry 16, so jumpType alone cannot tell them apart.
     */
    TRUE_TOPIC(13), OLD_CUSTOM_PAPER(14), JOURNAL_READ(15), HOME_WORK(16), ENGLISH_COMPOSITION(16)
}
