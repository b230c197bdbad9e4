package com.alnevel.library.paper.subject.viewmodel

import com.alnevel.library.bridge.entity.BannerEntity
import com.alnevel.library.net.parser.ResponseType

/**
 * Named ResponseType subclass that keeps the banner list element type for parsing.
 */
class SubjectHomeViewModelGetQxkBannerDataInvokeSuspendInlinedToResponseClosure1x1x1 : ResponseType<ArrayList<BannerEntity>>()
