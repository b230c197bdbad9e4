/*
 * Pairs a method id with its name; chapter entities hold these in methodList.
 */
package com.alnevel.library.paper.truetopic.entity

data class TrueTopicCountMethod(var methodId: Int, var methodName: String)
