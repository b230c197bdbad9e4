/*
 * Fragment counterpart: an optional view plus an abstract layout id.
 */
package com.alnevel.library.base

import android.view.View
import androidx.fragment.app.Fragment

abstract class BaseDataBindFragment : Fragment() {

    var dataBindView: View? = null

    abstract fun getLayoutId(): Int
}
