package com.alnevel.library.paper.word.activity

import com.google.gson.reflect.TypeToken
import com.alnevel.library.paper.word.entity.WordInfoEntity

import java.util.ArrayList

/**
 * Same element type as QxkWordInfoListTypeToken; captures ArrayList<WordInfoEntity> for Gson.
 */
class QxkWordInfoListTypeToken2 : TypeToken<ArrayList<WordInfoEntity>>()
