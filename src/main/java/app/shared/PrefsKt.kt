/*
 * Typed getters and setters over SpUtils for the basket, first-launch, subject and textbook
 * preferences.
 */
@file:JvmName("PrefsKt")

package app.shared

import app.util.SpUtils
import user.UserManager

fun getBasketId(): String = SpUtils.getString("basketId", "")

fun isFirstLaunch(): Boolean = SpUtils.getBoolean("isfirst", false)

/**
 * Falls back to the user's subjects, or to 3 when that is 0, only when no SUBJECT_SUBJECT_ID value
 * is stored.
 */
fun getSubjectId(): Int =
    SpUtils.getInt("SUBJECT_SUBJECT_ID",
        if (UserManager.getUserInfo().subjects == 0) 3 else UserManager.getUserInfo().subjects)

fun getSpSubjectId(): Int = SpUtils.getInt("SP_SUBJECT_ID_KEY", 3)

fun getTextBookId(): Int = SpUtils.getInt("textBookId", 0)

fun setBasketId(basketId: String) {
    SpUtils.putString("basketId", basketId)
}

fun setFirstLaunchDone() {
    SpUtils.putBoolean("isfirst", true)
}

/**
 * The id goes to the key read by getSpSubjectId. An empty name keeps the previously stored
 * subjectName, and setTextBook treats textBookName the same way.
 */
fun setSubject(id: Int, subjectName: String) {
    SpUtils.putInt("SP_SUBJECT_ID_KEY", id)
    if (subjectName.isNotEmpty()) SpUtils.putString("subjectName", subjectName)
}

fun setTextBook(id: Int, textBookName: String) {
    SpUtils.putInt("textBookId", id)
    if (textBookName.isNotEmpty()) SpUtils.putString("textBookName", textBookName)
}
