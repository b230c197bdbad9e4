package homedata

import adapters.HomeAdapter

/**
 * The rows of the home list before anything is loaded: the title, then the modules row (slot 1)
 * and the paper list (slot 2), which the loads fill in place.
 */
object HomeItems {

    @JvmStatic
    fun createItems(): MutableList<Any> =
        arrayListOf(HomeAdapter.TitleItem(), HomeAdapter.ModulesItem(arrayListOf()), HomeAdapter.PaperListItem(arrayListOf()))
}
