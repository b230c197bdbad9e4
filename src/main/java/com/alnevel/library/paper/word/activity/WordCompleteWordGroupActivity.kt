/*
 * Screen with a centred toolbar title and two buttons, each of which closes earlier activities
 * through ActivityNavigator and then finishes itself. start stores the group id in a Bundle under
 * "wordGroupId", and initView reads it back into wordGroupId. Only the "see" button uses that id,
 * passing it to WordSeeWordGroupActivity.launch.
 */
package com.alnevel.library.paper.word.activity

import android.os.Bundle
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.WordActivityCompleteWordGroupBinding
import ext.ResourceUtils
import ui.ext.ViewUtils
import app.util.ActivityNavigator
import app.util.AppUtils
import com.alnevel.library.paper.word.viewmodel.WordWordGroupViewModel

class WordCompleteWordGroupActivity : BaseVbActivity<WordWordGroupViewModel, WordActivityCompleteWordGroupBinding>() {

    companion object {
        /**
         * The "wordGroupId" key must match the one read in initView; if the two differ,
         * wordGroupId stays empty.
         */
        fun start(wordGroupId: String) {
            val bundle = Bundle()
            bundle.putString("wordGroupId", wordGroupId)
            AppUtils.startActivityWithExtras(WordCompleteWordGroupActivity::class.java, bundle)
        }
    }

    /**
     * Stays "" when there is no bundle or no such extra, and that empty id is then passed to
     * launch unchanged.
     */
    private var wordGroupId = ""

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText(ResourceUtils.getString(R.string.word_complete_word_group))

        // The "" default keeps the field non-null even when the extra is absent.
        bundle?.let { wordGroupId = it.getString("wordGroupId", "") }
    }

    override fun onBindViewClick() {
        ViewUtils.setOnClickListener(mBind.wordCompleteReturnWordGroupList, mBind.wordCompleteSeeWordGroup) {
            when (it.id) {

                mBind.wordCompleteReturnWordGroupList.id -> {
                    // This branch closes only the two create screens, so any open edit screens
                    // stay on the stack.
                    if (ActivityNavigator.isExitActivity(WordCreateWordGroupActivity::class.java)) {
                        ActivityNavigator.finishActivity(WordCreateWordGroupActivity::class.java)
                    }
                    if (ActivityNavigator.isExitActivity(WordCreateWordGroupSubjectActivity::class.java)) {
                        ActivityNavigator.finishActivity(WordCreateWordGroupSubjectActivity::class.java)
                    }
                    finish()
                }

                mBind.wordCompleteSeeWordGroup.id -> {
                    if (ActivityNavigator.isExitActivity(WordCreateWordGroupActivity::class.java)) {
                        ActivityNavigator.finishActivity(WordCreateWordGroupActivity::class.java)
                    }
                    if (ActivityNavigator.isExitActivity(WordCreateWordGroupSubjectActivity::class.java)) {
                        ActivityNavigator.finishActivity(WordCreateWordGroupSubjectActivity::class.java)
                    }
                    // Only the "see" branch also closes WordEditWordGroupActivity and
                    // QxkWordEditWordGroupActivity before opening the group.
                    if (ActivityNavigator.isExitActivity(WordEditWordGroupActivity::class.java)) {
                        ActivityNavigator.finishActivity(WordEditWordGroupActivity::class.java)
                    }
                    if (ActivityNavigator.isExitActivity(QxkWordEditWordGroupActivity::class.java)) {
                        ActivityNavigator.finishActivity(QxkWordEditWordGroupActivity::class.java)
                    }

                    // Uses the id read in initView; the new screen is started before this one
                    // finishes.
                    WordSeeWordGroupActivity.launch(wordGroupId)
                    finish()
                }
            }
        }
    }
}
