/*
 * Shows the user-center menu as a RecyclerView list and sends each tapped entry to a screen, a
 * dialog or a view-model request. The menu is redrawn the same way each time: the MultiAdapter is
 * cleared and refilled from UserConstant.buildMenuList. That list is built from the current
 * userEntity, the WeChat binding flag, UserManager.isEnabled() and surveyReady. initView must run
 * first, because it sets userEntity, multiAdapter and mRecyclerView and starts the loads.
 * onRequestSuccess then attaches the observers for user, survey, near live, WeChat bind and
 * unbind, and logout, which update that shared state and redraw the menu.
 */
package scan.permission

import app.support.TrackingUtils
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ShortcutManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.usermenu.AdapterItem
import app.usermenu.UserItemProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.libary.jetpack.base.eventViewModel
import com.alnevel.library.bridge.core.AgentWebActivity
import com.alnevel.library.net.entity.UserEntity
import com.alnevel.library.net.entity.UserNearLiveEntity
import com.alnevel.library.user.R
import com.alnevel.library.user.activity.AboutActivity
import com.alnevel.library.user.activity.FeedbackActivity
import com.alnevel.library.user.activity.LiveCourseActivity
import com.alnevel.library.user.activity.MyDownloadActivity
import com.alnevel.library.user.activity.PushMangerActivity
import com.alnevel.library.user.activity.SafetyActivity
import com.alnevel.library.user.activity.UserPermissionActivity
import com.alnevel.library.user.databinding.UserFragmentUserBinding
import com.alnevel.library.user.dialog.UserShareDialog
import com.alnevel.library.user.entity.SurveyEntity
import app.loading.LoadStatusEntity
import app.util.AppUtils
import app.util.JsonUtils
import app.util.CryptoUtils
import app.util.SpUtils
import toast.ToastUtils
import ext.ResourceUtils
import user.UserManager
import app.adapter.MultiAdapter
import app.constant.UserConstant
import app.wechat.WxHelper
import audio.PermissionRequester
import user.push.UserViewModel
import java.util.Calendar

@SuppressLint("CheckResult")
class UserCenterFragment : BaseVbFragment<UserViewModel, UserFragmentUserBinding>() {
    /**
     * Draws the user header row. It keeps its own userEntity reference, which onUserLoaded
     * refreshes, and a timer that onDestroyView cancels.
     */
    private var userItemProvider: UserItemProvider? = null
    /**
     * Survey address with the teacher profile appended as query parameters. It stays empty until
     * onSurveyLoaded gets a survey, and menu entry 13 does nothing while it is empty.
     */
    private var surveyUrl: String = ""
    private lateinit var multiAdapter: MultiAdapter<AdapterItem>
    /**
     * Set in initView from UserManager and replaced in onUserLoaded. Every menu rebuild and click
     * handler reads it, so nothing may use it before initView runs.
     */
    private lateinit var userEntity: UserEntity
    private var liveMessage: String? = null

