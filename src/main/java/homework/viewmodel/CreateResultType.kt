/*
 * Binds PagedEntityConverter to TopicCreateResultEntity to parse the homework-create response.
 */
package homework.viewmodel

import app.network.converter.PagedEntityConverter
import com.alnevel.library.net.entity.intellect.TopicCreateResultEntity

class CreateResultType : PagedEntityConverter<TopicCreateResultEntity>()
