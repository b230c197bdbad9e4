/*
 * Returns the default ViewModel factory of the fragment's host activity; requireActivity throws if
 * the fragment is detached.
 */
package aijob.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class FragmentActivityViewModelFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
