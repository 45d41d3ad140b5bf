/*
 * Starts ZAPPlayer and DailymotionPlayer under Robolectric with the extras the app's own screens
 * send. The tests check the media source the player gets, the playlist strip, watch history stored
 * in Realm, fullscreen, picture-in-picture, the brightness strip and the embedded Dailymotion
 * page. Episode extras come from episode, which fetches the first series from the stub server and
 * serialises it with Gson as the title page does. Each test starts from an empty store, with the
 * stream ad tag set before it.
 */
package com.ixlevia.components.aryzap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.ima.ImaAdsMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.ixlevia.components.R;
import com.ixlevia.components.aryzap.Activities.DailymotionPlayer;
import com.ixlevia.components.aryzap.Activities.MainPage;
import com.ixlevia.components.aryzap.Activities.ZAPPlayer;
import com.ixlevia.components.aryzap.Api.ApiInterface;
import com.ixlevia.components.aryzap.Api.VPClient;
import com.ixlevia.components.aryzap.DBModels.LastWatchList;
import com.ixlevia.components.aryzap.Models.VideoProfile;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** ZAPPlayer over the stand-in player, and the Dailymotion player. */
public class PlayerTest extends AppTestCase {
    /**
     * Set as MainPage.Stream_Ads before each test; the single-stream test checks that the prepared
     * source's ads loader uses exactly this tag.
     */
    private static final String AD_TAG = "https://ads.streamapp.example/ima/vast?iu=/000000/stub_preroll";
    /**
     * The default Realm that AppTestCase empties before each test, read to check the history rows
     * the player writes.
     */
    private final Realm realm = Realm.getDefaultInstance();

    @Before
    public void remoteSettings() {
        MainPage.Stream_Ads = AD_TAG;
    }

    /** The extras the title page sends for episode `position` of the stub server's first series. */
    private static Intent episode(int position) throws IOException {
        // execute() runs the call synchronously on the test thread, so the series is in hand
        // before the intent is built.
        VideoProfile series = VPClient.getClient().create(ApiInterface.class)
                .getVideoProfile(null, "river-of-stars", "55").execute().body();
        Gson gson = new Gson();
        // ep_position is JSON too, so episode number 2 arrives as "2" with its quotes, as
        // episodePlaysThirdResolutionWithPlaylistStrip checks.
        return new Intent().putExtra("videoData", gson.toJson(series.getEpisode().get(position)))
                .putExtra("playlistData", gson.toJson(series))
                .putExtra("ep_position", gson.toJson(series.getEpisode().get(position).getEpisode_number()));
    }

    private static SimpleExoPlayer player(ZAPPlayer activity) {
        return activity.<PlayerView>findViewById(R.id.exoplayer).getPlayer();
    }

    @Test
    public void singleStreamsArePreparedWithStreamAds() {
        // A live single stream gets an IMA ads source around an HLS source, starts playing at
        // once, and keeps the playlist button hidden.
        ZAPPlayer live = start(ZAPPlayer.class, new Intent().putExtra("videoData", "ost")
                .putExtra("isLive", "True").putExtra("single-ost", "https://live.streamapp.example/hls/news/index.m3u8"));
        ImaAdsMediaSource withAds = (ImaAdsMediaSource) player(live).getMediaSource();
        assertEquals(AD_TAG, withAds.getAdsLoader().getAdTagUri().toString());
        assertEquals("https://live.streamapp.example/hls/news/index.m3u8",
                ((HlsMediaSource) withAds.getContentMediaSource()).getUri().toString());
        assertTrue(player(live).getPlayWhenReady());
        assertFalse(shown(live.findViewById(R.id.playlist_up)));

        // With isLive "false" the same single-stream path uses a progressive source for the MP4
        // file.
        ZAPPlayer movie = start(ZAPPlayer.class, new Intent().putExtra("videoData", "ost")
                .putExtra("isLive", "false").putExtra("single-ost", "https://media.streamapp.example/vod/long-road-home.mp4"));
        ImaAdsMediaSource progressive = (ImaAdsMediaSource) player(movie).getMediaSource();
        assertEquals("https://media.streamapp.example/vod/long-road-home.mp4",
                ((ExtractorMediaSource) progressive.getContentMediaSource()).getUri().toString());
    }

    @Test
    public void episodePlaysThirdResolutionWithPlaylistStrip() throws IOException {
        // For the first episode the content URL is its 720p rendition, the third entry of its
        // resolution list as the test's name says.
        ZAPPlayer player = start(ZAPPlayer.class, episode(0));
        ImaAdsMediaSource source = (ImaAdsMediaSource) player(player).getMediaSource();
        assertEquals("https://media.streamapp.example/vod/ros-e1_720p.mp4",
                ((ExtractorMediaSource) source.getContentMediaSource()).getUri().toString());

        View strip = player.findViewById(R.id.playlist_view);
        // The up button shows the strip and the down button hides it again.
        player.findViewById(R.id.playlist_up).performClick();
        assertTrue(shown(strip));
        player.findViewById(R.id.btn_playlist_down).performClick();
        assertFalse(shown(strip));

        RecyclerView playlist = player.findViewById(R.id.rv_playlist);
        assertEquals(5, playlist.getAdapter().getItemCount());
        // Tapping the second of the five episodes starts a new ZAPPlayer for id 5002 with
        // ep_position "2" in quotes, finishes this one and writes one history row for 5002.
        playlist.findViewHolderForAdapterPosition(1).itemView.performClick();
        idleFor(10);
        Intent next = lastStarted();
        assertStarted(ZAPPlayer.class, next);
        assertTrue(next.getStringExtra("videoData").contains("\"id\":\"5002\""));
        assertEquals("\"2\"", next.getStringExtra("ep_position"));
        assertTrue(player.isFinishing());
        assertEquals(1, realm.where(LastWatchList.class).equalTo("ep_id", "5002").findAll().size());
    }

