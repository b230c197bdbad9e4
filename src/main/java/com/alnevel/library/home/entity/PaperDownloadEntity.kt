package com.alnevel.library.home.entity

/**
 * 文件下载的实体类
 */
data class PaperDownloadEntity(
    var fileName: String,// 文件名称
    var fileTips: String,// 文件提示
    var filePath: String,// 文件地址,例如url地址
    var fileDownLoadPath: String,// 文件下载后存放的地址
    var type: Int, // 下载文件的类型
)
