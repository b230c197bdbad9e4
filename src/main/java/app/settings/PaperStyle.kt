/*
 * Stores three KeyValueEntity lists, for the paper setting style and the left and right print
 * styles, as JSON strings under separate SpUtils keys. Each getter reads the same key its setter
 * writes. Each setter replaces the whole stored list rather than merging into it.
 */
package app.settings

import app.util.JsonUtils
import app.util.SpUtils
import com.google.gson.reflect.TypeToken
import com.alnevel.library.bridge.entity.KeyValueEntity

/**
 * A key that was never written falls back to "[]", which yields an empty list. The cast requires
 * JsonUtils.fromJson to return an ArrayList for a List TypeToken.
 */
fun getPaperSettingStyle(): ArrayList<KeyValueEntity> {
    return JsonUtils.fromJson(
            SpUtils.getString(
                    "PAPER_SETTING_STYLE",
                    "[]"
            ), object : TypeToken<List<KeyValueEntity>>() {}
    ) as ArrayList<KeyValueEntity>
}

fun getPaperPrintLeftStyle(): ArrayList<KeyValueEntity> {
    return JsonUtils.fromJson(
            SpUtils.getString(
                    "PAPER_PRINT_LEFT_SETTING_STYLE",
                    "[]"
            ), object : TypeToken<List<KeyValueEntity>>() {}
    ) as ArrayList<KeyValueEntity>
}

fun getPaperPrintRightStyle(): ArrayList<KeyValueEntity> {
    return JsonUtils.fromJson(
            SpUtils.getString(
                    "PAPER_PRINT_RIGHT_SETTING_STYLE",
                    "[]"
            ), object : TypeToken<List<KeyValueEntity>>() {}
    ) as ArrayList<KeyValueEntity>
}

/**
 * An empty list is stored as "[]", so reading it back gives the same result as a key that was
 * never set.
 */
fun setPaperSettingStyle(styleData: ArrayList<KeyValueEntity>) {
    SpUtils.putString(
            "PAPER_SETTING_STYLE",
            JsonUtils.toJson(
                    styleData
            )
    )
}

fun setPaperPrintLeftStyle(styleData: ArrayList<KeyValueEntity>) {
    SpUtils.putString(
            "PAPER_PRINT_LEFT_SETTING_STYLE",
            JsonUtils.toJson(
                    styleData
            )
    )
}

fun setPaperPrintRightStyle(styleData: ArrayList<KeyValueEntity>) {
    SpUtils.putString(
            "PAPER_PRINT_RIGHT_SETTING_STYLE",
            JsonUtils.toJson(
                    styleData
            )
    )
}
