/*
 * Factory function that returns a new, empty StageWrongBody on every call.
 */
package stage.analyze

import com.alnevel.library.paper.stage.entity.StageWrongBody

internal object StageWrongBodyFactory : () -> StageWrongBody {

    override fun invoke(): StageWrongBody = StageWrongBody()

}
