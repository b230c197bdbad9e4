/*
 * One chapter's id, name, a count and its KpListEntity list.
 */
package com.alnevel.library.paper.truetopic.entity

data class ChapterListEntity (
    var chapterId:Int,
    var chapterName:String,
    var kpTopicNumber:Int,
    var kpList:ArrayList<KpListEntity>
)
