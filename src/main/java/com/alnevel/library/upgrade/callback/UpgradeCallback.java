package com.alnevel.library.upgrade.callback;

import com.alnevel.library.upgrade.VersionUploadEntity;

/**
 * 版本检测回调
 */
public interface UpgradeCallback {

    /** The check has started. */
    void onUpgradeStart();

    /** The check failed (no answer, or an error from the server). */
    void onUpgradeError();

    /** The server answered with the latest version (not called when it has none to offer). */
    void onUpgradeSuccess(VersionUploadEntity data);

    /** The new package has been downloaded. */
    void onDownloadSuccess(VersionUploadEntity versionUploadEntity);
}
