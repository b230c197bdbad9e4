package app.constant

import app.usermenu.AdapterItem

/**
 * The "me" page's rows, in display order. Entry ids (AdapterItem.position): 0 邀请家长绑定,
 * 1 直播课程, 2 我的收藏, 4 扫一扫登录, 5 微信绑定/解绑, 6 好学伴, 7 账号安全, 8 消息推送管理,
 * 9 意见反馈, 10 关于, 11 退出登录 (the footer), 12 我的班级科目, 13 问卷, 14 我的下载.
 */
object UserConstant {

    /**
     * @param useHxb the school uses 好学伴: its entry is listed
     * @param liveTime ms until the next live course starts (0 or less: none known)
     * @param liveFlag 1 while that course is still to start, 0 once it has started
     * @param bindWx the account is bound to WeChat: the entry offers unbinding
     * @param teaching a teaching post (class or subject teacher): 我的班级科目 is listed
     * @param surveyReady a questionnaire is open for the teacher: its entry is listed
     */
    @JvmStatic
    fun buildMenuList(
        useHxb: Boolean, liveTime: Long, liveFlag: Int, bindWx: Boolean, teaching: Boolean, surveyReady: Boolean
    ): ArrayList<AdapterItem> {
        val list = arrayListOf(AdapterItem(AdapterItem.TYPE_HEADER))
        list.add(AdapterItem(AdapterItem.TYPE_LINE))
        list.add(AdapterItem(AdapterItem.TYPE_ITEM, 0, "邀请家长绑定"))
        val liveStatus = when {
            liveTime > 0 && liveFlag == 1 -> 1
            liveFlag == 0 -> 0
            else -> -1
        }
        list.add(AdapterItem(AdapterItem.TYPE_ITEM, 1, "直播课程", if (liveStatus == 0) "直播中" else "", liveStatus, liveTime))
        list.add(AdapterItem(AdapterItem.TYPE_ITEM, 2, "我的收藏"))
        list.add(AdapterItem(AdapterItem.TYPE_LINE))
        list.add(AdapterItem(AdapterItem.TYPE_ITEM, 4, "扫一扫登录"))
        list.add(AdapterItem(AdapterItem.TYPE_ITEM, 5, if (bindWx) "微信解绑" else "微信绑定", if (bindWx) "已绑定" else "未绑定"))
        if (useHxb) list.add(AdapterItem(AdapterItem.TYPE_ITEM, 6, "好学伴"))
        list.add(AdapterItem(AdapterItem.TYPE_LINE))
        list.add(AdapterItem(AdapterItem.TYPE_ITEM, 7, "账号安全"))
        list.add(AdapterItem(AdapterItem.TYPE_ITEM, 8, "消息推送管理"))
        if (teaching) list.add(AdapterItem(AdapterItem.TYPE_ITEM, 12, "我的班级科目"))
        list.add(AdapterItem(AdapterItem.TYPE_ITEM, 14, "我的下载"))
        if (surveyReady) list.add(AdapterItem(AdapterItem.TYPE_ITEM, 13, "问卷调查"))
        list.add(AdapterItem(AdapterItem.TYPE_ITEM, 9, "意见反馈"))
        list.add(AdapterItem(AdapterItem.TYPE_ITEM, 10, "关于"))
        list.add(AdapterItem(AdapterItem.TYPE_LINE))
        list.add(AdapterItem(AdapterItem.TYPE_FOOTER, 11, "退出登录"))
        return list
    }
}
