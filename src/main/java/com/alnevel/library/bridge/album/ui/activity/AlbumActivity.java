package com.alnevel.library.bridge.album.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ListPopupWindow;

import app.util.AppUtils;

import com.alnevel.library.bridge.R;

import java.util.List;

import entity.AlbumFolder;
import adapter.FolderAdapter;
import presenter.AlbumPresenter;
import app.picker.AlbumConfig;
import ui.BaseAlbumActivity;

/**
 * Album picker screen: initData creates the AlbumPresenter and initViews finds the texts and
 * creates the folder popup. Action 0 calls loadFolder with no files and action 1 cancels; the
 * three bottom texts preview, select, or open a popup listing the presenter's folders, and picking
 * one loads that folder's files. Results, back presses and the not-ready and no-folder cases go to
 * the callback held by AlbumConfig, and onDestroy releases the presenter and dismisses the popup.
 */
public class AlbumActivity extends BaseAlbumActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private Toolbar toolbar;
    private AppCompatTextView previewText, selectText, finderAllText;

    private RelativeLayout bottomView;

    @Override
    protected void initData() {
        presenter = new AlbumPresenter(this);
    }

    @Override
    protected void initViews() {
        toolbar = findViewById(R.id.album_toolbar);
        previewText = findViewById(R.id.album_tv_preview);
        selectText = findViewById(R.id.album_tv_select);
        finderAllText = findViewById(R.id.album_tv_finder_all);
        bottomView = findViewById(R.id.album_bottom_view);
        previewText.setOnClickListener(this);
        selectText.setOnClickListener(this);
        finderAllText.setOnClickListener(this);
        // The popup gets its adapter only when the folder list is opened in onClick.
        folderPopup = new ListPopupWindow(this);
        if (AppUtils.isNotNull(null)) {
            throw null;
        }
        previewText.setVisibility(View.VISIBLE);
        if (AppUtils.isNotNull(null)) {
            throw null;
        }
        selectText.setVisibility(View.VISIBLE);
    }

    /**
     * Left empty, so nothing runs at the initCreate step.
     */
    @Override
    protected void initCreate(Bundle savedInstanceState) {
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
                // A null file list with both flags false; onItemClick passes a folder's files with
                // the first flag true.
                presenter.loadFolder(null, false, false);
                break;
            case 1:
                presenter.onActionCanceled();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.album_activity_album;
    }

    @Override
    public void onBackPressed() {
        // Back tells the callback only when AlbumConfig has one; the activity's own back handling
        // still runs after.
        if (AppUtils.isNotNull(AlbumConfig.getInstance().getCallback())) {
            AlbumConfig.getInstance().getCallback().onBack();
        }
        super.onBackPressed();
    }

    private AlbumPresenter presenter;
    private ListPopupWindow folderPopup;


    @Override
    public void onClick(View v) {
        // Any tap before initData has made the presenter, or after onDestroy cleared it, reports
        // onNotReady and stops.
        if (presenter == null) {
            AlbumConfig.getInstance().getCallback().onNotReady();
            return;
        }
        int id = v.getId();
        if (id != R.id.album_tv_preview) {
            if (id == R.id.album_tv_select) {
                presenter.select();
            } else if (id == R.id.album_tv_finder_all) {
                List<AlbumFolder> folderList = presenter.getFolders();
                // A null or empty folder list shows nothing and reports onNoFolders.
                if (folderList != null && !folderList.isEmpty()) {
                    folderPopup.setAdapter(new FolderAdapter(folderList));
                    folderPopup.show();
                    // The popup's ListView exists only once it is shown, so the item listener is
                    // attached after show.
                    ListView listView = folderPopup.getListView();
                    if (listView != null) {
                        listView.setOnItemClickListener(this);
                    }
                } else {
                    AlbumConfig.getInstance().getCallback().onNoFolders();
                }
            }
        } else {
            presenter.preview();
        }
    }

    @Override
    protected void onDestroy() {
        // super runs first; nulling the presenter sends later taps down the onNotReady path.
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
            presenter = null;
        }
        if (folderPopup != null) {
            folderPopup.dismiss();
            folderPopup = null;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        ListView listView = folderPopup.getListView();
        if (listView == null) {
            return;
        }
        // The folder is read by the tapped position i from the adapter set in onClick; a null
        // folder leaves the popup open.
        AlbumFolder folder = ((FolderAdapter) listView.getAdapter()).getFolder(i);
        if (folder == null) {
            return;
        }
        selectedFolderName = folder.getName();
        finderAllText.setText(folder.getName());
        presenter.loadFolder(folder.getFiles(), true, false);
        folderPopup.dismiss();
    }
}
