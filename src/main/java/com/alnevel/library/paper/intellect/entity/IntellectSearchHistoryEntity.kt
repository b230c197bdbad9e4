/*
 * Stores a search history id and keyword, both defaulting to empty strings.
 */
package com.alnevel.library.paper.intellect.entity

data class IntellectSearchHistoryEntity(var id: String = "", var keyWord: String = "")
