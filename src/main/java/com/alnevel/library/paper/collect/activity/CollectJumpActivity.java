/*
 * Routed entry for "/paper/collect": it shows its layout with a translucent status bar,
 * immediately starts MyCollectionActivity and then finishes itself, so it does not stay in the
 * back stack.
 */
package com.alnevel.library.paper.collect.activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnevel.library.paper.R;

import app.util.AppUtils;

@Route(path = "/paper/collect")
public class CollectJumpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_jump);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        AppUtils.startActivity(MyCollectionActivity.class);
        finish();
    }
}
