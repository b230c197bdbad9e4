/*
 * Holds fixed string keys in the companion of a runtime-retained annotation; only the two
 * exam-point keys are visible outside the companion.
 */
package paper.filter

@Retention(AnnotationRetention.RUNTIME)
annotation class StringConstants {

    companion object {
        private val schoolPointFilterKey = "INTELLECT_SP_SCHOOL_POINT_FILTER_KEY"
        private val schoolFolderFilterKey = "INTELLECT_SP_SCHOOL_FOLDER_FILTER_KEY"
        val examPointFilterKey = "INTELLECT_SP_EXAM_POINT_FILTER_KEY"
        val examPointSqbFilterKey = "INTELLECT_SP_EXAM_POINT_SQB_FILTER_KEY"
    }

}
