package app.aijob2

import com.alnevel.library.paper.aijob.entity.AiJobCollectEventEntity
import com.alnevel.library.paper.aijob.entity.AiJobReplaceEventEntity
import com.alnevel.library.paper.aijob.entity.AiJobSchoolEventEntity
import com.alnevel.library.paper.aijob.entity.AiJobSubjectKnowEntity
import p7.EventChannel

/**
 * Each event entity type has its own channel, so subscribers receive only the one type they
 * collect.
 */
object AiJobEventBus {

    val replaceChannel = EventChannel<AiJobReplaceEventEntity>()

    val subjectKnowChannel = EventChannel<AiJobSubjectKnowEntity>()

    val schoolChannel = EventChannel<AiJobSchoolEventEntity>()

    val collectChannel = EventChannel<AiJobCollectEventEntity>()
}
