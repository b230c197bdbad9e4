/*
 * Wraps a single mutable string in the property named Unified.
 */
package com.alnevel.library.report.entity

data class UnifiedReportEntity(var Unified: String)
