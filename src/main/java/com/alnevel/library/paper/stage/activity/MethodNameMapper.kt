/*
 * Function object that maps a StageWrongSiteEntity to its methodName, usable wherever a lambda is
 * expected.
 */
package com.alnevel.library.paper.stage.activity

import com.alnevel.library.paper.stage.entity.StageWrongSiteEntity

internal object MethodNameMapper : (StageWrongSiteEntity) -> String {
    override fun invoke(it: StageWrongSiteEntity): String = it.methodName
}
