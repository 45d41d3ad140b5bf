/*
 * Drives the splash and MainPage under Robolectric against the stub server's answers. The tests
 * check what the home screen shows and which screen each tap opens, read from the intents that
 * lastStarted returns. launchHome repeats the app's start path. item reaches into a row's laid-out
 * view holders, so the class runs on a very wide screen unless a test sets other qualifiers. Some
 * tests launch home twice to check state the first launch saved, such as the form hash or the
 * consent choice.
 */
package com.ixlevia.components.aryzap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixlevia.components.R;
import com.ixlevia.components.aryzap.Activities.DailymotionPlayer;
import com.ixlevia.components.aryzap.Activities.DramasList;
import com.ixlevia.components.aryzap.Activities.Favorites;
import com.ixlevia.components.aryzap.Activities.FormPopup;
import com.ixlevia.components.aryzap.Activities.MainPage;
import com.ixlevia.components.aryzap.Activities.Menu;
import com.ixlevia.components.aryzap.Activities.Search;
import com.ixlevia.components.aryzap.Activities.VideoProfile;
import com.ixlevia.components.aryzap.Activities.ZAPPlayer;
import com.ixlevia.components.aryzap.Activities.aryzap_splash;
import com.ixlevia.components.aryzap.Utils.ExpandControlsActivity;
import com.ixlevia.components.aryzap.settings.CastPreference;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StubServer;

/** The splash and the home screen, filled from the stub server. Wide, so every tile is laid out. */
@Config(qualifiers = "w2400dp-h4000dp")
public class HomeTest extends AppTestCase {

    /**
     * consentStatusAndFormChoiceMapToNpaValue makes the consent service unreachable through a
     * static call; switching it back after every test keeps that from carrying into the next test.
     */
    @After
    public void reachConsentService() {
        ConsentForm.setServiceReachable(true);
    }

    /** Launches like the app does: the splash (which loads the interstitial) opens MainPage. */
    private MainPage launchHome() {
        // The splash's two-second delay is passed in looper time, and the intent it starts then
        // builds MainPage.
        Robolectric.buildActivity(aryzap_splash.class).setup();
        idleFor(2000);
        MainPage home = start(MainPage.class, lastStarted());
        // Both views are filled from server answers, so this waits until those answers have been
        // applied.
        waitFor(() -> home.<TextView>findViewById(R.id.headingTen).length() > 0
                && shown(home.findViewById(R.id.viewAllOne)));
        idleFor(100);
        return home;
    }

    private static View item(MainPage home, int recycler, int position, int view) {
        RecyclerView list = home.findViewById(recycler);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // this throws for off-screen tiles.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(view);
    }

