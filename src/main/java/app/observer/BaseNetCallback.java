/*
 * Shared error handling for network response observers; subclasses implement the start, complete
 * and success hooks and call super.onNetWorkError before their own view updates. API errors show
 * the server's message. Other failures are sent as a bug log when a request body is present, and
 * then show a generic or format message. A fixed auth-failure message also marks the login as
 * expired.
 */
package app.observer;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.alnevel.library.bridge.R;
import com.alnevel.library.bridge.core.net.BugLogMsgBody;

import app.net2.ResponseObserver;
import app.net.ApiException;
import app.network.RxRequestManager;
import user.UserManager;
import app.util.AppUtils;

public abstract class BaseNetCallback<T> implements ResponseObserver<T> {

    /**
     * Describes the request; when null, no bug log is sent and the raw throwable message is shown
     * instead.
     */
    private BugLogMsgBody body;

    public BaseNetCallback(BugLogMsgBody body) {
        this.body = body;
    }

    @Override
    public void onNetWorkError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            // 阅卷提交与任务分页接口返回10003时不提示
            if (TextUtils.equals(((ApiException) throwable).getCode(), "10003") && !AppUtils.isNull(body)) {
                String url = body.getUrl();
                // Only these two endpoints hide code 10003, and the early return also skips the
                // login-expired check below.
                if (url.endsWith("teacher/marking/v2/submit") || url.endsWith("teacher/marking/v2/task-page")) {
                    return;
                }
            }
            AppUtils.showMessage(throwable.getMessage());
        } else {
            if (AppUtils.isNull(body)) {
                AppUtils.showMessage(throwable.getMessage());
                return;
            }
            // The error text is written onto the held body before reporting, so the same body
            // object carries it afterwards.
            body.setServiceErrorMsg(throwable.getMessage());
            RxRequestManager.getInstance().reportBugLog(body);
            if (throwable instanceof JsonSyntaxException) {
                AppUtils.showMessage("数据格式错误");
            } else {
                AppUtils.showMessageRes(R.string.net_error);
            }
        }
        // Runs after both branches, so a matching message is shown once above and again here
        // before login is flagged as expired.
        if (TextUtils.equals(throwable.getMessage(),"身份验证失败,请重新登录")) {
            AppUtils.showMessage("身份验证失败,请重新登录");
            UserManager.setLoginExpired(true);
        }
    }


}
