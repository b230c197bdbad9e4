/*
 * Pass-through screen for the "/home/math/exam" route: it opens HomeMathExamTopicActivity with the
 * subjectId extra, 8 when absent, then finishes at once.
 */
package com.alnevel.library.home.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnevel.library.base.BaseActivity;

@Route(path = "/home/math/exam")
public class HomeJumpActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        throw new AbstractMethodError();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HomeMathExamTopicActivity.start(getIntent().getIntExtra("subjectId", 8));
        finish();
    }
}
