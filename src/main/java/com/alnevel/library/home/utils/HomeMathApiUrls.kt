/*
 * Holds relative request-path templates whose %1$s-style placeholders are filled by position;
 * teacherSpecialsPath is visible only inside this object.
 */
package com.alnevel.library.home.utils

object HomeMathApiUrls {

    private val teacherSpecialsPath = "teacher/paper/micro/topic/specials"

    val catalogsPath = "qxk/paper/micro-product/catalogs"

    val topicDetailPath = "qxk/paper/micro-product/micro-topic/detail/%1\$s/%2\$s/%3\$s"

    val unThumbsPath = "qxk/paper/micro-product/micro-topic/un-thumbs/%1\$s"

    val thumbsPath = "qxk/paper/micro-product/micro-topic/thumbs/%1\$s"

    val exportPath = "qxk/paper/micro-product/micro-topic/export/%1\$s/%2\$s"

}
