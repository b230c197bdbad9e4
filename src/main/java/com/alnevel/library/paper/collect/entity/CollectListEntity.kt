/*
 * Bundles a collect list response: folder and knowledge lists are always present, while the paged
 * topic list may be null.
 */
package com.alnevel.library.paper.collect.entity

import com.alnevel.library.net.entity.NewListEntity
import java.util.ArrayList

data class CollectListEntity(
    val folderList: ArrayList<CollectFolderEntity>,
    val knowledgeList: ArrayList<KnowledgeEntity>,
    val topicList: NewListEntity<TopicEntity>?
)
