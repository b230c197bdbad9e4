/*
 * Shows a dialog where the user picks how many items to take back, up to a limit from the argument
 * bundle, and passes the chosen count to a registered listener. onCreateDialog reads "markingNum",
 * "name" and "size", fills the message and wires a text watcher plus add, minus, cancel and ok
 * buttons around one number field. The add and minus buttons go through calculateCount, the
 * watcher enables or disables those buttons and clamps typed values, and ok calls onTakeBack only
 * for a non-empty, non-zero value. setListener must be called before ok is pressed for the count
 * to reach anyone.
 */
package brirarex

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.util.AppUtils
import com.alnevel.library.read.R
import com.alnevel.library.read.databinding.ReadDialogTaskBackBinding
import toast.ToastUtils
import ui.ext.EditTextUtils

class TaskBackDialog : DialogFragment(), DialogInterface.OnKeyListener {
    private var arguments: Bundle? = null
    private lateinit var activity: Activity
    private var listener: TakeBackListener? = null
    /**
     * Upper bound for the count, read in onCreateDialog. It stays 0 when there are no arguments,
     * so the controls get disabled.
     */
    private var markingNum = 0

    /**
     * Computed lazily on first use in onStart, after onAttach has set activity. Reading it before
     * onAttach would fail on the uninitialized lateinit property.
     */
    private val screenWidth: Int by lazy {
        val dm = DisplayMetrics()
        (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).getDefaultDisplay().getMetrics(dm)
        dm.widthPixels
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Together with onKey consuming the back key, this leaves the cancel and ok buttons as the
        // only ways to close the dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.activity = context as Activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments = getArguments()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog { // Use the Builder class for convenient dialog construction
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        val view: View = View.inflate(activity, R.layout.read_dialog_task_back, null)
        val b = ReadDialogTaskBackBinding.bind(view)
        val args = getArguments()
        if (args != null) {
            markingNum = args.getInt("markingNum")
            b.briraRexTakeBackContent.setText(
                String.format(
                    AppUtils.getString(R.string.read_pairs_take_back_format), args.getString("name"),
                    args.getInt("size"), markingNum.toString() + ""
                )
            )
        }
        // With a limit of 0 or 1, add, minus and the field are all disabled, so the count stays at
        // the value set below.
        if (markingNum <= 1) {
            b.briraRexTakeBackMin.isEnabled = false
            b.briraRexTakeBackAdd.isEnabled = false
            b.briraRexTakeBackNumber.isEnabled = false
        }
        b.briraRexTakeBackNumber
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                    val textLength: Int = charSequence.toString().length
                    // For example, with markingNum 5, typing 5 disables add and typing 0 disables
                    // minus. Values in between enable both buttons.
                    if (textLength > 0 && markingNum > 1) {
                        b.briraRexTakeBackAdd.isEnabled = (charSequence.toString().toInt() < markingNum)
                        b.briraRexTakeBackMin.isEnabled = (charSequence.toString().toInt() > 0)
                    }
                }

                override fun afterTextChanged(editable: Editable?) {
                    if (editable == null) return
                    // Typing 9 with markingNum 5 resets the field to "5" and puts the cursor at
                    // the end. That setText runs the watcher again with 5, which is not above 5,
                    // so it does not loop.
                    if ((!editable.isNullOrEmpty() || markingNum <= 0)
                        && editable.toString().toInt() > markingNum
                    ) {
                        b.briraRexTakeBackNumber.setText(markingNum.toString())
                        b.briraRexTakeBackNumber.setSelection(markingNum.toString().length)
                    }
                }
            })
        // This is set after the watcher is attached, so the watcher sees the initial value and
        // sets the button states from it.
        b.briraRexTakeBackNumber.setText(markingNum.toString() + "")
        b.briraRexTakeBackAdd.setOnClickListener { v ->
            b.briraRexTakeBackNumber.setText(
                calculateCount(EditTextUtils.getTextString(b.briraRexTakeBackNumber), true).toString()
            )
            EditTextUtils.moveCursorToEnd(b.briraRexTakeBackNumber)
        }
        b.briraRexTakeBackMin.setOnClickListener { v ->
            b.briraRexTakeBackNumber.setText(
                calculateCount(EditTextUtils.getTextString(b.briraRexTakeBackNumber), false).toString()
            )
            EditTextUtils.moveCursorToEnd(b.briraRexTakeBackNumber)
        }
        b.briraRexTakeBackCancel.setOnClickListener { v ->
            AppUtils.hideSoftInput(b.briraRexTakeBackNumber)
            dialog?.dismiss()
        }
        // Empty and zero counts only show a toast and leave the dialog open. Any other value goes
        // to the listener before the dialog is dismissed.
        b.briraRexTakeBackOk.setOnClickListener { v ->
            if (EditTextUtils.isEmpty(b.briraRexTakeBackNumber)) {
                ToastUtils.show("请填写收回份数")
                return@setOnClickListener
            }
            if (EditTextUtils.getTextString(b.briraRexTakeBackNumber).toInt() == 0) {
                ToastUtils.show("收回份数不能为0")
                return@setOnClickListener
            }
            listener?.onTakeBack(EditTextUtils.getTextString(b.briraRexTakeBackNumber).toInt())
            AppUtils.hideSoftInput(b.briraRexTakeBackNumber)
            dialog?.dismiss()
        }
        builder.setView(view)

        // Create the AlertDialog object and return it
        return builder.create()
    }

    /**
     * "3" with isAdd gives 4, "0" without it gives 0 rather than -1, and an empty string counts as
     * 0. Adding has no cap here, but the text watcher clamps results above markingNum.
     */
    fun calculateCount(number: String, isAdd: Boolean): Int {
        var tempCount = 0
        tempCount = if (!TextUtils.isEmpty(number)) number.toInt() else 0
        return if (isAdd) {
            tempCount++
            tempCount
        } else {
            tempCount--
            if (tempCount >= 0) tempCount else 0
        }
    }

    override fun onStart() {
        super.onStart()
        if (dialog == null || dialog?.window == null) return
        val layoutParams: WindowManager.LayoutParams? = dialog?.window?.getAttributes()
        if (layoutParams != null) {
            // Sets the window to 85% of the screen width, e.g. 1080 px gives 918 px, centred, with
            // content height.
            layoutParams.width = (screenWidth * 0.85).toInt()
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
        }
        if (dialog?.window != null) {
            dialog?.window?.setAttributes(layoutParams)
        }
    }

    /**
     * Removes any fragment already under the same tag before adding this one, so only one instance
     * stays attached. Once state is saved it commits with commitAllowingStateLoss, because a plain
     * commit would throw at that point.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val transaction: FragmentTransaction = manager.beginTransaction()
        val prevFragment: Fragment? = manager.findFragmentByTag(tag)
        if (prevFragment != null) transaction.remove(prevFragment)
        transaction.add(this, tag)
        if (manager.isStateSaved) transaction.commitAllowingStateLoss() else transaction.commit()
    }

    fun setListener(clickAction: TakeBackListener) {
        listener = clickAction
    }

    interface TakeBackListener {
        fun onTakeBack(takeBackNum: Int)
    }

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes only the back key. All other keys go on to default handling.
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
