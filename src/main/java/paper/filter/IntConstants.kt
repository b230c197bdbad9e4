package paper.filter

/**
 * Kept at runtime so the annotation can be read by reflection.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class IntConstants {

    companion object {
        val code256 = 256
        val code262 = 262
        val code263 = 263
        val code264 = 264

        // The request codes of the pickers a paper setting opens: question types, knowledge
        // range and classes.
        val examTypeRequestCode = code262
        val rangeRequestCode = code263
        val classRequestCode = code264
    }
}
