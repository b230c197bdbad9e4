/*
 * Turns a banner or tab-navigation entry into a navigation action by choosing one of its configs
 * by configType. A type-0 config opens a web page with the stored token appended. A banner's
 * type-10 config opens a survey page whose query carries user fields. A type-1 config holds a
 * JumpTypeEntity as JSON in its parameter, which selects ARouter navigation by path, an activity
 * launched by class name, or, for tabs, a caller callback. handleBanner and handleTabNav are the
 * entry points, and both use openWebWithToken and launchTarget.
 */
@file:JvmName("JumpDispatchKt")

package app.shared

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alnevel.library.bridge.core.AgentWebActivity
import com.alnevel.library.bridge.core.WebViewActivity
import com.alnevel.library.bridge.entity.BannerEntity
import com.alnevel.library.bridge.entity.ConfigListEntity
import com.alnevel.library.bridge.entity.JumpTypeEntity
import com.alnevel.library.bridge.entity.TabNavEntity
import com.alnevel.library.net.entity.SurveyEntity
import user.UserManager
import app.util.AppUtils
import app.util.JsonUtils
import app.util.SpUtils

/**
 * Configs are checked in a fixed priority: type 0, then 10, then 1. The first one present decides
 * the outcome, and the rest are ignored even if the chosen one leads to nothing.
 */
