package com.alnevel.library.paper.word.activity

import com.google.gson.reflect.TypeToken
import com.alnevel.library.paper.word.entity.WordInfoEntity

import java.util.ArrayList

/**
 * Same element type as WordEditWordGroupWordsTypeToken; captures ArrayList<WordInfoEntity> for Gson.
 */
class QxkWordEditWordGroupWordsTypeToken : TypeToken<ArrayList<WordInfoEntity>>()
