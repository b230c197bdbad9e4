/*
 * Adds nothing to MVPresenterImpl; its protected constructor passes a null view.
 */
package com.alnevel.library.paper.wrong.impl

import com.alnevel.library.bridge.MVPresenterImpl
import base.BaseView2

class WrongExamPresenterImpl protected constructor() :
    MVPresenterImpl<BaseView2<*>>(null)
