/*
 * Holds four shared EventLiveData channels, one for each aijob event entity type, so that
 * producers and observers exchange events through this single object.
 */
package app.aijob2

import com.alnevel.library.paper.aijob.entity.AiJobCollectEventEntity
import com.alnevel.library.paper.aijob.entity.AiJobReplaceEventEntity
import com.alnevel.library.paper.aijob.entity.AiJobSchoolEventEntity
import com.alnevel.library.paper.aijob.entity.AiJobSubjectKnowEntity
import com.alnevel.libary.jetpack.base.EventLiveData

object AiJobEventBus {

    /**
     * Each channel is created once, when the object is first accessed, and is then shared by every
     * caller.
     */
    val replaceChannel = EventLiveData<AiJobReplaceEventEntity>()

    val subjectKnowChannel = EventLiveData<AiJobSubjectKnowEntity>()

    val schoolChannel = EventLiveData<AiJobSchoolEventEntity>()

    val collectChannel = EventLiveData<AiJobCollectEventEntity>()
}
