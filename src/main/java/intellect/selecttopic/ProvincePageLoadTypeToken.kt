/*
 * Gson TypeToken subclass that captures the generic type List<PopupProvinceEntity> for
 * deserialization.
 */
package intellect.selecttopic

import com.google.gson.reflect.TypeToken
import com.alnevel.library.paper.definition.entity.popup.PopupProvinceEntity

class ProvincePageLoadTypeToken internal constructor() : TypeToken<List<PopupProvinceEntity>>()
