/*
 * Abstract activity holding an optional view and requiring a subclass layout id.
 */
package com.alnevel.library.base

import android.view.View
import androidx.appcompat.app.AppCompatActivity

abstract class BaseDataBindActivity : AppCompatActivity() {

    var dataBindView: View? = null

    abstract fun getLayoutId(): Int
}
