/*
 * Holds a banner image URL together with its list of config entries.
 */
package com.alnevel.library.bridge.entity

import java.util.ArrayList

data class BannerEntity(
    var imageUrl: String,
    var configList: ArrayList<ConfigListEntity>
)
