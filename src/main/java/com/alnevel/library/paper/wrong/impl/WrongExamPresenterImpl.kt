package com.alnevel.library.paper.wrong.impl

import com.alnevel.library.bridge.MVPresenterImpl

/**
 * This presenter passes a null view to its base class and adds nothing of its own.
 */
class WrongExamPresenterImpl protected constructor() :
    MVPresenterImpl<Any?>(null)