    @Test
    public void positionIsStoredOnStopAndResumedWithWatchBars() throws IOException {
        // No history row yet: stopping creates it with the position.
        ActivityController<ZAPPlayer> first = Robolectric.buildActivity(ZAPPlayer.class, episode(0)).setup();
        // 1,265 s of looper time advances playback; pausing and stopping then write the current
        // position, and the episode's watch bar reads 50.
        idleFor(1265000);
        long watched = player(first.get()).getCurrentPosition();
        first.pause().stop();
        idleFor(10);
        LastWatchList row = realm.where(LastWatchList.class).equalTo("ep_id", "5001").findAll().get(0);
        assertEquals(watched, row.getEp_watch_duration());
        assertEquals(50, first.get().getEpisodeWatchBar("5001"));

        // The stopped player stays open. With a row: coming back seeks to it, and stopping updates it.
        assertFalse(first.get().isFinishing());
        // Restarting seeks to the stored position within a second. The further 633 s is about half
        // the first stretch, so the same row is updated and the bar goes from 50 to 75.
        ActivityController<ZAPPlayer> second = first.restart().resume();
        assertEquals(watched, player(second.get()).getCurrentPosition(), 1000);
        idleFor(633000);
        watched = player(second.get()).getCurrentPosition();
        second.pause().stop();
        assertEquals(watched, realm.where(LastWatchList.class).equalTo("ep_id", "5001").findAll().get(0).getEp_watch_duration());
        assertEquals(75, second.get().getEpisodeWatchBar("5001"));
    }

    @Test
    public void fullscreenIconMovesPlayerIntoDialogAndBack() throws IOException {
        ZAPPlayer player = start(ZAPPlayer.class, episode(0));
        View playerView = player.findViewById(R.id.exoplayer);
        View frame = player.findViewById(R.id.main_media_frame);
        View icon = playerView.findViewById(R.id.exo_fullscreen_icon);
        // The first tap takes the player view out of its frame, into a dialog as the test's name
        // says; the second puts it back into the same frame.
        icon.performClick();
        assertNotSame(frame, playerView.getParent());
        icon.performClick();
        assertSame(frame, playerView.getParent());
    }

    /**
     * A swipe at x 10 made of down, a move to the midpoint, and up, within 40 ms; a fromY greater
     * than toY swipes upward.
     */
    private static void fling(View view, float fromY, float toY) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, 10, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 40, MotionEvent.ACTION_UP, 10, toY, 0));
    }

    /** The brightness strip steps the window's brightness from the system's (the volume strip's AudioManager calls have no shadow). */
    @Test
    public void swipesUpAndDownOnStripsAreTold() throws IOException {
        ZAPPlayer player = start(ZAPPlayer.class, episode(0));
        View strip = player.findViewById(R.id.drag_brightness);
        // 102 in the 0–255 system range is 0.4, so each counted swipe is expected to move the
        // window's brightness by 0.1.
        Settings.System.putInt(player.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 102);
        fling(strip, 400, 100);
        assertEquals(0.5f, player.getWindow().getAttributes().screenBrightness, 0.001);
        assertEquals("UP", ShadowToast.getTextOfLatestToast());
        fling(strip, 100, 400);
        assertEquals(0.4f, player.getWindow().getAttributes().screenBrightness, 0.001);
        assertEquals("DOWN", ShadowToast.getTextOfLatestToast());
        // A 20 px swipe changes nothing and the brightness stays 0.4.
        fling(strip, 400, 380);
        assertEquals(0.4f, player.getWindow().getAttributes().screenBrightness, 0.001);
    }

    @Test
    public void leavingTheAppEntersPictureInPicture() throws IOException {
        ActivityController<ZAPPlayer> player = Robolectric.buildActivity(ZAPPlayer.class, episode(0)).setup();
        // userLeaving delivers the leave hint that the player answers by entering
        // picture-in-picture.
        player.userLeaving();
        assertTrue(player.get().isInPictureInPictureMode());
    }

    @Test
    public void dailymotionPlayerOpensTheGivenVideo() {
        DailymotionPlayer player = start(DailymotionPlayer.class, new Intent().putExtra("vid", "x7kit02"));
        // The WebView is the content frame's first child and loads Dailymotion's embed URL with
        // the vid extra appended.
        WebView web = (WebView) player.<ViewGroup>findViewById(android.R.id.content).getChildAt(0);
        assertEquals("https://www.dailymotion.com/embed/video/x7kit02", shadowOf(web).getLastLoadedUrl());
    }
}
