/*
 * Data class grouping a module's id and name with its child tree entries.
 */
package com.alnevel.library.paper.operation.entity

import com.alnevel.library.net.entity.definition.TextBookModuleTreeEntity
import java.util.ArrayList

data class OperationTextBookEntity(
    var moduleId: String,
    var moduleName: String,
    var childData: ArrayList<TextBookModuleTreeEntity> = ArrayList(),
)
