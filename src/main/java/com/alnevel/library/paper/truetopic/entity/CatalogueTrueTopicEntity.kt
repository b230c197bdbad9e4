/*
 * Groups a chapter list, a ParamEntity and a paged list of PageInfoEntity.
 */
package com.alnevel.library.paper.truetopic.entity

import com.alnevel.library.net.entity.NewListEntity

data class CatalogueTrueTopicEntity (
    var chapterList:ArrayList<ChapterListEntity>,
    var param: ParamEntity,
    var pageInfo: NewListEntity<PageInfoEntity>
)
