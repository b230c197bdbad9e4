package app.contract

import android.os.Bundle
import base.BaseView2
import com.alnevel.library.net.entity.ClassBlendReadEntity

/**
 * Class-blend assignment page: shows the assignment and moves on to picking the teachers.
 */
interface ClassBlendReadView : BaseView2<ClassBlendReadEntity> {

    /** Opens the teacher picker with these extras. */
    fun navigateToSelectPeople(bundle: Bundle)

    /** The assignment is complete, so the page closes. */
    fun onBack()
}
