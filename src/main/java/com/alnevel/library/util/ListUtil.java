package com.alnevel.library.util;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * List helpers.
 */
public class ListUtil {

    private static final Gson GSON = new Gson();

    /** A copy whose items are copies too, so changing them leaves the source list's items alone. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> copy(List<T> source) {
        List<T> copy = new ArrayList<>();
        for (T item : source) {
            copy.add(item == null ? null : (T) GSON.fromJson(GSON.toJson(item), item.getClass()));
        }
        return copy;
    }
}
