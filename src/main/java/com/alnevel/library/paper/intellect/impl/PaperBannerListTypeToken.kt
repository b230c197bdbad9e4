package com.alnevel.library.paper.intellect.impl

import com.google.gson.reflect.TypeToken
import com.alnevel.library.net.entity.home.HomeBannerEntity

/**
 * Gson type token for the banner list that the math fine-quality load uses.
 */
internal class PaperBannerListTypeToken : TypeToken<List<HomeBannerEntity>>() {
}
