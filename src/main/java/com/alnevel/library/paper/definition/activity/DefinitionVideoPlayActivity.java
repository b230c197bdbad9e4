/*
 * Plays one video full screen from a VideoPlayEntity passed in the launch bundle under
 * "videoEntity". initCreate applies immersive system UI and hands the entity to loadVideo, which
 * wires a controller and starts playback. The lifecycle callbacks pause, resume and release that
 * same VideoView, and a back press is offered to the player before the activity closes.
 */
package com.alnevel.library.paper.definition.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.net.entity.definition.VideoPlayEntity;
import com.alnevel.library.paper.R;

import mvp.BasePresenter;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;

public class DefinitionVideoPlayActivity extends BaseMvpActivity implements VideoView.OnStateChangeListener {

    @BindView(R.id.definition_video_play)
    VideoView videoPlay;
    @BindView(R.id.iv_video_play_back)
    AppCompatImageView ivBack;
    @BindView(R.id.tv_video_play_title)
    AppCompatTextView ivVideoTitle;

    /**
     * A new controller is built on each call and this activity is registered for state callbacks
     * before the URL is set. The source must be set before start so the player has something to
     * play. The title goes both to the controller and to the top text view.
     */
    private void loadVideo(VideoPlayEntity entity) {
        StandardVideoController controller = new StandardVideoController(this);
        controller.addDefaultControlComponent(entity.getTitle(), false);
        videoPlay.setVideoController(controller);
        videoPlay.addOnStateChangeListener(this);

        videoPlay.setUrl(entity.getUrl());
        videoPlay.start();

        ivVideoTitle.setText(entity.getTitle());
    }

    protected void setFullscreenUi() {
        // Hides the status and navigation bars in immersive mode and lays the content out behind
        // them, so the video fills the whole window.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE
        );
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.definition_activity_video_play;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // With no bundle nothing is shown. Fullscreen is still applied when the entity itself
        // turns out to be missing.
        if (mBundle == null) return;
        setFullscreenUi();
        VideoPlayEntity videoEntity = mBundle.getParcelable("videoEntity");
        if (videoEntity == null) return;
        loadVideo(videoEntity);
    }

    @Override
    protected boolean showToolBar() {
        return false;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first. The activity closes only when the player does not
        // consume it.
        if (!videoPlay.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the fullscreen flags 500 ms after the change, through a Handler on the main
        // thread's looper. The back icon is shown only in portrait and is gone in landscape.
        new Handler().postDelayed(this::setFullscreenUi, 500);
        ivBack.setVisibility(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        if (videoPlay != null) {
            // The null check covers a destroy that happens without the field ever being bound.
            videoPlay.release();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        videoPlay.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        videoPlay.resume();
        super.onResume();
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void onPlayStateChanged(int playState) {

    }

    @OnClick(R.id.iv_video_play_back)
    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_video_play_back) {
            finish();
        }
    }
}
