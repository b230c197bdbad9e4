package com.alnevel.library.paper.subject.viewmodel

import com.alnevel.library.net.response.ResponseType
import com.alnevel.library.paper.subject.entity.TopicBasketPreviewEntity

/**
 * This is a typed parser that reads the body as a TopicBasketPreviewEntity.
 */
class PreviewPaperResponse: ResponseType<TopicBasketPreviewEntity>()
