package app.intellect2

import com.google.gson.reflect.TypeToken
import com.alnevel.library.paper.intellect.entity.IntellectSearchHistoryEntity

// Gson type token for a list of search history entries
class SearchHistoryListTypeToken internal constructor() : TypeToken<List<IntellectSearchHistoryEntity>>()
