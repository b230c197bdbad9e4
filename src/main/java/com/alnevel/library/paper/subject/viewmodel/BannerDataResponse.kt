package com.alnevel.library.paper.subject.viewmodel

import com.alnevel.library.bridge.entity.BannerEntity
import parser.ResponseParser

/**
 * Named ResponseParser subclass that keeps the banner list element type for parsing.
 */
class BannerDataResponse : ResponseParser<ArrayList<BannerEntity>>()
