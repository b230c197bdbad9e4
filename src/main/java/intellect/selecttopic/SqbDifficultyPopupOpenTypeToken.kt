/*
 * Gson TypeToken subclass that keeps a nullable List<PopupEntity?> type available at runtime.
 */
package intellect.selecttopic

import com.google.gson.reflect.TypeToken
import com.alnevel.library.paper.definition.entity.popup.PopupEntity

class SqbDifficultyPopupOpenTypeToken internal constructor() : TypeToken<List<PopupEntity?>?>()
