/*
 * Pairs a popup-visibility flag with a list of OperationTextBookEntity items.
 */
package com.alnevel.library.paper.operation.entity

class TextBookAllModuleStatusEntity(var showPop:Boolean,var data: ArrayList<OperationTextBookEntity>)
