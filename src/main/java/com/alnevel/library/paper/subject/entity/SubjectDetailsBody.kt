/*
 * Carries a list of topic strings as one request body.
 */
package com.alnevel.library.paper.subject.entity

import java.util.ArrayList

data class SubjectDetailsBody(
    var topicList: ArrayList<String>,
)
