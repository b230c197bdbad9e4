/*
 * Pairs a branch id with its name in a mutable data class.
 */
package com.alnevel.library.report.entity

data class ReportUnifiedBranchEntity(
    var branchId: Int,
    var branchName: String
)
