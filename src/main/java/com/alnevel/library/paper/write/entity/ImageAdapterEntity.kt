/*
 * Holds one image's local and network paths, both empty by default.
 */
package com.alnevel.library.paper.write.entity

data class ImageAdapterEntity(
    // 本地图片地址
    var localPath: String = "",
    // 网络图片地址
    var httpPath: String = "",
)
