package ext

import android.content.Context

/** The app's version name from its package info; empty when the package can't be read. */
val Context.appVersionName: String
    get() = try {
        packageManager.getPackageInfo(packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }
