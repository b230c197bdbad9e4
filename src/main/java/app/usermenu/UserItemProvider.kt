/*
 * Rows are inflated by view type and then filled in onBind. Only the live-course entry keeps state
 * here. Its deadline is fixed against elapsedRealtime the first time a given AdapterItem instance
 * binds, so rebinding that same instance resumes the countdown, while a new instance starts it
 * again. At most one CountDownTimer runs at a time, because each new countdown cancels the one
 * before it.
 */
package app.usermenu

import android.app.Activity
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.MultiAdapter
import app.util.ImageLoader
import com.alnevel.library.net.entity.UserEntity
import com.alnevel.library.user.databinding.UserItemUserBinding
import com.alnevel.library.user.databinding.UserItemUserFooterBinding
import com.alnevel.library.user.databinding.UserItemUserHeaderBinding
import com.alnevel.library.user.databinding.UserLayoutUserLineBinding

/**
 * Draws the "me" page's rows: the teacher's head, name and school, the menu entries, the
 * dividers and the logout footer. The live-course entry counts down to the course's start.
 * The page hands in a newly loaded user through [userEntity].
 */
class UserItemProvider(private val activity: Activity, var userEntity: UserEntity) :
    MultiAdapter.ItemProvider<AdapterItem> {

    /** The live-course countdown; the page cancels it when its view goes. */
    var timer: CountDownTimer? = null
        /**
         * Outside code can read and cancel the timer but cannot replace it.
         */
        private set

    /**
     * The row view the timer writes into, so the timer can be stopped when that view is reused for
     * another entry.
     */
    private var timerView: View? = null
    private var liveItem: AdapterItem? = null
    /**
     * The elapsedRealtime in ms at which the countdown reaches zero. That clock is not moved by
     * changes to the wall clock.
     */
    private var liveEnd = 0L

    override fun getItemType(item: AdapterItem): Int = item.type

    override fun onCreateView(parent: ViewGroup, viewType: Int): View {
        val inflater = LayoutInflater.from(activity)
        return when (viewType) {
            AdapterItem.TYPE_HEADER -> UserItemUserHeaderBinding.inflate(inflater, parent, false).root
            AdapterItem.TYPE_FOOTER -> UserItemUserFooterBinding.inflate(inflater, parent, false).root
            AdapterItem.TYPE_LINE -> UserLayoutUserLineBinding.inflate(inflater, parent, false).root
            else -> UserItemUserBinding.inflate(inflater, parent, false).root
        }
    }

    override fun onBind(view: View, item: AdapterItem, position: Int) {
        when (item.type) {
            AdapterItem.TYPE_HEADER -> {
                val bind = UserItemUserHeaderBinding.bind(view)
                bind.tvUserName.text = userEntity.teacherName
                bind.tvUserSchool.text = userEntity.schoolName
                ImageLoader.load(bind.userIvHeader, userEntity.headImg)
            }
            AdapterItem.TYPE_FOOTER -> UserItemUserFooterBinding.bind(view).btnUserLogout.text = item.title
            AdapterItem.TYPE_ITEM -> {
                val bind = UserItemUserBinding.bind(view)
                bind.tvUserTitle.text = item.title
                bind.tvUserSign.text = item.sign
                if (item.liveStatus == 1) {
                    // Uses identity, not the data class's equals, so only the very instance bound
                    // before keeps its deadline. For example, liveTime 90,000 bound at 1,000,000
                    // gives liveEnd 1,090,000; rebinding at 1,030,000 counts down from 60,000.
                    if (item !== liveItem) {
                        liveItem = item
                        liveEnd = SystemClock.elapsedRealtime() + item.liveTime
                    }
                    timerView = view
                    // Once the deadline has passed, millis is zero or negative and CountDownTimer
                    // finishes at once, which shows 直播中.
                    countDown(bind, liveEnd - SystemClock.elapsedRealtime())
                } else if (timerView === view) {
                    timer?.cancel()
                    timerView = null
                }
            }
        }
    }

    /** Shows the time left before the live course, "距开课 HH:mm:ss", then "直播中". */
    private fun countDown(bind: UserItemUserBinding, millis: Long) {
        timer?.cancel()
        timer = object : CountDownTimer(millis, 1000) {
            override fun onTick(left: Long) {
                val s = left / 1000
                // For example, left 3,725,000 gives s = 3725, which shows 距开课 01:02:05.
                bind.tvUserSign.text = String.format("距开课 %02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
            }

            override fun onFinish() {
                bind.tvUserSign.text = "直播中"
            }
        }.start()
    }
}
