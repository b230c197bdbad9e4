/*
 * Gson TypeToken that captures StageWrongSettingEntity as a type for deserialization.
 */
package stage.analyze

import com.google.gson.reflect.TypeToken
import com.alnevel.library.paper.stage.entity.StageWrongSettingEntity

class StageWrongSettingToken : TypeToken<StageWrongSettingEntity>()
