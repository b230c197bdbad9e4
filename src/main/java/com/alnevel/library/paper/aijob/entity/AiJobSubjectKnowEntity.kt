/*
 * Pairs an integer type with an ArrayList of SubjectKnowEntity sites.
 */
package com.alnevel.library.paper.aijob.entity

import com.alnevel.library.net.entity.definition.SubjectKnowEntity

data class AiJobSubjectKnowEntity(var type: Int, var siteList: ArrayList<SubjectKnowEntity>)
