/*
 * Reads subject, knowledge, textbook and grayscale settings from SpUtils each time a property is
 * accessed, so the values always reflect the latest write. The subject falls back to the user's
 * subjects value from UserManager, and the other settings fall back to 0, "" or false. Setters
 * write the same keys the getters read, except setSubjectLegacy. Name setters skip empty names,
 * which leaves any previously stored name in place.
 */
package app.settings

import user.UserManager
import app.util.AppUtils
import app.util.SpUtils

val subjectId: Int
    get() {
        // If no subject has been stored, the user's subjects value from UserManager is used.
        val subject = SpUtils.getInt("SUBJECT_SUBJECT_ID", UserManager.getUserInfo().subjects)
        // Stored ids matched by isTypeThreeSixFiftyOne are reported as subject 3
        return if (AppUtils.isTypeThreeSixFiftyOne(subject)) {
            3
        } else {
            subject
        }
    }

/**
 * The stored subject as it is, extended subjects included (subjectId folds them into 3).
 */
val subjectIdAllExt: Int
    get() = SpUtils.getInt("SUBJECT_SUBJECT_ID", UserManager.getUserInfo().subjects)

val isGrayscale: Boolean
    get() = SpUtils.getBoolean("SUBJECT_IS_GRAYSCALE", false)

val knowledgeId: Int
    get() = SpUtils.getInt("SUBJECT_KNOWLEDGE_ID", 0)

val subjectName: String
    get() = SpUtils.getString("SUBJECT_SUBJECT_NAME", "")

/**
 * Comes from the user info, not from the preferences, so no setter in this file changes it.
 */
val schoolId: String
    get() = UserManager.getUserInfo().schoolId

val textbookId: Int
    get() = SpUtils.getInt("textBookId", 0)

val textbookName: String
    get() = SpUtils.getString("textBookName", "")

/**
 * The stored paper-building mode of the knowledge-point screens; 0 when never set.
 */
fun getMode(): Int = SpUtils.getInt("SUBJECT_MODE", 0)

fun setGrayscale(isGrayscale: Boolean) {
    SpUtils.putBoolean(
            "SUBJECT_IS_GRAYSCALE",
            isGrayscale
    )
}

/**
 * The id is always written. For example, setSubject(5, "") stores 5 but keeps the previous
 * subjectName.
 */
fun setSubject(subject: Int, subjectName: String) {
    SpUtils.putInt(
            "SUBJECT_SUBJECT_ID",
            subject
    )
    if (subjectName.isNotEmpty()) {
        SpUtils.putString("SUBJECT_SUBJECT_NAME", subjectName)
    }
}

/**
 * Writes "SP_SUBJECT_ID_KEY" and "subjectName", keys that none of the getters here read.
 */
fun setSubjectLegacy(subject: Int, subjectName: String) {
    SpUtils.putInt(
            "SP_SUBJECT_ID_KEY",
            subject
    )
    if (subjectName.isNotEmpty()) {
        SpUtils.putString("subjectName", subjectName)
    }
}

fun setKnowledgeId(knowledgeId: Int) {
    SpUtils.putInt(
            "SUBJECT_KNOWLEDGE_ID",
            knowledgeId
    )
}

/**
 * Writes "textBookId"/"textBookName", which textbookId and textbookName read.
 */
fun setTextbook(textbookId: Int, textBookName: String) {
    SpUtils.putInt(
            "textBookId",
            textbookId
    )
    // Skipping an empty name keeps textbookName at its previous value.
    if (textBookName.isNotEmpty()) {
        SpUtils.putString("textBookName", textBookName)
    }
}
