/*
 * Turns a subclass-supplied java.util.Random into a RandomSource by forwarding nextInt to it.
 */
package random

import java.util.Random

abstract class RandomBase : RandomSource() {
    abstract val random: Random
    override fun nextInt(): Int = random.nextInt()
}
