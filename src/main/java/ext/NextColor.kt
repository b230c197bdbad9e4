package ext

import android.graphics.Color
import kotlin.random.Random

/** A random opaque colour, one per chart series (the true-topic history legend). */
fun nextColor(): Int = Color.rgb(Random.nextInt(256), Random.nextInt(256), Random.nextInt(256))
