/*
 * Acts as a function object that returns a new WordAdapter on every call.
 */
package paper.word

import paper.word.adapter.WordAdapter

internal object DefaultSupplier : () -> WordAdapter {

    override fun invoke(): WordAdapter {
        return WordAdapter()
    }
}
