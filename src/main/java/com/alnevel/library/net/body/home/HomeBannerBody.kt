/*
 * Groups a required subjectId with client, which defaults to "0", and a typeList that starts
 * empty.
 */
package com.alnevel.library.net.body.home

data class HomeBannerBody(
    var client: String = "0",
    var subjectId: Int,
    var typeList: MutableList<Int> = mutableListOf<Int>()
)
