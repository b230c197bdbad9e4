/*
 * Gson TypeToken subclass that keeps the generic type ArrayMap<Int, PopupFilterMoreEntity>
 * available for Gson conversion.
 */
package intellect.selecttopic

import android.util.ArrayMap
import com.google.gson.reflect.TypeToken
import com.alnevel.library.paper.definition.entity.popup.PopupFilterMoreEntity

class MoreFilterPopupOpenTypeToken internal constructor() : TypeToken<ArrayMap<Int, PopupFilterMoreEntity>>()