    /**
     * Dispatches on the item's own position field, not the adapter row index, so the numbers below
     * are menu-entry ids. An id with no branch, such as 3, does nothing.
     */
    private fun handleMenuClick(view: View, position: Int, data: AdapterItem) {
        when (data.position) {
            0 -> {
                TrackingUtils.onEventWithTopic(mActivity, TrackingUtils.PersonalEvents.home, "个人中心/邀请家长绑定")
                if (AppUtils.isNotNull(childFragmentManager)) {
                    UserShareDialog.showDialog(childFragmentManager)
                }
            }
            1 -> {
                TrackingUtils.onEventWithTopic(mActivity, TrackingUtils.PersonalEvents.home, "个人中心/直播课程")
                // A liveStatus of 2 blocks entry: liveMessage is shown as a toast and the course
                // screen is not opened.
                if (data.liveStatus == 2) {
                    ToastUtils.show(liveMessage)
                    return
                }
                AppUtils.startActivity(LiveCourseActivity::class.java)
            }
            2 -> {
                ARouter.getInstance().build("/paper/collect").navigation()
            }
            4 -> {
                TrackingUtils.onEventWithTopic(mActivity, TrackingUtils.PersonalEvents.about, "个人中心/扫一扫登录")
                // Requests camera access with a rationale text. ScanPermissionCallback receives
                // the result and holds a reference to this fragment.
                PermissionRequester.requestPermissions(
                    mActivity,
                    arrayListOf("android.permission.CAMERA"),
                    "启用您的相机拍照和扫码，以及提交反馈图片帮助我们优化功能体验",
                    ScanPermissionCallback(this)
                )
            }
            5 -> {
                // Entry 5 switches the WeChat link. When bound, a confirm dialog leads to
                // unbindWechat. When not bound, startWxLogin begins authorization, and its code
                // comes back through wechatCodeEvent.
                if (userEntity.isBindWxAccount) {
                    XPopup.Builder(mActivity)
                        .asConfirm(null, "解绑后，您将不再能使用微信登录明德云课教师端", "取消", "解绑", {
                            onUnbindConfirmed()
                        }, null, false).show()
                } else {
                    startWxLogin(mActivity)
                }
            }
            6 -> {
                ARouter.getInstance().build("/hxb/class").navigation()
            }
            7 -> {
                TrackingUtils.onEventWithTopic(mActivity, TrackingUtils.PersonalEvents.home, "个人中心/修改密码")
                AppUtils.startActivity(SafetyActivity::class.java)
            }
            8 -> {
                TrackingUtils.onEventWithTopic(mActivity, TrackingUtils.PersonalEvents.about, "个人中心/消息推送管理")
                AppUtils.startActivity(PushMangerActivity::class.java)
            }
            9 -> {
                TrackingUtils.onEventWithTopic(mActivity, TrackingUtils.PersonalEvents.home, "个人中心/意见反馈")
                AppUtils.startActivity(FeedbackActivity::class.java)
            }
            10 -> {
                TrackingUtils.onEventWithTopic(mActivity, TrackingUtils.PersonalEvents.about, "个人中心/关于明德云课")
                AppUtils.startActivity(AboutActivity::class.java)
            }
            11 -> {
                TrackingUtils.onEventWithTopic(mActivity, TrackingUtils.PersonalEvents.home, "个人中心/退出登录")
                XPopup.Builder(mActivity)
                    .asConfirm(null, AppUtils.getString(R.string.user_logout_dialog_content), AppUtils.getString(R.string.cancel), AppUtils.getString(R.string.ok), {
                        onLogoutConfirmed()
                    }, null, false).show()
            }
            12 -> {
                AppUtils.startActivity(UserPermissionActivity::class.java)
            }
            13 -> {
                // Keeps the web page from opening with an empty address before a survey has
                // loaded.
                if (surveyUrl.length > 0) {
                    AgentWebActivity.start(surveyUrl, surveyTitle)
                }
            }
            14 -> {
                MyDownloadActivity.start()
            }
        }
    }

    private fun onUnbindConfirmed() {
        unbindWechat()
    }

    private fun onLogoutConfirmed() {
        logout()
    }

    private var surveyTitle = ""

    private fun logout() {
        // The token is stored with a "Bearer " prefix, and the view model gets it with the prefix
        // removed: "Bearer abc" becomes "abc". bindWxCode and unbindWechat strip it the same way.
        val rawToken = SpUtils.getString("NEW_TOKEN").replace("Bearer ", "")
        mViewModel.loginOut(rawToken)
    }

    /**
     * Handles a fresh user from mViewModel.userEntity. It copies isAllSubjectSchool from
     * UserManager's stored copy and shares the entity with the header provider. It then rebuilds
     * the menu with countdown -1 and status 1, the arguments used whenever no live start time is
     * known.
     */
    private fun onUserLoaded(userEntity: UserEntity) {
        userEntity.setAllSubjectSchool( UserManager.getUserInfo().isAllSubjectSchool)
        this.userEntity = userEntity
        userItemProvider?.userEntity = userEntity
        multiAdapter.clear()
        multiAdapter.addAll(UserConstant.buildMenuList(this.userEntity.isUseHxb, -1, 1, this.userEntity.isBindWxAccount, UserManager.isEnabled(), surveyReady))
    }

    /**
     * True only after a survey has loaded. Every rebuild passes it to buildMenuList, so the survey
     * entry can appear.
     */
    var surveyReady = false
        private set

