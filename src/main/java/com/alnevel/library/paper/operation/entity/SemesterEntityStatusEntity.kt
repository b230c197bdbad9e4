/*
 * Pairs a flag for showing a popup with a list of SemesterEntity items.
 */
package com.alnevel.library.paper.operation.entity

import com.alnevel.library.net.entity.definition.SemesterEntity

class SemesterEntityStatusEntity(var showPop:Boolean,var data:ArrayList<SemesterEntity>)
