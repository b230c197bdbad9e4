package com.alnevel.library.paper.subject.viewmodel

import com.alnevel.library.bridge.entity.BannerEntity
import parser.ResponseParser

/**
 * Named ResponseParser subclass that keeps the banner list element type for parsing.
 */
class SubjectHomeViewModelGetQxkBannerDataInvokeSuspendInlinedToResponseClosure1x1x1 : ResponseParser<ArrayList<BannerEntity>>()