    @Test
    public void splashOpensMainPageAfterTwoSecondsAndFinishes() {
        aryzap_splash splash = Robolectric.buildActivity(aryzap_splash.class).setup().get();
        // At 1.9 s nothing has started; another 0.2 s crosses the two-second mark.
        idleFor(1900);
        assertNull(lastStarted());
        idleFor(200);
        assertStarted(MainPage.class, lastStarted());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void remoteSettingsShowViewAllAdsAndNewForm() {
        MainPage home = launchHome();
        assertTrue(shown(home.findViewById(R.id.viewAllFour)));
        assertFalse(shown(home.findViewById(R.id.viewAllTwo)));
        // Status false: the publisher pair, sized by the type; the AdView pair stays hidden.
        PublisherAdView publisher = home.findViewById(R.id.publisherAdViews1);
        assertTrue(shown(publisher));
        assertEquals(AdSize.LARGE_BANNER, publisher.getAdSize());
        assertFalse(shown(home.findViewById(R.id.adView)));
        // Drops the intents already recorded, so the 5 s wait below sees only what opens later:
        // the form.
        lastStarted();
        idleFor(5000);
        assertStarted(FormPopup.class, lastStarted());

        // The same form hash on the next launch opens no form.
        launchHome();
        idleFor(5000);
        // launchHome already consumed MainPage's own intent, so any intent here would be a form.
        assertNull(lastStarted());
    }

    @Test
    public void serverErrorsLeaveHomeEmpty() {
        // Failing these three routes and clearing the static Viewall_1 first shows that no home
        // answer set it. MainPage starts directly from an empty intent, skipping the splash.
        StubServer.failRoutes("adsmanager", "slider", "home");
        MainPage.Viewall_1 = null;
        MainPage home = start(MainPage.class, new Intent());
        settle();
        assertNull(MainPage.Viewall_1);
        assertEquals(0, home.<TextView>findViewById(R.id.headingOne).length());
    }

    @Test
    public void bannerLiveButtonPlaysAndOtherOpensTitlePage() {
        MainPage home = launchHome();
        // Banner 0 is live, so its permalink goes to the player as single-ost with the fixed
        // videoData "ost"; banner 1 opens the title page with its title, permalink and type.
        item(home, R.id.bannerRv, 0, R.id.explore).performClick();
        Intent live = lastStarted();
        assertStarted(ZAPPlayer.class, live);
        assertEquals("ost", live.getStringExtra("videoData"));
        assertEquals("True", live.getStringExtra("isLive"));
        assertEquals("https://live.streamapp.example/hls/news/index.m3u8", live.getStringExtra("single-ost"));

        item(home, R.id.bannerRv, 1, R.id.explore).performClick();
        Intent title = lastStarted();
        assertStarted(VideoProfile.class, title);
        assertEquals("River of Stars", title.getStringExtra("title"));
        assertEquals("river-of-stars", title.getStringExtra("link"));
        assertEquals("series", title.getStringExtra("type"));
    }

    @Test
    public void liveTapCastsToConnectedDeviceThenOpensExpandedControls() {
        MainPage home = launchHome();
        CastContext cast = CastContext.getSharedInstance(home);
        // The taps below are checked through the session's remote media client rather than through
        // started screens.
        cast.setCastState(CastState.CONNECTED);
        // Live links go to the device as live HLS streams, from the banner and from a section.
        item(home, R.id.bannerRv, 0, R.id.explore).performClick();
        MediaInfo media = cast.getSessionManager().getCurrentCastSession().getRemoteMediaClient().getMediaInfo();
        assertEquals(MediaInfo.STREAM_TYPE_LIVE, media.getStreamType());
        assertEquals("application/x-mpegurl", media.getContentType());
        // The banner's load opens the expanded controls once a status arrives; draining that
        // intent leaves the one read at the end to the section tap.
        idleFor(100);
        lastStarted();
        item(home, R.id.recyclerStart2, 0, R.id.image).performClick();
        media = cast.getSessionManager().getCurrentCastSession().getRemoteMediaClient().getMediaInfo();
        assertEquals("https://live.streamapp.example/hls/news/index.m3u8", media.getContentId());
        assertEquals("News Live", media.getMetadata().getString(MediaMetadata.KEY_TITLE));
        assertEquals(MediaInfo.STREAM_TYPE_LIVE, media.getStreamType());
        assertEquals("application/x-mpegurl", media.getContentType());
        idleFor(100);
        Intent controls = lastStarted();
        assertStarted(ExpandControlsActivity.class, controls);
        // Started from that intent, the expanded controls show the title set in the media
        // metadata.
        ExpandControlsActivity expanded = start(ExpandControlsActivity.class, controls);
        assertNotNull(findText(expanded.getWindow().getDecorView(), "News Live"));
    }

    @Test
    public void sectionsShowHeadingsAndTapsGoByType() {
        MainPage home = launchHome();
        assertEquals("Latest Dramas", home.<TextView>findViewById(R.id.headingOne).getText().toString());
        assertEquals("Classics", home.<TextView>findViewById(R.id.headingEight).getText().toString());
        assertEquals("Starlight Lane", ((TextView) item(home, R.id.recyclerStart1, 1, R.id.name)).getText().toString());

        // recyclerStart2's first tile is a live link, recyclerStart3's third a Dailymotion video
        // passed as vid, and recyclerStart4's first a movie whose title page gets its id, poster,
        // cover and story as extras.
        item(home, R.id.recyclerStart2, 0, R.id.image).performClick();
        Intent live = lastStarted();
        assertStarted(ZAPPlayer.class, live);
        assertEquals("True", live.getStringExtra("isLive"));
        assertEquals("https://live.streamapp.example/hls/news/index.m3u8", live.getStringExtra("single-ost"));

        item(home, R.id.recyclerStart3, 2, R.id.image).performClick();
        Intent dailymotion = lastStarted();
        assertStarted(DailymotionPlayer.class, dailymotion);
        assertEquals("x7starint", dailymotion.getStringExtra("vid"));

        item(home, R.id.recyclerStart4, 0, R.id.image).performClick();
        Intent title = lastStarted();
        assertStarted(VideoProfile.class, title);
        assertEquals("The Long Road Home", title.getStringExtra("title"));
        assertEquals("the-long-road-home", title.getStringExtra("link"));
        assertEquals("movie", title.getStringExtra("type"));
        assertEquals("2001", title.getStringExtra("muvi_id"));
        assertEquals("https://img.streamapp.example/posters/long-road-home.jpg", title.getStringExtra("poster"));
        assertEquals("https://img.streamapp.example/tv/long-road-home.jpg", title.getStringExtra("cover"));
        assertEquals("A driver crosses the country to make it home for Eid.", title.getStringExtra("story"));
    }

    @Test
    public void viewAllOpensTheSectionsContentList() {
        MainPage home = launchHome();
        // The sixth View all sends its section's permalink and heading to DramasList.
        home.findViewById(R.id.viewAllSix).performClick();
        Intent list = lastStarted();
        assertStarted(DramasList.class, list);
        assertEquals("trending", list.getStringExtra("permalink"));
        assertEquals("Trending", list.getStringExtra("title"));
    }

    /**
     * Runs on a phone-sized screen so the bottom bar and its labels are laid out as on a phone.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void bottomNavigationAndSettingsOpenTheirScreens() {
        MainPage home = launchHome();
        BottomNavigationView bottom = home.findViewById(R.id.bottom_navigation);
        for (String label : new String[] {"Search", "Menu", "Favorites"}) {
            assertTrue(label, findText(bottom, label).isShown());
        }
        // Home is selected; the other labels get their own colour, light enough for the black bar.
        int other = ((TextView) findText(bottom, "Search")).getCurrentTextColor();
        assertTrue(other != ((TextView) findText(bottom, "Home")).getCurrentTextColor() && Color.luminance(other) > 0.3f);
        // Selecting an item in code runs the bar's listener, which starts the matching screen each
        // time.
        bottom.setSelectedItemId(R.id.searchActionMenu);
        assertStarted(Search.class, lastStarted());
        bottom.setSelectedItemId(R.id.menuActionMenu);
        assertStarted(Menu.class, lastStarted());
        bottom.setSelectedItemId(R.id.favActionMenu);
        assertStarted(Favorites.class, lastStarted());
        // The toolbar's settings action opens CastPreference.
        shadowOf(home).clickMenuItem(R.id.action_settings);
        assertStarted(CastPreference.class, lastStarted());
    }

    @Test
    public void consentStatusAndFormChoiceMapToNpaValue() {
        // UNKNOWN consent gives npa "1" and shows the consent dialog; its positive button stores
        // "true" under EUConsentForm and sets "0".
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).setConsentStatus(ConsentStatus.UNKNOWN);
        launchHome();
        assertEquals("1", MainPage.consentStatusValue);
        // The form shows until it has been closed once; "npa" is "0" only for personalized ads.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(10);
        assertEquals("0", MainPage.consentStatusValue);
        assertEquals("true", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("EUConsentForm", ""));
        // Resetting the dialog record lets the next launch show that no new dialog appears, while
        // the saved choice still gives "0".
        ShadowAlertDialog.reset();
        launchHome();
        assertEquals("0", MainPage.consentStatusValue);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // A non-personalized status brings npa back to "1" on the next launch.
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        launchHome();
        assertEquals("1", MainPage.consentStatusValue);

        // With the consent service unreachable, launching clears consentMenuBtn, which is set to
        // true first.
        ConsentForm.setServiceReachable(false);
        MainPage.consentMenuBtn = true;
        launchHome();
        assertFalse(MainPage.consentMenuBtn);
    }

    @Test
    public void castDeviceAroundShowsIntroductoryOverlay() {
        MainPage home = launchHome();
        // NOT_CONNECTED means a device is available but no session is open; that state brings up
        // the overlay with this text.
        CastContext.getSharedInstance(home).setCastState(CastState.NOT_CONNECTED);
        idleFor(100);
        assertNotNull(findText(home.getWindow().getDecorView(), "Watch your favourite shows on your TV screen"));
    }

    @Test
    @Config(qualifiers = "w320dp-h480dp")
    public void snapHelperSnapsFirstVisibleBannerToStart() {
        MainPage home = launchHome();
        RecyclerView banner = home.findViewById(R.id.bannerRv);
        // The snap helper attached to the banner list is its fling listener.
        SnapHelper snap = (SnapHelper) banner.getOnFlingListener();
        // After 100 px the first banner is still chosen and must scroll back 100. After 250 px in
        // all, less than half of it shows, so the second wins, 70 px from the start, which gives
        // 320 px per banner.
        banner.scrollBy(100, 0);
        View first = banner.getLayoutManager().findViewByPosition(0);
        assertEquals(first, snap.findSnapView(banner.getLayoutManager()));
        assertEquals(-100, snap.calculateDistanceToFinalSnap(banner.getLayoutManager(), first)[0]);
        banner.scrollBy(150, 0);
        View second = banner.getLayoutManager().findViewByPosition(1);
        assertEquals(second, snap.findSnapView(banner.getLayoutManager()));
        assertEquals(70, snap.calculateDistanceToFinalSnap(banner.getLayoutManager(), second)[0]);
    }
}
