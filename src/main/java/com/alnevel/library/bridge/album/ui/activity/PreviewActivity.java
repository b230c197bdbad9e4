package com.alnevel.library.bridge.album.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.permission.MediaTypeUtils;
import app.util.AppUtils;

import com.alnevel.library.bridge.R;

import java.util.ArrayList;

import app.picker.AlbumConfig;
import entity.AlbumItem;
import loader.PreviewLoader;
import ui.BaseAlbumActivity;
import adapter.PreviewPagerAdapter;

/**
 * Image preview in a ViewPager for the album picker. initCreate reads the image lists, start page
 * and folder id from the extras or saved state; action 0 runs init, which either pages through the
 * given images or has PreviewLoader load the folder and call setupPager. setupPager keeps the
 * check box, page counter and currentPosition in step with the shown page. Leaving goes through
 * finishWithResult, and onSaveInstanceState keeps the lists and page for a restore.
 */
public class PreviewActivity extends BaseAlbumActivity implements View.OnClickListener {

    private Toolbar toolbar;

    private ViewPager viewPager;
    private PreviewLoader loader;
    private PreviewPagerAdapter pagerAdapter;

    private AppCompatCheckBox checkBox;

    private AppCompatTextView previewCountText;

    private ProgressBar progressBar;


    private String albumId = null;

    private int currentPosition;

    private boolean showAll;

    private ArrayList<AlbumItem> allItems, selectedItems;

    @Override
    protected void initData() {
        loader = new PreviewLoader(this, this::setupPager);
    }


    @Override
    protected void initViews() {
        toolbar = findViewById(R.id.preview_toolbar);
        viewPager = findViewById(R.id.preview_viewPager);
        checkBox = findViewById(R.id.preview_check_box);
        previewCountText = findViewById(R.id.preview_tv_preview_count);
        progressBar = findViewById(R.id.preview_progress);
        LinearLayout rootView = findViewById(R.id.preview_root_view);
        LinearLayout bottomView = findViewById(R.id.preview_bottom_view);
        AppCompatTextView selectText = findViewById(R.id.preview_bottom_view_tv_select);
        checkBox.setOnClickListener(this);
        selectText.setOnClickListener(this);
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }


    @Override
    protected void onItemResult(int resultCode) {
        AlbumConfig.getInstance().getCallback().onResult(resultCode);
        finish();
    }

    @Override
    protected void onActionClick(int action) {
        switch (action) {
            case 0:
                init();
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.album_activity_preview;
    }

    private void init() {
        // The navigation icon acts like back, so it also returns the chosen images with refresh
        // set.
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        if (showAll) {
            // With no full list given, the pager shows just the chosen images.
            if (allItems.isEmpty()) {
                allItems.addAll(selectedItems);
            }
            setupPager(allItems);
        } else {
            // Otherwise the folder named by albumId is loaded and the pager is set up from the
            // loader's callback.
            loader.load(albumId, -1, -1);
        }
    }

    public void setupPager(final ArrayList<AlbumItem> items) {
        pagerAdapter = new PreviewPagerAdapter(items);
        viewPager.setAdapter(pagerAdapter);
        int position;
        // Without a folder id, currentPosition counts from 1: a start of 3 opens page index 2, and
        // 0 gives -1, which ViewPager clamps to the first page. With a folder id it is the index
        // itself.
        if (TextUtils.isEmpty(albumId)) {
            position = currentPosition - 1;
        } else {
            position = currentPosition;
        }
        viewPager.setCurrentItem(position);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Unsupported files are still shown; the callback is only told.
                if (!MediaTypeUtils.isSupported(pagerAdapter.getFile(position))) {
                    AlbumConfig.getInstance().getCallback().onUnsupportedFile();
                }
                checkBox.setChecked(items.get(position).isChecked());
                // Stored back in the base it was read in, so page index 4 saves 5 without a folder
                // id and 4 with one.
                if (TextUtils.isEmpty(albumId)) {
                    currentPosition = position + 1;
                } else {
                    currentPosition = position;
                }
                updatePageCount(position + 1, items.size());
            }
        });
        // setCurrentItem may have clamped the position, so the counter and check box read the
        // pager's actual page; items needs at least one element or get throws.
        updatePageCount(viewPager.getCurrentItem() + 1, items.size());
        checkBox.setChecked(items.get(viewPager.getCurrentItem()).isChecked());
    }

    /**
     * The extras: the images chosen so far ("preview"), all images to page through ("preview_all"),
     * the page to open ("preview_position"), the folder to load ("preview_album_id") and whether to
     * page through the given images rather than the folder's ("preview_show_all"). A restored screen
     * takes its lists and page from the saved state.
     */
    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // A missing extras bundle becomes an empty one, so every lookup falls back to its default.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        albumId = extras.getString("preview_album_id");
        showAll = extras.getBoolean("preview_show_all", false);
        // Saved state wins over the extras for the lists and page, but albumId and showAll always
        // come from the extras.
        if (savedInstanceState != null) {
            selectedItems = savedInstanceState.getParcelableArrayList("state_preview_select");
            allItems = savedInstanceState.getParcelableArrayList("state_preview_all");
            currentPosition = savedInstanceState.getInt("state_preview_select_position");
        } else {
            selectedItems = extras.getParcelableArrayList("preview");
            allItems = extras.getParcelableArrayList("preview_all");
            currentPosition = extras.getInt("preview_position");
        }
        if (selectedItems == null) selectedItems = new ArrayList<>();
        if (allItems == null) allItems = new ArrayList<>();
    }

    public void finishWithResult(boolean refresh, boolean completed) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("preview", selectedItems);
        // preview_refresh_ui is true from back and false from select; preview_finish is true only
        // from select.
        bundle.putBoolean("preview_refresh_ui", refresh);
        bundle.putBoolean("preview_finish", completed);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void updatePageCount(int current, int count) {
        // Shows the 1-based page over the total, e.g. page 3 of 10 as "3/10".
        previewCountText.setText(current + "/" + count);
    }

    public void toggleCheck() {

    }

    /** Back hands the chosen images back, asking the album to refresh. */
    @Override
    public void onBackPressed() {
        finishWithResult(true, false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.preview_check_box) {
            toggleCheck();
        } else if (id == R.id.preview_bottom_view_tv_select) {
            // With at least one chosen image, the callback gets the list and the screen closes
            // with finish set; otherwise onSelectEmpty is reported and the screen stays.
            if (!AppUtils.isListEmpty(selectedItems)) {
                AlbumConfig.getInstance().getCallback().onSelected(selectedItems);
                finishWithResult(false, true);
                return;
            }
            AlbumConfig.getInstance().getCallback().onSelectEmpty();
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("state_preview_select", selectedItems);
        // The full list is saved only in showAll mode; otherwise it comes back empty and the
        // folder is loaded again through the loader.
        outState.putParcelableArrayList("state_preview_all", showAll ? allItems : null);
        outState.putInt("state_preview_select_position", currentPosition);
    }
}
