/*
 * Builds a new map on each call with keys 0, 1 and 2, each holding its own fresh
 * WriteThirdEditEntity, so callers never share entries.
 */
package com.alnevel.library.paper.write.activity

import com.alnevel.library.paper.write.entity.WriteThirdEditEntity

/**
 * Factory for default edit entity map.
 */
internal object WriteThirdEditMapFactory : () -> HashMap<Int, WriteThirdEditEntity> {
    override fun invoke(): HashMap<Int, WriteThirdEditEntity> =
        hashMapOf<Int, WriteThirdEditEntity>().apply {
            put(0, WriteThirdEditEntity())
            put(1, WriteThirdEditEntity())
            put(2, WriteThirdEditEntity())
        }
}
