/*
 * Plain holder of three file-related strings; all default to empty, enabling no-argument
 * construction.
 */
package com.alnevel.library.paper.fifty.entity

data class Enclosure(
    var fileName: String = "",
    var filePath: String = "",
    var fileDownLoadPath: String = ""
)