    private fun onSurveyLoaded(agentBean: SurveyEntity?) {
        // Reset first, so a null survey rebuilds the menu without the survey entry.
        surveyReady = false
        if (agentBean != null) {
            var index = 0
            // Maps post codes 1 to 5 to a role label sent as the role parameter. Any other code
            // sends an empty value.
            val teacherPost =
                when (UserManager.getUserInfo().posts) {
                    1 -> "班主任"
                    2 -> "教研主任"
                    3 -> "年级主任"
                    4 -> "任课老师"
                    5 -> "校长"
                    else -> ""
                }

            // Starts as an empty string rather than null, so the concatenation below never inserts
            // the text "null".
            var grides: String? = ""
            if (!AppUtils.isEmpty(UserManager.getUserInfo().teacherGrades)) {
                for (gradeBean in UserManager.getUserInfo().teacherGrades) {
                    // Joins grade names with commas and leaves out the separator after the last
                    // one. Grades A, B and C give "A,B,C"; no grades leave an empty string.
                    grides = if (index != UserManager.getUserInfo().teacherGrades.size - 1) {
                        grides + gradeBean.gradeName + ","
                    } else {
                        grides + gradeBean.gradeName
                    }
                    ++index
                }
            }
            surveyTitle = agentBean.title
            // The survey page receives the teacher's profile as query parameters
            surveyUrl = agentBean.url + "?openid=" + UserManager.getUserInfo().teacherId + "&account=" + UserManager.getUserInfo().phone + "&name=" + UserManager.getUserInfo().teacherName + "&school=" + UserManager.getUserInfo().schoolName + "&grade=" + grides + "&subject=" + UserManager.getUserInfo().subjectName + "&role=" + teacherPost + "&province=" + UserManager.getUserInfo().regionName
            surveyReady = true
        }
        // Runs whether or not a survey arrived, so the menu always reflects the new surveyReady
        // value.
        multiAdapter.clear()
        multiAdapter.addAll(UserConstant.buildMenuList(userEntity.isUseHxb, -1, 1, userEntity.isBindWxAccount, UserManager.isEnabled(), surveyReady))
    }

    /**
     * Takes the authorization code from wechatCodeEvent and sends it with the raw token. The
     * result arrives on bindWxResult and is handled by onWxBound.
     */
    private fun bindWxCode(code: String?) {
        val rawToken = SpUtils.getString("NEW_TOKEN").replace("Bearer ", "")
        mViewModel.bindWx(rawToken, code!!)
    }

    /**
     * Reads the near-live payload as a Gson JSON tree. An array means there is no upcoming live,
     * so the menu is rebuilt with the default -1 countdown. An object is parsed again into
     * UserNearLiveEntity.
     */
    private fun onNearLiveLoaded(data: Any?) {
        multiAdapter.clear()
        val jsonObject = JsonUtils.getGson().toJsonTree(data)
        if (jsonObject.isJsonArray) {
            multiAdapter.addAll(UserConstant.buildMenuList(userEntity.isUseHxb, -1, 1, userEntity.isBindWxAccount, UserManager.isEnabled(), surveyReady))
        } else {
            val liveEntity =
                JsonUtils.fromJson(JsonUtils.toJson(jsonObject.asJsonObject), UserNearLiveEntity::class.java)
            if (liveEntity != null) {
                // startTime is multiplied by 1000 to compare with the millisecond clock; the
                // difference becomes the countdown, and a negative one sets status 0. For example,
                // startTime 1000 with now 400000 gives 600000 ms remaining and status 1. With now
                // 1200000 it gives -200000 and status 0.
                val now = Calendar.getInstance().timeInMillis
                multiAdapter.addAll(UserConstant.buildMenuList(userEntity.isUseHxb, liveEntity.startTime * 1000 - now, if (liveEntity.startTime * 1000 - now < 0L) 0 else 1, userEntity.isBindWxAccount, UserManager.isEnabled(), surveyReady))
            }
        }
    }

    /**
     * Runs after a successful bind. It sets the flag and saves the entity as encrypted JSON under
     * the USER key, so the stored copy matches. It then rebuilds the menu so entry 5 shows the new
     * state; onWxUnbound does the same with false.
     */
    private fun onWxBound(data: Any?) {
        userEntity.isBindWxAccount = true
        SpUtils.putString("USER", CryptoUtils.encrypt(JsonUtils.toJson(userEntity), "", 1))
        multiAdapter.clear()
        multiAdapter.addAll(UserConstant.buildMenuList(userEntity.isUseHxb, -1, 1, userEntity.isBindWxAccount, UserManager.isEnabled(), surveyReady))
    }

    private fun onWxUnbound(data: Any?) {
        userEntity.isBindWxAccount = false
        SpUtils.putString("USER", CryptoUtils.encrypt(JsonUtils.toJson(userEntity), "", 1))
        multiAdapter.clear()
        multiAdapter.addAll(UserConstant.buildMenuList(userEntity.isUseHxb, -1, 1, userEntity.isBindWxAccount, UserManager.isEnabled(), surveyReady))
    }

