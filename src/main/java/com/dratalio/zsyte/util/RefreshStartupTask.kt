/*
 * Startup task for the name "2" that registers SmartRefreshLayout defaults, sets the XPopup
 * primary colour, registers the LoadSir status layouts, and initialises AppUtils and SpUtils. The
 * refresh defaults are global creators that SmartRefreshLayout calls for each layout it builds
 * later, so they must be registered before any refresh layout is created.
 */
package com.dratalio.zsyte.util

import android.content.Context
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.dratalio.zsyte.R
import com.alnevel.library.bridge.core.BridgeApplication
import ext.ResourceUtils
import com.lxj.xpopup.XPopup
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import app.status.EmptyLayout
import app.status.ErrorLayout
import app.status.ProgressLayout
import com.effective.android.anchors.task.Task
import app.util.AppUtils
import app.util.SpUtils

/**
 * 刷新与状态视图启动任务
 */
class RefreshStartupTask : Task("2", true) {

    override fun run(name: String) {
        configureRefreshDefaults()
        XPopup.setPrimaryColor(ResourceUtils.getColor(R.color.color_3366FF))
        configureStatusLayouts()
        configureProviders()
    }

    private fun configureRefreshDefaults() {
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

    /**
     * Every refresh layout created after registration gets auto load-more, so loading starts when
     * a list scrolls to its end.
     */
    private fun configureRefreshLayout(context: Context, layout: RefreshLayout) {
        layout.setEnableAutoLoadMore(true)
    }

    private fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
        return ClassicsHeader(context).apply {
            setAccentColor(ResourceUtils.getColor(R.color.colorBlack50))
        }
    }

    private fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
        return ClassicsFooter(context).apply {
            setAccentColor(ResourceUtils.getColor(R.color.colorBlack50))
        }
    }

    private fun configureStatusLayouts() {
        // The error, empty and progress layouts are registered in a single builder chain that is
        // finished by commit().
        LoadSir.beginBuilder()
            .addCallback(ErrorLayout())
            .addCallback(EmptyLayout())
            .addCallback(ProgressLayout())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()
    }

    private fun configureProviders() {
        AppUtils.init(BridgeApplication.getInstance())
        // SpUtils is opened under the store name "TEACHER" here because the put below needs it
        // initialised.
        SpUtils.init(BridgeApplication.getInstance(), "TEACHER")
        // Stores the current time in milliseconds under delayMillis, overwriting the value from
        // any earlier launch.
        SpUtils.put("delayMillis", System.currentTimeMillis())
    }
}
