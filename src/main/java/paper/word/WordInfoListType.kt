/*
 * Gson type token that keeps the generic type ArrayList of WordInfoEntity.
 */
package paper.word

import com.google.gson.reflect.TypeToken
import com.alnevel.library.paper.word.entity.WordInfoEntity

class WordInfoListType : TypeToken<ArrayList<WordInfoEntity>>()
