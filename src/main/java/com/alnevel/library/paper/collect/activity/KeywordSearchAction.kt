/*
 * Passes the entered keyword to the activity's view model as a new folder name.
 */
package com.alnevel.library.paper.collect.activity

internal class KeywordSearchAction(private val activity: MyCollectionActivity) :
    (String) -> Unit {
    override fun invoke(keyword: String) {
        activity.mViewModel.addFolder(keyword)
    }
}
