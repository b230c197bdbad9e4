/*
 * Holds a file name, tips, two paths and a type code.
 */
package com.alnevel.library.paper.definition.entity.popup

data class PaperDownloadEntity(
    var fileName: String,
    var fileTips: String,
    var filePath: String,
    var fileDownLoadPath: String,
    var type: Int
)
