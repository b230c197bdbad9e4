package app.exception;

import android.text.TextUtils;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.net.ApiException;
import exception.ResponseCodeException;
import retrofit2.HttpException;

/**
 * The code and the text shown for a failed request. A server refusal keeps the server's code and text
 * (99999 is an empty first page); network failures get -1 and a fixed text.
 */
public class ExceptionUtils {

    public static int errorCode(Throwable e) {
        String code = null;
        if (e instanceof ResponseCodeException) {
            code = ((ResponseCodeException) e).getErrorCode();
        } else if (e instanceof ApiException) {
            code = ((ApiException) e).getCode();
        } else if (e instanceof HttpException) {
            return ((HttpException) e).code();
        }
        try {
            return code == null ? -1 : Integer.parseInt(code.trim());
        } catch (NumberFormatException ignored) {
            return -1;
        }
    }

    public static String errorMessage(Throwable e) {
        if (e instanceof SocketTimeoutException) {
            return "连接超时,请稍后再试";
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络错误";
        }
        if (e instanceof JsonParseException) {
            return "数据格式错误";
        }
        String message = e == null ? null : e.getMessage();
        return TextUtils.isEmpty(message) ? "请求失败" : message;
    }
}
