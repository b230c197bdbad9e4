/*
 * Abstract int source whose companion, DefaultRandom, is itself a RandomSource delegating to one
 * shared java.util.Random. Serializing the companion writes the Serialized token instead.
 * readResolve maps that token back to the same companion object.
 */
package random

import java.io.Serializable

abstract class RandomSource {

    abstract fun nextInt(): Int

    companion object DefaultRandom : RandomSource(), Serializable {

        private val instance: RandomSource = object : RandomBase() { override val random = java.util.Random() }

        // Serialized as a token object so that deserialization returns this same instance
        private fun writeReplace(): Any = Serialized

        override fun nextInt(): Int = instance.nextInt()

        private object Serialized : Serializable {
            private const val serialVersionUID = 0L

            private fun readResolve(): Any = RandomSource.DefaultRandom
        }
    }
}
