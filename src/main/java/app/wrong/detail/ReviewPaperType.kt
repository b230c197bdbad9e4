/*
 * Converter type that parses the review-paper response into a WrongReviewEntity.
 */
package app.wrong.detail

import app.network.converter.PagedEntityConverter
import com.alnevel.library.net.entity.wrong.WrongReviewEntity

class ReviewPaperType : PagedEntityConverter<WrongReviewEntity>()
