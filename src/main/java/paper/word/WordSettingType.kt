/*
 * Gson type token that captures the WordSettingEntity type for parsing.
 */
package paper.word

import com.google.gson.reflect.TypeToken
import com.alnevel.library.paper.word.entity.WordSettingEntity

class WordSettingType : TypeToken<WordSettingEntity>()
