package com.adapter.listener;

import android.view.View;

/** Told which row of a FractionAdapter was tapped. */
public interface AnnotationItemClickListener {
    void onItemClick(View view, int position, Object item);
}
