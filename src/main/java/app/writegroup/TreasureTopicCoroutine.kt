/*
 * Fetches the writing treasure topic list with a GET request and stores the parsed result in the
 * view model's treasureTopic.
 */
package app.writegroup

import com.alnevel.library.paper.write.entity.WriteTreasureTopicEntity
import app.network.converter.PagedEntityConverter
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class TreasureTopicCoroutine(private val viewModel: WriteGroupViewModel) {

    /**
     * Suspends until the response is parsed, so it must be called from a coroutine.
     */
    suspend operator fun invoke() {
        viewModel.treasureTopic.value =
            RxHttp.get("teacher/paper/english-writing-guidance/writing-treasure/topic/list")
                .toParser(object :
                    PagedEntityConverter<WriteTreasureTopicEntity>() {}).await()
    }
}
