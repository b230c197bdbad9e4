/*
 * Holds review counts, an auto percentage and a wait time, plus a check list of type T.
 */
package com.alnevel.library.net.entity

data class ReviewNewEntity<T>(
    var totalNum: Int,
    var queuingNum: Int,
    var noScoreNum: Int,
    var noCheckedNum: Int,
    var autoPercent: Int,
    var waitTime: Int,
    var checkList: NewListEntity<T>
)
