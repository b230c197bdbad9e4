/*
 * Groups constant string keys with four integer topic type codes numbered 1 through 4.
 */
package com.alnevel.library.paper.homework.entity

object ValueKey {
    const val HOME_ORK_PAPER_ID = "home_ork_paper_id"

    const val DATA_KEY = "DATA_KEY"
    const val HOME_ORK_PAPER_NAME = "home_ork_paper_name"

    const val SUBJECT_ID = "subjectId"

    const val SINGLE_TOPIC = 1
    const val MULTIPLE_TOPIC = 2
    const val FILL_TOPIC = 3
    const val ANSWER_TOPIC = 4


}
