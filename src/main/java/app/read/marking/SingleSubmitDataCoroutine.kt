/*
 * Posts a single task assignment as JSON and publishes the parsed result to the view model's
 * batchAssignLiveData after await resumes.
 */
package app.read.marking

import com.alnevel.library.read.subject.entity.SingleDistributionBody
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import ui.ext.toJson

suspend fun singleSubmitData(viewModel: BriraRexViewModel,data: SingleDistributionBody?) {
    viewModel.batchAssignLiveData.value = RxHttp.postJson("qxk/marking/assign-task")
        .addAll(data?.toJson())
        .toParser(SingleDistributeTypeToken())
        .await()
}
