package com.alnevel.library.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a list to a view as a list of its own, so the view's changes to the list do not reach the
 * source.
 */
public class DataWrapper {

    public static <T> List<T> wrap(List<T> source) {
        return new ArrayList<>(source);
    }
}
