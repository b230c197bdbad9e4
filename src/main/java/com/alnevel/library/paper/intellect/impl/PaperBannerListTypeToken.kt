/*
 * Lets Gson parse JSON into List<BannerEntity> for the paper-list banner response.
 */
package com.alnevel.library.paper.intellect.impl

import com.google.gson.reflect.TypeToken
import com.alnevel.library.bridge.entity.BannerEntity

internal class PaperBannerListTypeToken : TypeToken<List<BannerEntity>>() {
}
