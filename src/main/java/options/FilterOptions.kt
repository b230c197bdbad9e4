package options

import app.util.AppUtils
import com.alnevel.library.bridge.entity.KeyValueEntity
import com.alnevel.library.paper.R

/**
 * Topic filter choices of intelligent paper creation; the key is the preference sent with the
 * create request, and the list marks the chosen key as selected.
 */
object FilterOptions {

    fun defaultList(): ArrayList<KeyValueEntity> = listFor(1)

    fun listFor(key: Int): ArrayList<KeyValueEntity> = arrayListOf(
        KeyValueEntity("1", AppUtils.getString(R.string.intellect_exam_create_filter_personal_use), key == 1),
        KeyValueEntity("2", AppUtils.getString(R.string.intellect_exam_create_filter_school_use), key == 2),
        KeyValueEntity("0", AppUtils.getString(R.string.intellect_exam_create_filter_none), key == 0)
    )
}
