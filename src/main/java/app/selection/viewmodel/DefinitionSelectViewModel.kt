/*
 * Fetches the math textbook module tree for one module id and publishes the parsed list in
 * mTextBookModules.
 */
package app.selection.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.SubjectUrl
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequest
import rxhttp.toParser
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.definition.TextBookModuleTreeEntity
import rxhttp.wrapper.param.RxHttp

class DefinitionSelectViewModel : BaseViewModel() {
	val mTextBookModules = MutableLiveData<ArrayList<TextBookModuleTreeEntity>>()
	
	fun loadTextBookModules(moduleId: String) {
		rxHttpRequest {
			onRequest {
				// moduleId fills the URL template; unlike the other requests here, this block sets
				// no loadingType.
				mTextBookModules.value = RxHttp.get(SubjectUrl.MATH_TEXTBOOK_MODULE_TREE, moduleId)
					.toParser(object : PagedEntityConverter<ArrayList<TextBookModuleTreeEntity>>() {})
					.await()
			}
		}
	}
}
