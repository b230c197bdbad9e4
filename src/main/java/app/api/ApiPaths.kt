/*
 * Holds relative endpoint paths for class lists and wrong-topic re-practice requests; the class
 * list path takes three format arguments.
 */
package app.api

object ApiPaths {

    val clazzListUrl = "base/clazz/get-list/%s/%s/%s"

    val scoreRatioUrl = "qxk/academic/wrong-topic-re-practice/method/score-ratio"

    private val topicsUrl = "qxk/academic/wrong-topic-re-practice/topics"

    val topicsDtlUrl = "qxk/academic/wrong-topic-re-practice/topics-dtl"

}
