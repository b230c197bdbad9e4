/*
 * Binds PagedEntityConverter to TopicSettingEntity to parse the topic-settings response.
 */
package homework.viewmodel

import app.network.converter.PagedEntityConverter
import com.alnevel.library.net.entity.intellect.TopicSettingEntity

class TopicSettingType : PagedEntityConverter<TopicSettingEntity>()
