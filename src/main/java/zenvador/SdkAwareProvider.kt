package zenvador

import report.ReportEvent
import reportimpl.DefaultReportEvent
import sdkprovider.BaseSdkProvider

open class SdkAwareProvider : BaseSdkProvider() {

    // An unknown SDK version counts as new enough.
    private fun isSdkAtLeast(version: Int): Boolean =
        SdkVersion.sdkInt?.let { it >= version } ?: true

    override fun createReportEvent(): ReportEvent {
        // DefaultReportEvent is chosen from SDK 34 on, and also when the version cannot be read.
        return if (isSdkAtLeast(34)) {
            DefaultReportEvent()
        } else {
            super.createReportEvent()
        }
    }
}

// SDK_INT read by reflection; null when unavailable or not positive.
private object SdkVersion {
    val sdkInt: Int? = try {
        // The nested class is named with a dollar sign because Class.forName uses binary names.
        val field = Class.forName("android.os.Build\$VERSION").getField("SDK_INT")
        (field.get(null) as? Int)?.takeIf { it > 0 }
    } catch (_: Throwable) {
        null
    }
}
