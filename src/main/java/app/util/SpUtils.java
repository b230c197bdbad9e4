package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * 本地键值存储: one SharedPreferences file (the name given to init, "TEACHER" in this app).
 * Reads return the given default (or "" / 0 / false) for a missing key; writes are applied at once.
 */
public class SpUtils {

    private static final String DEFAULT_NAME = "TEACHER";

    private static Context sContext;
    private static String sName = DEFAULT_NAME;
    private static SharedPreferences sPreferences;

    public static void init(Context context, String name) {
        sContext = context.getApplicationContext();
        sName = name;
        sPreferences = null;
    }

    public static void init(Context context) {
        init(context, DEFAULT_NAME);
    }

    private static synchronized SharedPreferences sp() {
        if (sPreferences == null) {
            Context context = sContext != null ? sContext : AppUtils.getAppContext();
            sPreferences = context.getSharedPreferences(sName, Context.MODE_PRIVATE);
        }
        return sPreferences;
    }

    /**
     * Stores the value under its own type: String, Integer, Boolean, Long and Float as such, other
     * numbers and objects as their string form; null removes the key.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Set) {
            @SuppressWarnings("unchecked")
            Set<String> set = (Set<String>) value;
            editor.putStringSet(key, set);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public static void save(String key, Object value) {
        put(key, value);
    }

    public static void putString(String key, String value) {
        put(key, value);
    }

    /**
     * A number stored under a text key is kept as its text.
     */
    public static void putString(String key, int value) {
        put(key, String.valueOf(value));
    }

    public static void putInt(String key, int value) {
        put(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        put(key, value);
    }

    public static void putLong(String key, long value) {
        put(key, value);
    }

    public static String get(String key) {
        return getString(key);
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    /**
     * A key stored under another type reads as its string form.
     */
    public static String getString(String key, String defValue) {
        Object value = sp().getAll().get(key);
        if (value == null) {
            return defValue;
        }
        return value instanceof String ? (String) value : String.valueOf(value);
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    /**
     * A number stored as text (or as another number type) is read back as an int; anything else
     * gives the default.
     */
    public static int getInt(String key, int defValue) {
        Object value = sp().getAll().get(key);
        if (value instanceof Integer) {
            return (Integer) value;
        } else if (value instanceof Number) {
            return ((Number) value).intValue();
        } else if (value instanceof String) {
            try {
                return Integer.parseInt(((String) value).trim());
            } catch (NumberFormatException e) {
                return defValue;
            }
        }
        return defValue;
    }

    public static long getLong(String key, long defValue) {
        Object value = sp().getAll().get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        } else if (value instanceof String) {
            try {
                return Long.parseLong(((String) value).trim());
            } catch (NumberFormatException e) {
                return defValue;
            }
        }
        return defValue;
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        Object value = sp().getAll().get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        } else if (value instanceof String) {
            return Boolean.parseBoolean((String) value);
        }
        return defValue;
    }

    public static boolean contains(String key) {
        return sp().contains(key);
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }

    public static void clear() {
        sp().edit().clear().apply();
    }
}
