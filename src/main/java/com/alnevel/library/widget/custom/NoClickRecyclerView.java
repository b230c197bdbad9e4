/*
 * RecyclerView whose own touch handler never consumes events, so the drag scrolling done in
 * RecyclerView's onTouchEvent does not run.
 */
package com.alnevel.library.widget.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

//自定义布局实现Recycleview 禁止点击效果
public class NoClickRecyclerView  extends RecyclerView {
    public NoClickRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event){
        return false;
    }
}
