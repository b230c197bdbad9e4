/*
 * Reads and writes a per-topic boolean flag in the shared MMKV store.
 */
package app.topic.cache

import app.ext.CacheManager

object TopicFavoriteStore {
    fun isTopicSelected(topicId: String): Boolean = CacheManager.getMmkv().getBoolean(topicId)

    /**
     * The topic id itself is the storage key.
     */
    fun setTopicSelected(topicId: String, selected: Boolean): Boolean {
        return CacheManager.getMmkv().putBoolean(topicId, selected)
    }
}
