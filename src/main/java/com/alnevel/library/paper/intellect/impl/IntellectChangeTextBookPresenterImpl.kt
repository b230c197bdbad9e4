/*
 * Loads subjects and textbooks for the textbook change screen and saves the teacher's default
 * subject-textbook pair. Both load methods hand lists to the SubjectTextbookCallback view.
 * loadSubjectTextbooks also drives the root status layout through Empty, Success or Error, and
 * stores the chosen subject id in SharedPreferences. PaperDefinitionHelper picks the subject, the
 * module and the textbook list out of that response, and onDestroy clears paramsMap and cancels
 * the three tagged requests.
 */
package com.alnevel.library.paper.intellect.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import app.support.WeakCache

import callback.NetCallback

import com.alnevel.library.bridge.MVPresenterImpl
import com.alnevel.library.net.body.definition.SubjectTextbookEntityBody
import com.alnevel.library.net.entity.definition.SubjectTextbookEntity

import paper.definition.helper.PaperDefinitionHelper

import app.network.RxRequestManager

import app.util.AppUtils
import app.util.SpUtils

import teaching.callback.SubjectTextbookCallback

class IntellectChangeTextBookPresenterImpl(view: SubjectTextbookCallback) : MVPresenterImpl<SubjectTextbookCallback>(
    view
) {
    /**
     * Assigned in the init block from the constructor parameter; saveDefaultTextbook calls it
     * directly, while the load methods go through mvpView().
     */
    val view: SubjectTextbookCallback

    fun loadSchoolSubjects() {
        paramsMap = null
        paramsMap = HashMap()
        requestEntity(
            "business/subject/school",
            RxRequestManager.getInstance().service.getSchoolSubjectList(),
            object : NetCallback<List<SubjectTextbookEntity>>(
                mvpView(), false,
                WeakCache.buildBugLog("business/subject/school", paramsMap)
            ) {
                override fun onSuccess(`object`: List<SubjectTextbookEntity>?) {
                    // A null or empty list, or a missing view, ends the call silently and leaves
                    // the view as it was.
                    if (`object` == null || `object`.isEmpty() || mvpView() == null) {
                        return
                    }
                    mvpView().showTextbooks(`object`)
                }
            }
        )
    }

    fun loadSubjectTextbooks() {
        // The outcome is shown through the root layout: hideProgress runs on the empty branch, the
        // success branch and on network error alike.
        requestEntity(
            "teacher/paper/math/get/subject-textbook/list",
            RxRequestManager.getInstance().service.getSubjectTextbookList(),
            object : NetCallback<List<SubjectTextbookEntity>>(
                mvpView(),
                WeakCache.buildBugLog("teacher/paper/math/get/subject-textbook/list", paramsMap)
            ) {
                override fun onSuccess(`object`: List<SubjectTextbookEntity>?) {
                    if (mvpView() == null) {
                        return
                    }
                    // An empty response switches the layout to Empty and skips subject selection
                    // entirely.
                    if (AppUtils.isListEmpty(`object`)) {
                        mvpView().hideProgress()
                        mvpView().onChangeRootUI("StatusLayout:Empty")
                        return
                    }
                    mvpView().hideProgress()
                    mvpView().onChangeRootUI("StatusLayout:Success")
                    // Picks the subject index and records that subject's id under
                    // SP_SUBJECT_ID_KEY. It then picks a module within the subject and extracts
                    // the matching textbooks, so the helper's indices must fit the list or the
                    // lookups below fail.
                    val chosenSubjectIndex = PaperDefinitionHelper.findChosenSubjectIndex(`object`)
                    val subject = `object`!![chosenSubjectIndex]
                    SpUtils.putInt("SP_SUBJECT_ID_KEY", subject.subjectId)
                    val chosenModuleIndex = PaperDefinitionHelper.findChosenModuleIndex(subject)
                    val textbooks = PaperDefinitionHelper.selectTextbookModule(`object`, chosenSubjectIndex, chosenModuleIndex)
                    mvpView().appendTextbooks(textbooks)
                }

                // The base class handles the error first; only then is the view switched to the
                // Error layout.
                override fun onNetWorkError(e: Throwable) {
                    super.onNetWorkError(e)
                    if (mvpView() == null) {
                        return
                    }
                    mvpView().hideProgress()
                    mvpView().onChangeRootUI("StatusLayout:Error")
                }
            }
        )
    }

    fun saveDefaultTextbook(subjectId: Int, textbookId: Int) {
        paramsMap = null
        paramsMap = HashMap()
        val body = SubjectTextbookEntityBody(subjectId, textbookId)
        paramsMap!!["body"] = body
        requestEntity(
            "teacher/paper/math/subject-textbook/preserve-default",
            RxRequestManager.getInstance().service.saveDefaultSubjectTextbook(body),
            object : NetCallback<Any?>(
                mvpView(),
                WeakCache.buildBugLog("teacher/paper/math/subject-textbook/preserve-default", paramsMap)
            ) {
                // On success the view is told to show its empty state, and the response itself is
                // not used.
                override fun onSuccess(o: Any?) {
                    if (view == null) {
                        return
                    }
                    view.showEmpty()
                }
            }
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        paramsMap = null
        // Cancels only when the owner's state is not CREATED. The three strings are the tags used
        // by the three request methods and must match them.
        if (owner.lifecycle.currentState != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel(
                "business/subject/school",
                "teacher/paper/math/get/subject-textbook/list",
                "teacher/paper/math/subject-textbook/preserve-default"
            )
        }
        super.onDestroy(owner)
    }

    init {
        this.view = view
    }
}
