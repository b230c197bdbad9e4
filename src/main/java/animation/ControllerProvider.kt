/*
 * Lets an implementer hand out a y_2 controller, or null.
 */
package animation

import g1.y_2

interface ControllerProvider {
    fun getController(): y_2?
}
