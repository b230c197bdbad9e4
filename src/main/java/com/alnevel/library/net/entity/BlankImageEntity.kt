/*
 * Blank image count and an on/off flag; isShow defaults to 0.
 */
package com.alnevel.library.net.entity

data class BlankImageEntity(

        //图片张数
        var blankImageNum: Int,
        //是否开启1开启
        var enable: Int,
        var isShow: Int = 0

)
