/*
 * Asks the server for the newest version of a piece of software and, if its version code is above
 * the installed one, shows an update dialog. A caller builds a fresh instance with getInstance,
 * sets the query fields and callback, calls start, and should call onDestroy on that same instance
 * when its activity goes away. start sends the GET with the software id in the path and the type,
 * package name and installed version code as parameters. The network answer is posted to the main
 * thread into onAnswer, which reads the envelope, reports to UpgradeCallback and shows the dialog.
 * onDestroy cancels the call, closes the dialog and clears pending posts; because it also nulls
 * call, any answer still on its way is dropped.
 */
package com.alnevel.library.upgrade;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.alnevel.library.upgrade.callback.UpgradeCallback;
import com.alnevel.library.upgrade.util.UpgradeUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import rxhttp.wrapper.param.RxHttp;

/**
 * 版本更新: asks the server for the latest version of this software and, when it is newer than the
 * installed one, offers it in a dialog (a forced update can't be dismissed).
 */
public class Upgrade {

    /**
     * The %s is filled with softwareId.
     */
    private static final String CHECK_URL = "base/app/version/%s";

    /**
     * Held weakly so the pending request doesn't keep the activity alive; every use checks that it
     * is still there.
     */
    private final WeakReference<Activity> activity;
    /**
     * Posting through a main-looper handler moves the network callbacks onto the UI thread, where
     * the dialog and UpgradeCallback run.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int type;
    private int icon;
    private String apkName;
    private String softwareId;
    private String packageName;
    private UpgradeCallback upgradeCallback;
    /**
     * Besides allowing cancel, a null call marks the check as dropped, and onAnswer checks for
     * that.
     */
    private Call call;
    private AlertDialog dialog;

    private Upgrade(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public static Upgrade getInstance(Activity activity) {
        // A new object on every call, not a shared one.
        return new Upgrade(activity);
    }

    public Upgrade setType(int type) {
        this.type = type;
        return this;
    }

    public Upgrade setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public Upgrade setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public Upgrade setSoftwareId(String softwareId) {
        this.softwareId = softwareId;
        return this;
    }

    public Upgrade setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public Upgrade setUpgradeCallback(UpgradeCallback upgradeCallback) {
        this.upgradeCallback = upgradeCallback;
        return this;
    }

    /**
     * Starts the check; the answer arrives on the main thread.
     */
    public Upgrade start() {
        Activity host = activity.get();
        // If the activity is already gone nothing is sent and no callback fires.
        if (host == null) {
            return this;
        }
        if (upgradeCallback != null) {
            upgradeCallback.onUpgradeStart();
        }
        call = RxHttp.get(CHECK_URL, softwareId)
                .add("type", type)
                .add("packageName", packageName)
                .add("versionCode", versionCode(host))
                .newCall();
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                // A network failure is passed on as a null body, which onAnswer reports as an
                // error.
                handler.post(() -> onAnswer(null));
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                // The body is read on the OkHttp thread, since reading it is blocking I/O, and the
                // response is closed before moving to the main thread.
                String body = response.body() == null ? "" : response.body().string();
                response.close();
                handler.post(() -> onAnswer(body));
            }
        });
        return this;
    }

    private void onAnswer(String body) {
        // onDestroy has run, so the answer is ignored.
        if (call == null) {
            return;
        }
        JsonObject envelope = null;
        try {
            envelope = body == null ? null : JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException ignored) {
            // not an envelope: counted as a failed check below
        }
        // A null body, text that isn't a JSON object, a missing or null code, or any code other
        // than "00" each end in onUpgradeError; for example {"code":"01"} is an error.
        if (envelope == null || !envelope.has("code") || envelope.get("code").isJsonNull()
                || !"00".equals(envelope.get("code").getAsString())) {
            if (upgradeCallback != null) {
                upgradeCallback.onUpgradeError();
            }
            return;
        }
        JsonElement data = envelope.get("data");
        // With data absent or null there is no success callback, no error callback and no dialog.
        VersionUploadEntity latest = data == null || data.isJsonNull() ? null
                : new Gson().fromJson(data, VersionUploadEntity.class);
        if (upgradeCallback != null && latest != null) {
            upgradeCallback.onUpgradeSuccess(latest);
        }
        Activity host = activity.get();
        // For example, a server version code of 12 against an installed 11 shows the dialog, while
        // 11 against 11 shows nothing.
        if (latest != null && host != null && !host.isFinishing() && latest.getVersionCode() > versionCode(host)) {
            showDialog(host, latest);
        }
    }

    private void showDialog(Activity host, VersionUploadEntity latest) {
        // Only a value of 1 forces the update; any other value gives an optional one that can be
        // dismissed.
        boolean force = latest.getForceUpdate() == 1;
        AlertDialog.Builder builder = new AlertDialog.Builder(host)
                .setTitle("发现新版本 " + latest.getVersionName())
                .setMessage(latest.getContent())
                .setCancelable(!force)
                .setPositiveButton("立即更新", (d, which) -> {
                    // The package is fetched by the system browser from the address the server gave.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(latest.getDownloadUrl()));
                    if (intent.resolveActivity(host.getPackageManager()) != null) {
                        host.startActivity(intent);
                    }
                });
        // An icon of 0 means none was set.
        if (icon != 0) {
            builder.setIcon(icon);
        }
        if (!force) {
            // The "later" button has no listener, so tapping it only closes the dialog.
            builder.setNegativeButton("以后再说", null);
        }
        // Kept so onDestroy can close it.
        dialog = builder.show();
        if (force) {
            // A forced update keeps the dialog open after the button is tapped.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                // Same browser launch as the builder's button, repeated because setting this
                // listener replaces the one the builder gave the button.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(latest.getDownloadUrl()));
                if (intent.resolveActivity(host.getPackageManager()) != null) {
                    host.startActivity(intent);
                }
            });
        }
    }

    private static int versionCode(Activity host) {
        return UpgradeUtils.getVersionCode(host);
    }

    /**
     * Drops the pending check and the dialog; call it when the host goes away.
     */
    public void onDestroy() {
        if (call != null) {
            call.cancel();
            call = null;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        // Removes any onAnswer still queued, so nothing runs for this instance after it is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
