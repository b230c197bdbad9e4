/*
 * Runs the feedback screen. A text watcher cuts input at MAX_TEXT and keeps the counter current.
 * The picture grid is always rebuilt from cells(), which is the photos list plus a trailing empty
 * add cell. Picking goes through ACTION_GET_CONTENT; onActivityResult copies the chosen content
 * into a cache file, appends its path to photos and rebuilds the grid. Submitting trims the text,
 * stops on an empty one, and hands the text with a copy of photos to the presenter. onViewSuccess
 * closes the screen.
 */
package com.alnevel.library.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.user.R;
import com.alnevel.library.user.databinding.UserActivityFeedBackBinding;
import com.alnevel.library.user.impl.FeedbackPresenterImpl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.CacheDirUtils;
import app.util.ImageLoader;
import view.FeedbackView;

/**
 * 意见反馈: up to 200 characters of text (the counter below the field shows how many are used) and
 * up to 3 pictures; the last cell of the picture grid adds one from the gallery, each picture can be
 * removed again. Submitting sends both through FeedbackPresenterImpl and closes the screen.
 */
public class FeedbackActivity extends BaseMvpActivity<FeedbackPresenterImpl, String> implements FeedbackView {

    private static final int MAX_TEXT = 200;
    private static final int MAX_PHOTOS = 3;
    /**
     * onActivityResult uses this request code to tell the gallery result apart from other results.
     */
    private static final int REQUEST_PHOTO = 101;

    private UserActivityFeedBackBinding mBind;
    /** The chosen pictures as files; the grid shows them and then the add cell (""). */
    private final List<String> photos = new ArrayList<>();
    /**
     * Its data comes only from cells(), so every position but a trailing add cell maps to a path
     * in photos.
     */
    private BaseQuickAdapter<String, BaseViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_feed_back;
    }

    @Override
    protected FeedbackPresenterImpl initPresenter() {
        return new FeedbackPresenterImpl(this, this);
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        toolbar.setCenterTvText(R.string.user_feed_back_title);
        // the layout's root (a NestedScrollView around one LinearLayout) has no id
        mBind = UserActivityFeedBackBinding.bind((View) findViewById(R.id.fb_et).getParent().getParent());
        mBind.fbEtTipsNum.setText("0/" + MAX_TEXT);
        mBind.fbEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text pasted past the limit is cut back: pasting 230 characters deletes 30. The
                // delete runs afterTextChanged again, which then finds 200 and only updates the
                // counter.
                if (s.length() > MAX_TEXT) {
                    s.delete(MAX_TEXT, s.length());
                }
                mBind.fbEtTipsNum.setText(s.length() + "/" + MAX_TEXT);
            }
        });
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.user_item_feedback, cells()) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
                // The empty string marks the add cell: it hides the delete button and shows the
                // add icon instead of loading a file.
                boolean add = TextUtils.isEmpty(item);
                holder.setGone(R.id.feed_back_photo_delete, add);
                if (add) {
                    holder.setImageResource(R.id.item_fb_iv, R.drawable.user_ic_fb_add_photo);
                } else {
                    ImageLoader.load(holder.getView(R.id.item_fb_iv), new File(item));
                }
            }
        };
        adapter.addChildClickViewIds(R.id.feed_back_photo_delete, R.id.item_fb_iv);
        adapter.setOnItemChildClickListener((a, v, position) -> {
            String item = adapter.getData().get(position);
            if (v.getId() == R.id.feed_back_photo_delete) {
                // Removes the first path equal to the tapped one, then rebuilds. With 3 photos
                // there is no add cell, and after one removal there are 2 photos plus the add
                // cell.
                photos.remove(item);
                adapter.setList(cells());
            } else if (TextUtils.isEmpty(item)) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                startActivityForResult(intent, REQUEST_PHOTO);
            }
        });
        // Four columns fit at most three pictures plus the add cell in a single row.
        mBind.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mBind.recyclerView.setAdapter(adapter);
        mBind.fbBtnSubmit.setOnClickListener(v -> onViewClicked());
    }

    private List<String> cells() {
        List<String> cells = new ArrayList<>(photos);
        // The add cell is added only while there are fewer than MAX_PHOTOS: 2 photos give 3 cells
        // with an add cell, and 3 photos give 3 cells without one.
        if (photos.size() < MAX_PHOTOS) {
            cells.add("");
        }
        return cells;
    }

    public void onViewClicked() {
        String content = String.valueOf(mBind.fbEt.getText()).trim();
        if (TextUtils.isEmpty(content)) {
            AppUtils.showMessage(AppUtils.getString(R.string.user_fb_et_hint));
            return;
        }
        // A copy is sent, so later edits to photos do not change the list the presenter received.
        presenter.sendFeedback(content, new ArrayList<>(photos));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a result with no URI ends here and leaves
        // photos unchanged.
        if (requestCode != REQUEST_PHOTO || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The picture is copied into the cache, as the presenter compresses and uploads files.
        File file = new File(CacheDirUtils.getCacheDir(this, "feedback"), System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(file)) {
            // When the resolver gives no stream, nothing is added to photos.
            if (in == null) {
                return;
            }
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks and stops once read returns -1.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            // Any failure while copying drops the pick, so a path is added only after the copy has
            // finished.
            return;
        }
        photos.add(file.getPath());
        adapter.setList(cells());
    }

    @Override
    public void onViewSuccess(String entity) {
        AppUtils.showMessage(AppUtils.getString(R.string.user_fb_success));
        finish();
    }
}
