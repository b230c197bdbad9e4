package com.alnevel.library.paper.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;

import com.alnevel.library.paper.HomeFlow;
import com.alnevel.library.user.R;
import com.dratalio.zsyte.AppRun;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;

import audio.AudioPlayer;

/**
 * A saved listening clip, played from 我的下载, opens the player; left with the overlay permission
 * granted it plays on in the floating player, and tapped again in the list it pauses and stays paused.
 * A clip the player cannot read shows 播放失败 and nothing plays.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundAudioTest {

    @Test
    public void clipPlaysOnInTheFloatUntilTappedAgain() throws Exception {
        Activity main = HomeFlow.login("13800000001", "mima1234");
        ((BottomNavigationView) main.findViewById(com.dratalio.zsyte.R.id.main_navigation)).setSelectedItemId(com.dratalio.zsyte.R.id.main_mg);
        // a ten-minute clip the device holds in the app's audio folder
        File clip = new File(app.util.CacheDirUtils.getCacheDir(main, "audio"), "Unit3听力.mp3");
        assertTrue(clip.createNewFile() || clip.exists());
        DataSource source = DataSource.toDataSource(clip.getPath());
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "600000");
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(600000, 0));

        Activity downloads = HomeFlow.tap(main, "我的下载");
        HomeFlow.textsWith(downloads, "Unit3听力.mp3");
        downloads.findViewById(R.id.my_download_item_play).performClick();
        Activity player = AppRun.follow(downloads);
        assertEquals("AudioActivity", player.getClass().getSimpleName());
        HomeFlow.textsWith(player, "10:00");
        assertTrue(AudioPlayer.INSTANCE.getPlayingState().getValue());

        // leaving the player with the overlay allowed keeps the clip playing in the floating player
        ShadowSettings.setCanDrawOverlays(true);
        player.onBackPressed();
        AppRun.settle();
        assertTrue(AudioPlayer.INSTANCE.getFloatWindow().isShow(null));
        SystemClock.sleep(2000);
        AppRun.settle();
        assertTrue(AudioPlayer.INSTANCE.getPlayingState().getValue());

        // the same clip tapped again pauses it, and the player's ticks leave it paused
        downloads.findViewById(R.id.my_download_item_play).performClick();
        AppRun.settle();
        assertFalse(AudioPlayer.INSTANCE.getPlayingState().getValue());
        SystemClock.sleep(1000);
        AppRun.settle();
        assertFalse(AudioPlayer.INSTANCE.getPlayingState().getValue());

        // the playing clip deleted, the player lets it go: nothing is left to read a time from
        downloads.findViewById(R.id.my_download_item_delete).performClick();
        AppRun.settle();
        HomeFlow.inWindows(R.id.logoutDialogConfirmTv).performClick();
        AppRun.settle();
        assertEquals(0, AudioPlayer.INSTANCE.getDuration());
    }

    @Test
    public void aClipThePlayerCannotReadShowsAFailure() throws Exception {
        Activity main = HomeFlow.login("13800000001", "mima1234");
        ((BottomNavigationView) main.findViewById(com.dratalio.zsyte.R.id.main_navigation)).setSelectedItemId(com.dratalio.zsyte.R.id.main_mg);
        // a saved clip whose file the player cannot read
        File clip = new File(app.util.CacheDirUtils.getCacheDir(main, "audio"), "Unit4听力.mp3");
        assertTrue(clip.createNewFile() || clip.exists());
        ShadowMediaPlayer.addException(DataSource.toDataSource(clip.getPath()), new IOException("Prepare failed.: status=0x1"));

        Activity downloads = HomeFlow.tap(main, "我的下载");
        downloads.findViewById(R.id.my_download_item_play).performClick();
        Activity player = AppRun.follow(downloads);
        assertEquals("AudioActivity", player.getClass().getSimpleName());
        assertEquals("播放失败", ShadowToast.getTextOfLatestToast());
        assertFalse(AudioPlayer.INSTANCE.getPlayingState().getValue());
    }
}
