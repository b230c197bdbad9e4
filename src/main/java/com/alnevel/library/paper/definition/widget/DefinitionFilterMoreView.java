/*
 * Presents a FrameLayout whose selection API holds no state: setSelectMap and setArray discard
 * what they receive, and getSelectMap and getArray each build a new empty collection on every
 * call.
 */
package com.alnevel.library.paper.definition.widget;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import android.util.ArrayMap;

public class DefinitionFilterMoreView extends FrameLayout {

    protected DefinitionFilterMoreView() {
        super(null);
    }

    /**
     * Stored by setFilterMoreCallback, but no code in this class reads it, and FilterMoreCallback
     * declares no methods.
     */
    private FilterMoreCallback filterMoreCallback;

    public void setFilterMoreCallback(FilterMoreCallback filterMoreCallback) {
        this.filterMoreCallback = filterMoreCallback;
    }

    public interface FilterMoreCallback {
    }

    public void setSelectMap(@Nullable ArrayMap<Integer, Object> selectMap) {

    }

    @NonNull
    public ArrayMap<Integer, Object> getSelectMap() {
        return new ArrayMap<>();
    }

    public void setArray(@Nullable ArrayList<Object> array) {

    }

    @NonNull
    public ArrayList<Object> getArray() {
        return new ArrayList<>();
    }

}