    /**
     * Clears the logged-in flag. On API 25 (N_MR1) and above, where ShortcutManager exists, it
     * also removes all dynamic launcher shortcuts.
     */
    private fun onUserLogout(data: Any?) {
        UserManager.setLoggedIn(false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            mActivity
                .getSystemService(ShortcutManager::class.java)
                .removeAllDynamicShortcuts()
        }
    }

    /**
     * Shows a toast when the WeChat app is not installed. Otherwise it sends a SendAuth request
     * for the snsapi_userinfo scope, with a fixed state value that the response carries back.
     */
    private fun startWxLogin(context: Context?) {
        val wxApi: IWXAPI = WxHelper.createApi(context)
        if (!wxApi .isWXAppInstalled) {
            ToastUtils.show(ResourceUtils.getString(R.string.wechat_not_install))
        } else {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wx_login_zsy_teacher"
            wxApi.sendReq(req)
        }
    }

    private fun unbindWechat() {
        val rawToken = SpUtils.getString("NEW_TOKEN").replace("Bearer ","")
        mViewModel.unbindWechat(rawToken)
    }

    /**
     * Builds the list with countdown 0, attaches the click handler, and subscribes to two event
     * streams: wechatCodeEvent feeds bindWxCode and menuRefreshEvent redraws the menu. It requests
     * the survey with the teacher id, 2 and the school id, then calls onStatusRetry for the main
     * load.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mRecyclerView = mBind.recyclerView
        userEntity = UserManager.getUserInfo()
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutManager = LinearLayoutManager(mActivity)
        userItemProvider = UserItemProvider(mActivity, userEntity)
        multiAdapter = MultiAdapter<AdapterItem>(UserConstant.buildMenuList(userEntity.isUseHxb, 0, 1, userEntity.isBindWxAccount, UserManager.isEnabled(), surveyReady))
            .register(userItemProvider)
            .setOnItemClickListener { view: View, position: Int, data: AdapterItem ->
                handleMenuClick(
                    view,
                    position,
                    data
                )
            }
        mRecyclerView.adapter = multiAdapter
        eventViewModel.wechatCodeEvent.observeInFragment(this, { code ->
            bindWxCode(code)
        })
        eventViewModel.menuRefreshEvent.observeInFragment(this, {
            multiAdapter.clear()
            multiAdapter.addAll(UserConstant.buildMenuList(userEntity.isUseHxb, -1, 1, userEntity.isBindWxAccount, UserManager.isEnabled(), surveyReady))
        })
        if (UserManager.getUserInfo() != null) {
            mViewModel.getSurvey(UserManager.getUserInfo().teacherId, 2, UserManager.getUserInfo().schoolId)
        }
        onStatusRetry()
    }


    /**
     * Cancels the header provider's timer so it does not keep running after the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val provider = userItemProvider
        if (provider != null && provider.timer != null) {
            provider.timer?.cancel()
        }
    }

    /**
     * Only passes the error on to the base class.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
    }

    /**
     * Registers all view-model observers against viewLifecycleOwner, so their callbacks stop with
     * the view. menuUpdateEvent rebuilds the menu the same way as menuRefreshEvent.
     */
    override fun onRequestSuccess() {
        eventViewModel.menuUpdateEvent.observeInFragment(this, {
            multiAdapter.clear()
            multiAdapter.addAll(UserConstant.buildMenuList(userEntity.isUseHxb, -1, 1, userEntity.isBindWxAccount, UserManager.isEnabled(), surveyReady))
        })
        mViewModel.nearLiveData.observe(viewLifecycleOwner, {
            this@UserCenterFragment.onNearLiveLoaded(it)
        })
        mViewModel.bindWxResult.observe(viewLifecycleOwner, {
            this@UserCenterFragment.onWxBound(it)
        })
        mViewModel.unbindWechatData.observe(viewLifecycleOwner, {
            this@UserCenterFragment.onWxUnbound(it)
        })
        mViewModel.logoutResult.observe(viewLifecycleOwner, {
            this@UserCenterFragment.onUserLogout(it)
        })
        mViewModel.userEntity.observe(viewLifecycleOwner, {
            this@UserCenterFragment.onUserLoaded(it)
        })
        mViewModel.survey.observe(viewLifecycleOwner, {
            this@UserCenterFragment.onSurveyLoaded(it)
        })
    }


    /**
     * initView also calls this for the first load; it asks the view model to load its data again.
     */
    override fun onStatusRetry() {
        mViewModel.loadData()
    }

    /**
     * Assigned from the view binding at the start of initView.
     */
    lateinit var mRecyclerView: RecyclerView

    companion object {
        fun newInstance(): UserCenterFragment {
            return UserCenterFragment()
        }
    }
}
