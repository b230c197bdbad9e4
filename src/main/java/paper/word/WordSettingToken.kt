/*
 * Gives Gson a TypeToken that names WordSettingEntity as the target type.
 */
package paper.word

import com.google.gson.reflect.TypeToken
import com.alnevel.library.paper.word.entity.WordSettingEntity

class WordSettingToken : TypeToken<WordSettingEntity>()
