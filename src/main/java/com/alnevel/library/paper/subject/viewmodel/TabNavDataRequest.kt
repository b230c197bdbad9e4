/*
 * Fetches tab navigation modules for a given subjects value with a GET and stores them in the view
 * model's tabNavDataValue.
 */
package com.alnevel.library.paper.subject.viewmodel

import com.alnevel.library.bridge.entity.TabNavModules
import parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlinx.coroutines.CoroutineScope

internal class TabNavDataRequest(
    private val viewModel: SubjectHomeViewModel,
    private val subjects: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both path segments are strings, a fixed "1" followed by subjects, so subjects 3 yields
        // app-index-data/1/3.
        viewModel.tabNavDataValue.value = RxHttp.get("cms/api/app-index-data/%1\$s/%2\$s", "1", subjects.toString()).toParser(object : ResponseParser<TabNavModules>() {}).await()
    }
}
