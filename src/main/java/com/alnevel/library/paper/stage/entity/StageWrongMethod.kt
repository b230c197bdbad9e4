/*
 * Pairs a numeric method id with its display name.
 */
package com.alnevel.library.paper.stage.entity

data class StageWrongMethod(val methodId: Int,
                            val methodName: String)
