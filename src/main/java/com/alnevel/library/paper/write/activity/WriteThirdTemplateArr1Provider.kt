package com.alnevel.library.paper.write.activity

import com.alnevel.library.paper.R
import ext.ResourceUtils

/**
 * Template array provider for write third flow.
 */
internal object WriteThirdTemplateArr1Provider : () -> Array<String> {
    /**
     * Reads the resource on every call, so each invocation returns a new array from the current
     * resources.
     */
    override fun invoke(): Array<String> = ResourceUtils.getStringArray(R.array.write_third_template_arr1)
}
