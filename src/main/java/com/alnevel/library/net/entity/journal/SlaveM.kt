/*
 * Holds a title together with its list of Option entries.
 */
package com.alnevel.library.net.entity.journal

data class SlaveM(
    var options: List<Option>,
    var title: String
)
