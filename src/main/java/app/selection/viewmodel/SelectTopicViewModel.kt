/*
 * Loads what a topic picker shows: the teacher's topic folders and the text book module tree, each
 * into its own LiveData. Both methods run a GET inside rxHttpRequest with a dialog loading type
 * and assign the parsed list once await returns. The tree request first reads a subject id from
 * SpUtils, with selectAdopts choosing the preference key.
 */
package app.selection.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.SubjectUrl
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.definition.SchoolTopicFolderEntity
import com.alnevel.library.net.entity.definition.TextBookModuleTreeEntity
import app.network.converter.PagedEntityConverter
import app.loading.LoadingType
import app.widget.rxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import app.util.SpUtils

class SelectTopicViewModel : BaseViewModel() {

    val teacherFolders = MutableLiveData<ArrayList<SchoolTopicFolderEntity>>()

    val textBookModuleTree = MutableLiveData<ArrayList<TextBookModuleTreeEntity>>()

    fun loadTeacherFolders() {
        rxHttpRequest {
            onRequest {
                teacherFolders.value = RxHttp.get(SubjectUrl.MATH_SCHOOL_FOLDER_FOLD).toParser(TeacherFolderTypeToken()).await()
            }
            loadingType(LoadingType.LOADING_DIALOG)
        }
    }

    fun loadTextBookModuleTree(selectAdopts: Boolean) {
        // true reads "reuseSubjectId", false reads "SP_SUBJECT_ID_KEY", with 3 passed as the
        // default. The id is read once, before the request starts.
        val subjectId = SpUtils.getInt(if (selectAdopts) "reuseSubjectId" else "SP_SUBJECT_ID_KEY", 3)
        rxHttpRequest {
            onRequest {
                textBookModuleTree.value =
                    RxHttp.get(SubjectUrl.MATH_TEXTBOOK_UNIT_LIST, subjectId, 3).toParser(TextBookModuleTreeTypeToken()).await()
            }
            loadingType(LoadingType.LOADING_DIALOG)
        }
    }

    class TextBookModuleTreeTypeToken : PagedEntityConverter<ArrayList<TextBookModuleTreeEntity>>()

    class TeacherFolderTypeToken : PagedEntityConverter<ArrayList<SchoolTopicFolderEntity>>()

}
