/*
 * Fetches carousel banner data for one subject, with the subject id filled into the URL's %1$s
 * placeholder, and stores the parsed result in the view model's bannerDataValue.
 */
package com.alnevel.library.paper.subject.viewmodel

import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class BannerDataRequest(private val viewModel: SubjectHomeViewModel, private val subjects: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.bannerDataValue.value = RxHttp.get("cms/api/carousel/zsyte_home_banner?subjectId=%1\$s", subjects.toString()).toParser(BannerDataResponse()).await()
    }
}
