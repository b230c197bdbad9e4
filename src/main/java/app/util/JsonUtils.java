/*
 * Turns objects into JSON text and back through one shared Gson instance, behind many alias
 * methods that all reach toJson or the Type-based fromJson. Every reader ends in that one method,
 * which catches parse errors and returns null. The list readers then replace null with a new empty
 * ArrayList, so callers can iterate without a check.
 */
package app.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Json工具: one shared Gson (nulls left out, HTML characters not escaped). Parsing empty or broken
 * text gives null (a list or map reader gives an empty list or map), never an exception.
 */
public class JsonUtils {

    /**
     * Created once and used by every method; a Gson instance can be shared across threads.
     */
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public static Gson getGson() {
        return GSON;
    }

    public static Gson gson() {
        return GSON;
    }

    public static Gson getDeserializer() {
        return GSON;
    }

    /**
     * null gives "".
     */
    public static String toJson(Object object) {
        return object == null ? "" : GSON.toJson(object);
    }

    public static String toJsonString(Object object) {
        return toJson(object);
    }

    public static String writeValue(Object object) {
        return toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return fromJson(json, (Type) clazz);
    }

    public static <T> T fromJson(String json, TypeToken<? extends T> typeToken) {
        return fromJson(json, typeToken.getType());
    }

    public static <T> T fromJson(String json, Type type) {
        // Null or empty text returns null without calling Gson; the JSON text "null" also comes
        // back as null from Gson.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T jsonToObj(String json, Class<T> clazz) {
        return fromJson(json, clazz);
    }

    public static <T> T parseObject(String json, Class<T> clazz) {
        return fromJson(json, clazz);
    }

    public static <T> T fromJsonByType(String json, TypeToken<? extends T> typeToken) {
        return fromJson(json, typeToken);
    }

    public static <T> T parseByType(String json, TypeToken<? extends T> typeToken) {
        return fromJson(json, typeToken);
    }

    public static <T> List<T> fromJsonList(String json, TypeToken<? extends List<T>> typeToken) {
        List<T> list = fromJson(json, typeToken.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static <T> List<T> fromJsonList(String json, Class<T> clazz) {
        // TypeToken.getParameterized builds List<clazz> at run time, because a Class alone carries
        // no element type. Without it, Gson would fill the list with its default types, maps for
        // objects and doubles for numbers.
        List<T> list = fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static <T> List<T> parseList(String json, Class<T> clazz) {
        return fromJsonList(json, clazz);
    }

    public static <T> List<T> parseList(String json, TypeToken<? extends List<T>> typeToken) {
        return fromJsonList(json, typeToken);
    }

    /**
     * The map type the token names (ArrayMap, HashMap, ...); null for empty or broken text.
     */
    public static <M extends Map<?, ?>> M fromJsonMap(String json, TypeToken<M> typeToken) {
        // Unlike the list readers, this gives no empty fallback, so callers must check the result
        // for null.
        return fromJson(json, typeToken.getType());
    }

    public static <M extends Map<?, ?>> M parseMap(String json, TypeToken<M> typeToken) {
        return fromJsonMap(json, typeToken);
    }
}
