/*
 * Turns the fill and answer sections built by HomeWorkAnswerDataBuilder into HomeWorkFileEntity
 * records appended to fileEntities, one per row, in section order. Auto-read rows carry their
 * answer text; other rows have their answer images merged into one file through ImageMerger. Parse
 * images are merged for every row.
 */
package com.alnevel.library.paper.homework.util

import com.alnevel.library.paper.homework.entity.HomeWorkAnswerEntity
import com.alnevel.library.paper.homework.entity.HomeWorkFileEntity
import paper.enums.TopicType2
import kotlinx.coroutines.CoroutineScope

class HomeWorkFileCollector(
    private val answerEntities: ArrayList<HomeWorkAnswerEntity>,
    private val fileEntities: ArrayList<HomeWorkFileEntity>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        for (answer in answerEntities) {
            // Choice sections are skipped; they have no answers rows to turn into files.
            if (answer.type == TopicType2.TOPIC_FILL.code || answer.type == TopicType2.TOPIC_ANSWER.code) {
                // Each row yields exactly one entity, even when it has no text and no images.
                for (fillAndAnwser in answer.answers) {
                    val fileEntity = HomeWorkFileEntity(no = fillAndAnwser.no, autoRead = fillAndAnwser.autoRead)
                    if (fillAndAnwser.autoRead) {
                        // For auto-read rows answerUrl holds answerText as is, and any answer
                        // images are ignored.
                        fileEntity.answerUrl = fillAndAnwser.answerText
                    } else {
                        if (fillAndAnwser.answerImages.isNotEmpty()) {
                            // One image comes back as its own file, several as one stacked JPEG,
                            // and a failed merge as File("").
                            fileEntity.answerFile = ImageMerger.mergeImages(fillAndAnwser.answerImages)
                        }
                    }
                    // Runs regardless of autoRead, so parseFile stays unset only when there are no
                    // parse images.
                    if (fillAndAnwser.parseImages.isNotEmpty()) {
                        fileEntity.parseFile = ImageMerger.mergeImages(fillAndAnwser.parseImages)
                    }
                    fileEntities.add(fileEntity)
                }
            }
        }
    }
}
