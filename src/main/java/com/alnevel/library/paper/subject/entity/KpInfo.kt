/*
 * Holds a kp's id, name, topic count, topic number list and score total.
 */
package com.alnevel.library.paper.subject.entity

import java.util.ArrayList

data class KpInfo constructor(var kpId: String, var kpName: String, var topicCount: Int,
                              var topicNos: ArrayList<String>, var topicScoreCount: Double)
