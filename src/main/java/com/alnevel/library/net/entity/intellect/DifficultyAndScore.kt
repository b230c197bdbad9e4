package com.alnevel.library.net.entity.intellect

/**
 * <pre>
 * desc   : 难度统计、得分率
 * </pre>
 */
class DifficultyAndScore
