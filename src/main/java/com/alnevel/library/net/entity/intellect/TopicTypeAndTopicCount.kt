package com.alnevel.library.net.entity.intellect

/**
 * Is Describe: 题型  选中个数  列表
 */
class TopicTypeAndTopicCount
