/*
 * Gathers static helpers, most of which work through one application context stored by init. They
 * cover the soft keyboard, fullscreen flags, activity launches, WebView data directory setup,
 * resource and color lookups, toasts, the clipboard, and simple checks on text, collections and
 * numeric type codes. init must run before any helper that calls getAppContext, because the stored
 * context stays null until then. Many methods are thin aliases that forward to another helper, so
 * changing the target changes every alias with it.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import text.HtmlUtils;
import toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 杂工具
 */
public class AppUtils {

    /**
     * Holds the application context rather than the one passed in, so this static field keeps no
     * activity alive; only init writes it.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context sAppContext;

    /**
     * The focusable flags and requestFocus come first because the input method only shows for a
     * view that holds focus.
     */
    public static void showSoftInput(EditText editTextView) {
        editTextView.setFocusable(true);
        editTextView.setFocusableInTouchMode(true);
        editTextView.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.showSoftInput(editTextView, 0);
        }
    }

    public static void init(Context context) {
        sAppContext = context.getApplicationContext();
    }

    /**
     * 去除字符串中的空格、回车、换行符、制表符
     */
    public static String removeWhitespace(String content) {

        // The pattern also matches the empty string, and replacing an empty match changes nothing,
        // so the net effect is to drop every whitespace character. For example, "a b" followed by
        // a newline becomes "ab". Null or empty input returns an empty string without any
        // matching.
        Pattern pattern = Pattern.compile("\\s*|\t|\r|\n");
        String strNoBlank = "";
        if (!TextUtils.isEmpty(content)) {
            Matcher matcher = pattern.matcher(content);
            strNoBlank = matcher.replaceAll("");
        }
        return strNoBlank;
    }

    public static void showMessageRes(int resId) {
        ToastUtils.show(resId);
    }

    public static void showMessage(String message) {
        ToastUtils.show(message);
    }

    /**
     * 退出全屏
     */
    public static void clearFullscreen(Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Clearing only the fullscreen bit keeps the window's other flags; setAttributes is what
        // makes the window apply the changed flags.
        params.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().setAttributes(params);
    }

    /**
     * 全屏
     */
    public static void setFullscreen(Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // ORing in the bit leaves the other window flags as they were.
        params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        activity.getWindow().setAttributes(params);
    }

    /**
     * The intent is built from the application context, but launching through the activity is what
     * delivers the result back to that activity's onActivityResult with requestCode.
     */
    public static void startActivityForResult(Activity activity, Class<?> clz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(getAppContext(), clz).putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Launching through the fragment routes the result to the fragment's own onActivityResult.
     */
    public static void startActivityForResult(Fragment fragment, Class<?> clz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(getAppContext(), clz).putExtras(bundle);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startActivity(Class<?> clz) {
        Intent intent = new Intent(getAppContext(), clz);
        // Starting an activity from the application context, not from an activity, requires the
        // new-task flag, or the platform throws.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getAppContext().startActivity(intent);
    }

    public static void startActivityWithExtras(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getAppContext(), clz);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getAppContext().startActivity(intent);
    }

    /**
     * Accepts either host type; any other object, null included, is ignored and nothing starts.
     */
    public static void startActivityForResultAny(Object activityOrFragment,
                                                 Class<?> clz,
                                                 int requestCode,
                                                 Bundle bundle) {
        if (activityOrFragment instanceof Activity) {
            startActivityForResult((Activity) activityOrFragment, clz, requestCode, bundle);
        } else if (activityOrFragment instanceof Fragment) {
            startActivityForResult((Fragment) activityOrFragment, clz, requestCode, bundle);
        }
    }

    public static void setWebViewDataDirectorySuffix() {
        // From Android P, one WebView data directory cannot be shared by several processes of an
        // app. So each process whose name differs from the package name, that is any process but
        // the main one, gets its own suffix. This must run before that process creates any
        // WebView, or the platform throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getCurrentProcessName();
            String packageName = getAppContext().getPackageName();
            if (!TextUtils.equals(packageName, processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    public static void disableSoftInputOnFocus(EditText editText) {
        // The field stays focusable and editable; only the automatic keyboard on focus is turned
        // off.
        editText.setShowSoftInputOnFocus(false);
    }

    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding needs the window token of the focused view, so nothing happens when no view has
        // focus or its window has no token yet.
        if (imm != null && imm.isActive() && activity.getCurrentFocus() != null) {
            if (activity.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 2);
            }
        }
    }

    public static Spanned fromHtml(String text) {
        return fromHtml(text, 0);
    }

    public static Spanned fromHtml(String text, int flags) {
        return HtmlUtils.fromHtml(text, flags);
    }

    public static Bitmap decodeBitmapResource(int resId) {
        return BitmapFactory.decodeResource(getAppContext().getResources(), resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(getAppContext(), resId);
    }

    public static Context getAppContext() {
        return sAppContext;
    }

    /**
     * Matches this process's pid against the app's running processes; when none matches it returns
     * an empty string.
     */
    public static String getCurrentProcessName() {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                return process.processName;
            }
        }
        return "";
    }

    public static float getDimension(int resId) {
        return getAppContext().getResources().getDimension(resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(getAppContext(), resId);
    }

    public static int[] getIntArray(int resId) {
        return getAppContext().getResources().getIntArray(resId);
    }

    public static String[] getStringArray(int resId) {
        return getAppContext().getResources().getStringArray(resId);
    }

    public static void openMarket() {
        // The market scheme opens the store page for the app's own package name.
        Uri uri = Uri.parse("market://details?id=" + getAppContext().getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // When no installed app handles the market scheme, the ActivityNotFoundException is
        // swallowed and the call does nothing.
        try {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getAppContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }

    public static boolean isKnownType(int type) {
        // Builds a new list on each call. The known codes are 8, 9 and 12 through 17, so 12
        // returns true and 10 returns false.
        List<Integer> typeList = new ArrayList<>();
        typeList.add(9);
        typeList.add(12);
        typeList.add(13);
        typeList.add(14);
        typeList.add(15);
        typeList.add(16);
        typeList.add(17);
        typeList.add(8);

        return typeList.contains(type);
    }

    public static boolean isListEmpty(List list) {
        return list == null || list.isEmpty();
    }

    public static boolean isMapEmpty(Map map) {
        return map == null || map.isEmpty();
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isAlphanumericOrChinese(String string) {
        // The anchors make the whole string count: one or more ASCII letters, digits or CJK
        // ideographs from U+4E00 to U+9FA5, and nothing else. So "abc1" passes, while "a b" and an
        // empty string fail.
        String regex = "^[a-zA-Z0-9\u4E00-\u9FA5]+$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(string);
        return matcher.find();
    }

    public static void hideSoftInput(EditText editTextView) {
        InputMethodManager inputManager = (InputMethodManager) getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            // Flag 0 hides the keyboard however it was shown, also when the user opened it.
            inputManager.hideSoftInputFromWindow(editTextView.getWindowToken(), 0);
        }
    }

    public static boolean isNotNull(Object object) {
        return object != null;
    }

    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean isTypeThree(int type) {
        return type == 3;
    }

    public static boolean isTypeEight(int type) {
        return type == 8;
    }

    /**
     * For example, 6 and 51 return true and 5 returns false.
     */
    public static boolean isTypeThreeSixFiftyOne(int type) {
        return type == 3
                || type == 6
                || type == 51;
    }

    /**
     * Returns the same context as getAppContext, so it is null before init.
     */
    public static Context getContext() {
        return getAppContext();
    }

    public static String getString(int resId) {
        return getAppContext().getResources().getString(resId);
    }

    /**
     * formatArgs fill the resource's format specifiers in the same way as String.format.
     */
    public static String getString(int resId, Object... formatArgs) {
        return getAppContext().getResources().getString(resId, formatArgs);
    }

    public static String getResString(int resId) {
        return getString(resId);
    }

    public static int getColorValue(int resId) {
        return getColor(resId);
    }

    /**
     * Despite the name, this parses HTML into styled text exactly as fromHtml does; it does not
     * produce HTML.
     */
    public static Spanned toHtml(String text) {
        return fromHtml(text);
    }

    public static void showToast(int resId) {
        ToastUtils.show(resId);
    }

    public static void showToast(CharSequence message) {
        ToastUtils.show(message);
    }

    /**
     * Empty: null, a collection or map without entries, or text of length 0.
     */
    public static boolean isEmpty(Object object) {
        // Any other type, such as a number or an array, is never empty here, so isEmpty(0) is
        // false. Text made only of blanks is not empty either; isValidText handles that case.
        if (object == null) {
            return true;
        } else if (object instanceof java.util.Collection) {
            return ((java.util.Collection<?>) object).isEmpty();
        } else if (object instanceof Map) {
            return ((Map<?, ?>) object).isEmpty();
        } else if (object instanceof CharSequence) {
            return ((CharSequence) object).length() == 0;
        }
        return false;
    }

    public static boolean isNotEmpty(Object object) {
        return !isEmpty(object);
    }

    /**
     * An id or count of 0 counts as empty.
     */
    public static boolean isNullOrEmpty(int value) {
        return value == 0;
    }

    public static boolean isNotEmpty(int value) {
        return value != 0;
    }

    /**
     * Text with something besides blanks.
     */
    public static boolean isValidText(String text) {
        // Trimming first means " " fails while " a " passes; null also fails.
        return text != null && text.trim().length() > 0;
    }

    public static boolean isLand(Context context) {
        return isLandscape(context);
    }

    /** 英语: subject type 8. */
    public static boolean isEnglishSubject(int type) {
        return isTypeEight(type);
    }

    /** 数学: subject types 3, 6 and 51. */
    public static boolean getPaperWhetherMathematical(int type) {
        return isTypeThreeSixFiftyOne(type);
    }

    public static void hideSoftKeyboard(Activity activity) {
        hideKeyboard(activity);
    }

    public static void copyToClipboard(String text) {
        android.content.ClipboardManager manager = (android.content.ClipboardManager)
                getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            // The clip label is always "text"; the new clip replaces whatever was on the primary
            // clip before.
            manager.setPrimaryClip(android.content.ClipData.newPlainText("text", text));
        }
    }

    /**
     * Same as startActivityWithExtras, so it also launches as a new task from the application
     * context.
     */
    public static void startActivity(Class<?> clz, Bundle bundle) {
        startActivityWithExtras(clz, bundle);
    }

    public static void startActivityForResultFromFragment(Fragment fragment, Class<?> clz, int requestCode, Bundle bundle) {
        startActivityForResult(fragment, clz, requestCode, bundle);
    }

    /**
     * Identical to startActivityForResultFromFragment; both forward to the Fragment overload.
     */
    public static void startForResultFromFragment(Fragment fragment, Class<?> clz, int requestCode, Bundle bundle) {
        startActivityForResult(fragment, clz, requestCode, bundle);
    }
}
