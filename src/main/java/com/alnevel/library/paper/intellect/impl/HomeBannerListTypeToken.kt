/*
 * Lets Gson parse JSON into List<BannerEntity>, a type that erasure would otherwise hide.
 */
package com.alnevel.library.paper.intellect.impl

import com.google.gson.reflect.TypeToken
import com.alnevel.library.bridge.entity.BannerEntity

internal class HomeBannerListTypeToken : TypeToken<List<BannerEntity>>() {
}
