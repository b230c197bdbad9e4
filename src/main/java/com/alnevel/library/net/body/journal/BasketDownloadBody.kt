/*
 * Holds a mutable list of string ids that callers may change in place.
 */
package com.alnevel.library.net.body.journal

data class BasketDownloadBody(
    var ids: MutableList<String>
)
