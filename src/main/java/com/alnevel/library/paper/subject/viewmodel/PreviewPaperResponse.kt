/*
 * Parses the preview reply's data into a TopicBasketPreviewEntity, the value stored in
 * reviewPaperValue.
 */
package com.alnevel.library.paper.subject.viewmodel

import parser.ResponseParser
import com.alnevel.library.paper.subject.entity.TopicBasketPreviewEntity

class PreviewPaperResponse: ResponseParser<TopicBasketPreviewEntity>()
