/*
 * Function object that builds a new WordQxkAdapter on every invoke.
 */
package com.alnevel.library.paper.word.activity

import app.paper.word.WordQxkAdapter

internal class WordQxkAdapterProvider : () -> WordQxkAdapter {
    override fun invoke(): WordQxkAdapter = WordQxkAdapter()
}
