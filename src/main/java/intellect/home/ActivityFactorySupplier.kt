package intellect.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the host activity's default factory, paired with the activity-scoped store.
 */
class ActivityFactorySupplier(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached, so this must only be invoked
        // after attachment.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
