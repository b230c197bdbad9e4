/*
 * Pairs an integer position with a list of TextBookModuleTreeEntity nodes.
 */
package com.alnevel.library.paper.operation.entity

import com.alnevel.library.net.entity.definition.TextBookModuleTreeEntity

class TextBookModuleTreeStatusEntity(var position: Int,var data: ArrayList<TextBookModuleTreeEntity>)
