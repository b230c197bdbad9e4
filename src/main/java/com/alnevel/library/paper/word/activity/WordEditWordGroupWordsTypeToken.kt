/*
 * Gson type token that keeps the generic ArrayList<WordInfoEntity> type at runtime.
 */
package com.alnevel.library.paper.word.activity

import com.google.gson.reflect.TypeToken
import com.alnevel.library.paper.word.entity.WordInfoEntity

import java.util.ArrayList

class WordEditWordGroupWordsTypeToken : TypeToken<ArrayList<WordInfoEntity>>()
