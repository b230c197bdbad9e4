/*
 * Loads two data sets for a school topic-bank screen: the school's topic folders and a subject's
 * textbook unit tree. Both go through requestEntity with a path string that onDestroy also passes
 * to RxRequestManager.cancel. Both success handlers follow one pattern: return if there is no
 * view, report code 0 for a null list, and otherwise show the data and switch the root status
 * layout to success.
 */
package com.alnevel.library.paper.intellect.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import callback.NetCallback
import app.network.RxRequestManager
import app.support.WeakCache
import com.alnevel.library.bridge.MVPresenterImpl
import com.alnevel.library.net.entity.definition.SchoolTopicFolderEntity
import com.alnevel.library.net.entity.definition.TextBookModuleTreeEntity
import teaching.callback.SchoolTopicFolderTreeCallback
import java.util.HashMap

class IntellectSQBPresenterImpl(view: SchoolTopicFolderTreeCallback) :
    MVPresenterImpl<SchoolTopicFolderTreeCallback>(view) {

    private val view: SchoolTopicFolderTreeCallback = view


    /**
     * Unlike the other methods, this one does not reset paramsMap, so its bug log gets whatever
     * map an earlier call or onDestroy left behind.
     */
    fun loadSchoolFolders() {
        requestEntity(
            "teacher/schtk/folder/get-list",
            RxRequestManager.getInstance().service.getSchoolTopicFolderList(),
            object : NetCallback<List<SchoolTopicFolderEntity>>(
                getMvpView(), true,
                WeakCache.buildBugLog("teacher/schtk/folder/get-list", paramsMap)
            ) {
                override fun onSuccess(t: List<SchoolTopicFolderEntity>?) {
                    if (getMvpView() == null) {
                        return
                    }
                    // Only null is treated as a failure here. An empty list is still shown and
                    // still flips the status layout to success.
                    if (t == null) {
                        getMvpView().onCodeResult(0)
                        return
                    }

                    getMvpView().showSchoolFolders(t)
                    getMvpView().onChangeRootUI("StatusLayout:Success") //切换成功状态
                }
            }
        )
    }

    /*
	 * 加载教材单元树
	 */
    fun loadTextBookTree(subjectId: Int) {
        paramsMap = null
        paramsMap = HashMap()
        requestEntity(
            "third-api/textbook/unit/tree/{subjectId}/{level}",
            RxRequestManager.getInstance().service.getTextbookUnitTree(subjectId, 3),
            object : NetCallback<MutableList<TextBookModuleTreeEntity>>(
                view, true,
                WeakCache.buildBugLog("third-api/textbook/unit/tree/{subjectId}/{level}", paramsMap)
            ) {
                override fun onSuccess(t: MutableList<TextBookModuleTreeEntity>?) {
                    if (getMvpView() == null) {
                        return
                    }
                    if (t == null) {
                        getMvpView().onCodeResult(0)
                        return
                    }
                    getMvpView().showModuleTree(t)
                    getMvpView().onChangeRootUI("StatusLayout:Success") //切换成功状态
                }
            }
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        paramsMap = null
        // Both request paths are cancelled unless the owner is in the CREATED state.
        if (owner.lifecycle.currentState != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel(
                "third-api/textbook/unit/tree/{subjectId}/{level}",
                "teacher/schtk/folder/get-list",
            )
        }
        super.onDestroy(owner)
    }
}
