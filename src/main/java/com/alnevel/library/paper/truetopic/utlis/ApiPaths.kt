/*
 * Holds relative request paths for the math paper and topic endpoints. Positional placeholders
 * follow java.util.Formatter syntax, so %1$s accepts any value and %1$d or %2$d need an integer
 * argument. Paths with no placeholder, such as the topic-error one, are used as they are.
 */
package com.alnevel.library.paper.truetopic.utlis

object ApiPaths {

    /** 从试题篮移除试题 */
    var topicBasketRemovePath = "teacher/paper/math/topic-basket/remove-topic-by-id/%1\$s/%2\$d"
        private set

    /** 取消收藏试题 */
    var cancelCollectPath = "teacher/paper/math/cancel/collect-topic/%1\$d/%2\$d"
        private set

    /**
     *  取消精品试题
    */
    var cancelFineQualityPath = "teacher/paper/math/fine-quality/cancel-topic/%1\$d"
        private set

    /** 添加到收藏 */
    var collectTopicPath = "teacher/paper/math/collect-topic/%1\$d/%2\$d"
        private set

    /** 高考真题试题 */
    var nemtTopicPath = "teacher/paper/math/nemt-topic/topic/%1\$d"
        private set

    /**
     * 加入报错试题
    */
    var addTopicErrorPath = "topic/topic-error/add"
        private set

    /**
     * 收藏文件夹列表
     */
    var collectFolderListPath = "teacher/paper/math/collect-folder/get-list/%1\$d"
        private set

    /**
     * 知识点目录列表
     */
    var catalogueListPath = "qxk/topic/textbook/knowledge-catalogue-list"

    /**
     * 知识点试题数量
     */
    var knowledgeTopicNumPath = "qxk/topic/textbook/knowledge-topic-num"
        private set

}
