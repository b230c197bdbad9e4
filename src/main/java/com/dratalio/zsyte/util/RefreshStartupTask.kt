package com.dratalio.zsyte.util

import android.content.Context
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.refresh2.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.dratalio.zsyte.R
import com.alnevel.library.bridge.core.CoreApplication
import common.ResourceUtils
import dialog.DialogFactory
import m7.b_2
import n7.c_2
import app.status.EmptyLayout
import app.status.ErrorLayout
import app.status.ProgressLayout
import t4.h_2
import app.util.AppUtils
import app.util.SpUtils

/**
 * 刷新与状态视图启动任务
 */
class RefreshStartupTask : h_2("2", true) {

    /**
     * The steps run in this order. configureProviders runs last, so the timestamp it writes is
     * taken after the other three steps.
     */
    override fun o(name: String) {
        configureRefreshDefaults()
        DialogFactory.setThemeColor(ResourceUtils.getColor(R.color.color_3366FF))
        configureStatusLayouts()
        configureProviders()
    }

    private fun configureRefreshDefaults() {
        // These are global SmartRefreshLayout defaults. They apply to layouts created after this
        // point, not to ones that already exist.
        SmartRefreshLayout.setDefaultRefreshInitializer { context, layout ->
            configureRefreshLayout(context, layout)
        }
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            createRefreshHeader(context, layout)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            createRefreshFooter(context, layout)
        }
    }

    private fun configureRefreshLayout(context: Context, layout: RefreshLayout) {
        layout.a(true)
    }

    private fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
        return ClassicsHeader(context).apply {
            s(ResourceUtils.getColor(2131099755))
        }
    }

    private fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
        return ClassicsFooter(context).apply {
            s(ResourceUtils.getColor(2131099755))
        }
    }

    private fun configureStatusLayouts() {
        // The error, empty and progress layouts are registered in a single builder chain that is
        // finished by c().
        c_2.b()
            .a(ErrorLayout())
            .a(EmptyLayout())
            .a(ProgressLayout())
            .g(b_2::class.java)
            .c()
    }

    private fun configureProviders() {
        AppUtils.init(CoreApplication.getInstance())
        // Preferences live in the "TEACHER" store. The put below needs this init to have run
        // first.
        SpUtils.init(CoreApplication.getInstance(), "TEACHER")
        // Stores the wall-clock time, in milliseconds, at which this task ran, under the key
        // "delayMillis".
        SpUtils.put("delayMillis", System.currentTimeMillis())
    }

    companion object
}
