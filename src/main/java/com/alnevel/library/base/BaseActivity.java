package com.alnevel.library.base;

/**
 * Screens built on this supply their layout through getLayoutId.
 */
public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity {

    protected abstract int getLayoutId();


}
