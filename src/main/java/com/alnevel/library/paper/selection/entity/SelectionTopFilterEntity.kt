/*
 * Holds one top filter group: a tag type and its key-value options, which start as an empty
 * mutable list.
 */
package com.alnevel.library.paper.selection.entity

import com.alnevel.library.paper.subject.entity.SubjectKeyValueEntity
import java.util.ArrayList

data class SelectionTopFilterEntity(var tagType: String, var tagFilterList: ArrayList<SubjectKeyValueEntity> = ArrayList())
