/*
 * Keeps one AiJobReplaceHelpEntity in memory and in CacheManager storage under the key
 * AiJobReplace, and parses the stored JSON with Gson when nothing is held in memory.
 */
package app.aijob2

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alnevel.library.paper.aijob.entity.AiJobReplaceHelpEntity
import app.ext.CacheManager
import ui.ext.toJson

object AiJobReplaceHelpCache {

    private var cache: AiJobReplaceHelpEntity? = null

    /**
     * Returns the in-memory copy if one is set; otherwise it parses the stored string, and a parse
     * exception or an empty string (which makes Gson return null) falls back to an empty,
     * non-replace entity at positions 0.
     */
    fun loadReplaceHelp(): AiJobReplaceHelpEntity {
        val cached = cache
        if (cached != null) {
            return cached
        }
        // The stored or default entity is returned without filling the cache; only saveReplaceHelp fills it
        return CacheManager.storage().getString("AiJobReplace", "")?.let {
            try {
                Gson().fromJson<AiJobReplaceHelpEntity>(it, ReplaceHelpTypeToken().type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } ?: AiJobReplaceHelpEntity(
            "",
            mutableListOf(),
            isReplace = false,
            modeJoin = false,
            kpIds = mutableListOf(),
            position = 0,
            parentPosition = 0
        )
    }

    /**
     * Memory is updated before the JSON write, so later loads in this process return this same
     * instance.
     */
    fun saveReplaceHelp(data: AiJobReplaceHelpEntity) {
        cache = data
        CacheManager.storage().putString("AiJobReplace", data.toJson())
    }

    /**
     * Supplies the generic Type that Gson needs for deserialization.
     */
    private class ReplaceHelpTypeToken : TypeToken<AiJobReplaceHelpEntity>()
}