fun handleBanner(banner: BannerEntity) {
    val h5Config = banner.configList.find { it.configType == 0 }
    if (h5Config != null) {
        openWebWithToken(h5Config.value)
        return
    }

    val surveyConfig = banner.configList.find { it.configType == 10 }
    if (surveyConfig != null) {
        // A survey value that fails to parse is logged and becomes null, so the function returns
        // without opening anything.
        val survey = try {
            Gson().fromJson<SurveyEntity>(surveyConfig.value, object : TypeToken<SurveyEntity>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (survey != null) {
            // Any posts value outside 1 to 5 gives an empty role parameter.
            val posts = when (UserManager.getUserInfo().posts) {
                1 -> "班主任"
                2 -> "教研主任"
                3 -> "年级主任"
                4 -> "任课老师"
                5 -> "校长"
                else -> ""
            }
            // Joins grade names with commas and no trailing comma; names A and B give "A,B", and
            // an empty list leaves grade empty.
            val grade = StringBuilder()
            if (AppUtils.isListEmpty(UserManager.getUserInfo().teacherGrades).not()) {
                UserManager.getUserInfo().teacherGrades.forEachIndexed { index, bean ->
                    grade.append(
                        if (index == UserManager.getUserInfo().teacherGrades.size - 1) {
                            bean.gradeName
                        } else {
                            bean.gradeName + ","
                        }
                    )
                }
            }
            val url = survey.url +
                "?openid=" + UserManager.getUserInfo().teacherId +
                "&account=" + UserManager.getUserInfo().phone +
                "&name=" + UserManager.getUserInfo().teacherName +
                "&school=" + UserManager.getUserInfo().schoolName +
                "&grade=" + grade.toString() +
                "&subject=" + UserManager.getUserInfo().subjectName +
                "&role=" + posts +
                "&province=" + UserManager.getUserInfo().regionName
            AgentWebActivity.start(url, survey.title)
        }
        return
    }

    val nativeConfig = banner.configList.find { it.configType == 1 }
    val jumpTypeStr = nativeConfig?.parameter
    // A missing type-1 config, or one with a null or empty parameter, ends banner handling with no
    // action.
    if (jumpTypeStr.isNullOrEmpty()) return

    // Unparsable jump JSON also returns. jumpType 0 routes by the config value as an ARouter path,
    // and any other value launches a class by name.
    val jumpType = JsonUtils.fromJson(jumpTypeStr, JumpTypeEntity::class.java) ?: return
    if (jumpType.jumpType == 0) {
        val bundle = Bundle().apply {
            putInt("subjectId", UserManager.getUserInfo().subjects)
        }
        if (AppUtils.isTypeEight(UserManager.getUserInfo().subjects)) {
            nativeConfig?.value?.trim()?.let {
                ARouter.getInstance().build(it).with(bundle).navigation()
            }
        } else {
            nativeConfig?.value?.trim()?.let {
                ARouter.getInstance().build(it).with(bundle).navigation()
            }
        }
    } else {
        launchTarget(nativeConfig, jumpType)
    }
}

/**
 * The token is the second space-separated part of NEW_TOKEN; a stored "X abc" yields "abc". Fewer
 * than two parts, an empty token or an empty url opens nothing.
 */
private fun openWebWithToken(url: String?) {
    val parts = SpUtils.getString("NEW_TOKEN").split(" ".toRegex())
    if (parts.size < 2) return
    val token = SpUtils.getString("NEW_TOKEN").split(" ".toRegex())[1]
    if (TextUtils.isEmpty(token)) return
    if (!TextUtils.isEmpty(url)) {
        // The encoded token is joined with "&" when the url already has a query and with "?"
        // otherwise.
        WebViewActivity.launch(url + (if (url!!.contains("?")) "&" else "?") + "token=" + Uri.encode(token), "", true)
    }
}

private fun launchTarget(config: ConfigListEntity?, jumpType: JumpTypeEntity) {
    // config.value is read as a fully qualified class name. A null value or an unknown class lands
    // in the catch, gives null and skips the launch.
    val clz = try {
        Class.forName(config?.value!!)
    } catch (e: Exception) {
        null
    } ?: return

    val bundle = Bundle()
    // Each entry is put into the bundle by its valueType. "subjectId" ignores the stored value and
    // uses the user's subjects, and unknown types are skipped. A number that fails to convert,
    // such as "abc" for Int, throws out of this function.
    if (AppUtils.isNotNull(jumpType.value)) {
        jumpType.value?.forEach { value ->
            when (value.valueType) {
                "String" -> bundle.putString(value.key, value.value)
                "Int" -> bundle.putInt(value.key, value.value.toInt())
                "Long" -> bundle.putLong(value.key, value.value.toLong())
                "subjectId" -> bundle.putInt(value.key, UserManager.getUserInfo().subjects)
                "Boolean" -> bundle.putBoolean(value.key, value.value.toBoolean())
                "Double" -> bundle.putDouble(value.key, value.value.toDouble())
                else -> {}
            }
        }
    }
    AppUtils.startActivityWithExtras(clz, bundle)
}

/**
 * Unlike handleBanner, a type-1 config takes precedence here, and the type-0 web config is used
 * only when no type-1 config exists.
 */
fun handleTabNav(tabNavEntity: TabNavEntity, onClickAction: (Int) -> Unit) {
    val jumpTypeConfig = tabNavEntity.configs.find { it.configType == 1 }
    if (jumpTypeConfig == null) {
        val h5Config = tabNavEntity.configs.find { it.configType == 0 }
        if (h5Config != null) {
            openWebWithToken(h5Config.value)
        }
        return
    }

    val jumpTypeStr = jumpTypeConfig.parameter
    if (jumpTypeStr.isNullOrEmpty()) return

    val jumpType = JsonUtils.fromJson(jumpTypeStr, JumpTypeEntity::class.java) ?: return
    // A non-empty eventId is reported before any navigation, whichever branch follows.
    if (TextUtils.isEmpty(jumpType.eventId).not()) {
        EventTracker.onEvent(jumpType.eventId, null)
    }

    // 0 routes by path, -1 launches a class by name, and any other value is handed to
    // onClickAction for the caller to handle.
    when (jumpType.jumpType) {
        0 -> {
            jumpTypeConfig.value?.trim()?.let {
                ARouter.getInstance()
                    .build(it)
                    .with(Bundle().apply {
                        // The stored subject preference wins here and the user's subjects is only
                        // the default, whereas handleBanner passes the user's subjects directly.
                        putInt("subjectId", SpUtils.getInt("SUBJECT_SUBJECT_ID", UserManager.getUserInfo().subjects))
                    })
                    .navigation()
            }
        }
        -1 -> {
            launchTarget(jumpTypeConfig, jumpType)
        }
        else -> {
            onClickAction(jumpType.jumpType)
        }
    }
}
