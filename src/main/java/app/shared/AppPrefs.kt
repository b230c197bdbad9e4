/*
 * Stores and reads a mixing flag, a score parameter object and a progress list through
 * CacheManager. Each getter reads the same cache key that its matching setter writes, so the two
 * must stay in step.
 */
package app.shared

import com.google.gson.reflect.TypeToken
import com.alnevel.library.net.entity.ProgressEntity
import com.alnevel.library.net.entity.ScoreParameterEntity
import app.ext.CacheManager
import app.util.JsonUtils

/** App 侧共享的键值访问。 */
object AppPrefs {

    /** Callers written against a singleton accessor reach the object through this. */
    @JvmField val instance: AppPrefs = this

    fun isMixing(): Boolean = CacheManager.getInstance().getBoolean("IS_MIXING")

    fun getScoreParameter(): ScoreParameterEntity? =
        CacheManager.getInstance().getObject("GRADE_SCORE_ENTITY", ScoreParameterEntity::class.java)

    /**
     * Parses the JSON text that setProgressJson stored under the same key into a list of
     * ProgressEntity, and the result is cast to ArrayList.
     */
    fun getProgressList(): ArrayList<ProgressEntity> =
        JsonUtils.fromJsonList(CacheManager.getInstance().getString("value"),
            object : TypeToken<List<ProgressEntity>>() {}) as ArrayList<ProgressEntity>

    fun setMixing(isMixing: Boolean) {
        CacheManager.getInstance().putBoolean("IS_MIXING", isMixing)
    }

    fun setScoreParameter(data: ScoreParameterEntity) {
        CacheManager.getInstance().putObject("GRADE_SCORE_ENTITY", data)
    }

    fun setProgressJson(json: String) {
        CacheManager.getInstance().putString("value", json)
    }
}
