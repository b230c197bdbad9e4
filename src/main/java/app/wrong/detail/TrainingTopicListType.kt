/*
 * Converter type that parses the topic-list response into an ArrayList of
 * WrongTrainingTopicEntity.
 */
package app.wrong.detail

import app.network.converter.PagedEntityConverter
import com.alnevel.library.net.entity.wrong.WrongTrainingTopicEntity

class TrainingTopicListType : PagedEntityConverter<ArrayList<WrongTrainingTopicEntity>>()
