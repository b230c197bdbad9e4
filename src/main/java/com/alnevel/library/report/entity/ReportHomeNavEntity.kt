/*
 * Holds one navigation item with an id, a title and an Int icon.
 */
package com.alnevel.library.report.entity

data class ReportHomeNavEntity(var id: Int, var title: String, var icon: Int)
