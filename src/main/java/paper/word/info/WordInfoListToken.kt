/*
 * Keeps the generic type ArrayList<WordInfoEntity> available to Gson at runtime.
 */
package paper.word.info

import com.google.gson.reflect.TypeToken
import com.alnevel.library.paper.word.entity.WordInfoEntity

class WordInfoListToken : TypeToken<ArrayList<WordInfoEntity>>()
