/*
 * Serves, stores or falls back to cached responses in an OkHttp chain, according to
 * cacheStrategy.policy. ONLY_CACHE and READ_CACHE_FAILED_REQUEST_NETWORK try the cache before the
 * network. Network responses are passed through cache.put unless the policy is ONLY_NETWORK.
 * REQUEST_NETWORK_FAILED_READ_CACHE reads the cache only when the network call throws. The cache
 * itself is created on first use.
 */
package app.http.cache

import coroutine.await.defaultCache
import exceptions.CacheReadException
import httpcache.CachePolicy
import httpcache.CacheStrategy
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import utils.receivedMillis

internal class CacheInterceptor(
    private val cacheStrategy: CacheStrategy,
) : Interceptor {

    private val cache by lazy { defaultCache() }

    private fun cachedResponse(request: Request): Response? {
        if (hasPolicy(CachePolicy.ONLY_CACHE, CachePolicy.READ_CACHE_FAILED_REQUEST_NETWORK)) {
            // When there is no fresh entry, ONLY_CACHE fails with CacheReadException and the other
            // policy goes on to the network.
            val cache = readValidCache(request, cacheStrategy.maxAge) ?: return when {
                hasPolicy(CachePolicy.ONLY_CACHE) -> throw CacheReadException("Cache read failed")
                else -> null
            }
            return cache
        }
        return null
    }

    private fun hasPolicy(vararg policies: CachePolicy): Boolean {
        val policy = cacheStrategy.policy
        return policies.any { it == policy }
    }

    private fun readValidCache(request: Request, maxAge: Long): Response? {
        val cache = cache.get(request, cacheStrategy.cacheKey) ?: return null
        val receivedTime = cache.receivedMillis()
        // A maxAge of -1 means entries never expire. Otherwise age is counted in milliseconds, so
        // with maxAge 60000 an entry received 90000 ms ago is treated as missing.
        if (maxAge != -1L && System.currentTimeMillis() - receivedTime > maxAge) {
            return null
        }
        return cache
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A cache hit returns here, so the chain is never asked to proceed.
        cachedResponse(request)?.let { return it }
        try {
            val response = chain.proceed(request)
            return if (hasPolicy(CachePolicy.ONLY_NETWORK)) {
                response
            } else {
                cache.put(response, cacheStrategy.cacheKey)
            }
        } catch (e: Throwable) {
            var response: Response? = null
            if (hasPolicy(CachePolicy.REQUEST_NETWORK_FAILED_READ_CACHE)) {
                response = readValidCache(request, cacheStrategy.maxAge)
            }
            // Nothing usable was found in the cache, so the original network error is rethrown.
            response ?: throw e
            return response
        }
    }
}
