package paper.filter

/**
 * Kept at runtime so the annotation can be read by reflection.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class IntConstants {

    companion object {
        val code256 = 256

        // The request codes of the pickers a paper setting opens: question types, knowledge
        // range and classes.
        val examTypeRequestCode = 262
        val rangeRequestCode = 263
        val classRequestCode = 264
    }
}
