/*
 * Groups the paper-area list and the year list into one object.
 */
package com.alnevel.library.paper.truetopic.entity

data class ParamEntity(var paperAreaList: ArrayList<PaperAreaListEntity>,var yearList: ArrayList<YearListEntity>)
