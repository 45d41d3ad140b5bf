/*
 * Robolectric tests for VideoProfile, the title page, over StubServer's catalogue, plus the
 * Favorites screen that reopens stored titles. The title helper builds the same extras a home tile
 * sends, and openSeries waits until the episode list is laid out before a test taps it. Tests seed
 * or check Realm rows (favourites, watch history, login) and flip MainPage statics and the cast
 * state to choose between playing locally, asking for a login and casting. Helpers from
 * AppTestCase (waitFor, idleFor, settle, lastStarted) carry the asynchronous loads.
 */
package com.ixlevia.components.aryzap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.ixlevia.components.R;
import com.ixlevia.components.aryzap.Activities.DailymotionPlayer;
import com.ixlevia.components.aryzap.Activities.Favorites;
import com.ixlevia.components.aryzap.Activities.Login;
import com.ixlevia.components.aryzap.Activities.MainPage;
import com.ixlevia.components.aryzap.Activities.VideoProfile;
import com.ixlevia.components.aryzap.Activities.ZAPPlayer;
import com.ixlevia.components.aryzap.DBModels.FavouriteList;
import com.ixlevia.components.aryzap.DBModels.LastWatchList;
import com.ixlevia.components.aryzap.DBModels.UserLogin;
import com.ixlevia.components.aryzap.Utils.ExpandControlsActivity;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The title page (VideoProfile) over the stub server's titles, and the Favorites screen. */
public class TitlePageTest extends AppTestCase {
    /**
     * The default Realm on the test thread, used both to seed rows before a page opens and to
     * check what the page wrote.
     */
    private final Realm realm = Realm.getDefaultInstance();

    /**
     * MainPage's statics persist between tests, so each test starts with the ad flag off and no
     * user id.
     */
    @Before
    public void remoteSettings() {
        MainPage.AndroidAdmobSingleMstatus = false;
        MainPage.AndroidAdmobSingleMType = "mediumRectangle";
        MainPage.userId = null;
    }

    /** The extras a home tile sends for a title of the stub server's catalogue. */
    static Intent title(String title, String link, String type, String id) {
        // Cover and poster URLs are built from the link: "river-of-stars" gives
        // .../tv/river-of-stars.jpg. The story "The story of River of Stars." is what the page
        // shows with " View More" appended.
        return new Intent().putExtra("title", title).putExtra("link", link).putExtra("type", type)
                .putExtra("cover", "https://img.streamapp.example/tv/" + link + ".jpg")
                .putExtra("poster", "https://img.streamapp.example/posters/" + link + ".jpg")
                .putExtra("story", "The story of " + title + ".").putExtra("muvi_id", id);
    }

    private static VideoProfile openSeries() {
        VideoProfile page = start(VideoProfile.class, title("River of Stars", "river-of-stars", "series", "1001"));
        RecyclerView episodes = page.findViewById(R.id.recycler_view_vp);
        // Episodes come from the server, so the adapter stays null until the answer arrives; the
        // idle after it lets the rows lay out.
        waitFor(() -> episodes.getAdapter() != null);
        idleFor(100);
        return page;
    }

    private static void tapEpisode(VideoProfile page, int position) {
        RecyclerView episodes = page.findViewById(R.id.recycler_view_vp);
        episodes.findViewHolderForAdapterPosition(position).itemView.performClick();
        // A short idle lets work posted by the tap, such as Realm writes and starting an activity,
        // run before the caller checks.
        idleFor(10);
    }

    private static void clickSpan(TextView text) {
        Spanned spanned = (Spanned) text.getText();
        // Calls the first ClickableSpan's onClick as a tap on it would. The cast assumes the story
        // text is Spanned, and index 0 assumes at least one span exists.
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(text);
        idleFor(100);
    }

    @Test
    public void showsTitleAndStoryWithViewMoreAndViewLess() {
        VideoProfile page = openSeries();
        assertEquals("River of Stars", page.<TextView>findViewById(R.id.name).getText().toString());
        TextView story = page.findViewById(R.id.story);
        // Collapsed by default, with the toggle text appended after the story itself.
        assertEquals("The story of River of Stars. View More", story.getText().toString());
        clickSpan(story);
        assertEquals("The story of River of Stars. View Less", story.getText().toString());
        clickSpan(story);
        assertTrue(story.getText().toString().endsWith(". View More"));
    }

    @Test
    public void favouriteIsAddedOnceRemovedAndListed() {
        VideoProfile page = openSeries();
        assertTrue(shown(page.findViewById(R.id.buttonFavorite)));
        assertFalse(shown(page.findViewById(R.id.buttonFavoriteAdded)));
        page.findViewById(R.id.buttonFavorite).performClick();
        idleFor(10);
        assertEquals("Added to Favorites", ShadowToast.getTextOfLatestToast());
        // A second tap must not add a second row; it only shows the already-added toast, so the
        // count stays at 1.
        page.findViewById(R.id.buttonFavorite).performClick();
        idleFor(10);
        assertEquals("You have already added this content to your Favourite list.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, realm.where(FavouriteList.class).findAll().size());
        // A freshly opened page shows the added state, so that state is read from Realm rather
        // than kept in the first page.
        assertTrue(shown(openSeries().findViewById(R.id.buttonFavoriteAdded)));

        Favorites favorites = start(Favorites.class, new Intent());
        RecyclerView list = favorites.findViewById(R.id.recycler_view);
        idleFor(100);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image).performClick();
        Intent reopened = lastStarted();
        Intent stored = title("River of Stars", "river-of-stars", "series", "1001");
        // Every extra the tile sent must come back unchanged from Favorites, so the favourite row
        // stores all of them.
        for (String extra : stored.getExtras().keySet()) {
            assertEquals(stored.getStringExtra(extra), reopened.getStringExtra(extra));
        }

        // Removing from the first page deletes the row and swaps the buttons back.
        page.findViewById(R.id.buttonFavoriteAdded).performClick();
        assertTrue(realm.where(FavouriteList.class).findAll().isEmpty());
        assertTrue(shown(page.findViewById(R.id.buttonFavorite)));
    }

    @Test
    public void episodesShowWatchBarsAndTapPlaysOrSignsInOrCasts() {
        // Duration 0:42:10 is 2530 s, or 2,530,000 ms, and 1,265,000 ms watched is exactly half.
        // That gives the bar of episode 5001 (position 0) a progress of 50, while 5002 at position
        // 1 has no row and shows 0.
        realm.executeTransaction(r -> {
            LastWatchList watched = r.createObject(LastWatchList.class);
            watched.setEp_id("5001");
            watched.setEp_duration("0:42:10");
            watched.setEp_watch_duration(1265000);
        });
        VideoProfile page = openSeries();
        RecyclerView episodes = page.findViewById(R.id.recycler_view_vp);
        assertEquals(5, episodes.getAdapter().getItemCount());
        assertEquals(50, ((ProgressBar) episodes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.probar)).getProgress());
        assertEquals(0, ((ProgressBar) episodes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.probar)).getProgress());

        // No cast device: the local player, and a history row for the episode, made once.
        tapEpisode(page, 1);
        // Tapping the same episode twice must still leave one history row for 5002.
        tapEpisode(page, 1);
        Intent play = lastStarted();
        assertStarted(ZAPPlayer.class, play);
        assertTrue(play.getStringExtra("videoData").contains("\"id\":\"5002\""));
        assertTrue(play.getStringExtra("playlistData").contains("\"5005\""));
        // Position 1 gives ep_position "2", one-based and wrapped in JSON quotes. playlistData
        // holds the whole list, up to episode 5005.
        assertEquals("\"2\"", play.getStringExtra("ep_position"));
        assertEquals(1, realm.where(LastWatchList.class).equalTo("ep_id", "5002").findAll().size());

        // A device nearby and nobody signed in: Login first, carrying the episode.
        CastContext cast = CastContext.getSharedInstance(page);
        // NOT_CONNECTED: a cast device is available but no session is open. With no user id and no
        // UserLogin row, the tap opens Login first.
        cast.setCastState(CastState.NOT_CONNECTED);
        tapEpisode(page, 1);
        Intent login = lastStarted();
        assertStarted(Login.class, login);
        // Login receives the same episode JSON the player would have received, so it can start
        // playback after a sign-in.
        assertEquals(play.getStringExtra("videoData"), login.getStringExtra("afterPlay"));
        // An empty UserLogin row is enough for the next tap to play locally, so the check is only
        // whether a row exists.
        realm.executeTransaction(r -> r.createObject(UserLogin.class));
        tapEpisode(page, 1);
        assertStarted(ZAPPlayer.class, lastStarted());

        // Connected: the episode's second resolution goes to the device.
        cast.setCastState(CastState.CONNECTED);
        // Connected: position 2 is episode 3, and the URL sent to the device is its 480p file; the
        // expanded cast controls then open.
        tapEpisode(page, 2);
        MediaInfo media = cast.getSessionManager().getCurrentCastSession().getRemoteMediaClient().getMediaInfo();
        assertEquals("https://media.streamapp.example/vod/ros-e3_480p.mp4", media.getContentId());
        assertStarted(ExpandControlsActivity.class, lastStarted());
    }

    @Test
    public void singleTitlePlaysMovieElseTrailerWithItsRating() {
        VideoProfile movie = start(VideoProfile.class, title("The Long Road Home", "the-long-road-home", "movie", "2001"));
        // play_ost appears only once the title's details have loaded, so waiting on it also waits
        // for the rating.
        waitFor(() -> shown(movie.findViewById(R.id.play_ost)));
        assertEquals(3.0f, movie.<RatingBar>findViewById(R.id.ratingBar).getRating(), 0.01);
        assertFalse(shown(movie.findViewById(R.id.progbar)));
        movie.findViewById(R.id.play_ost).performClick();
        Intent play = lastStarted();
        // A single title sends the fixed marker "ost" as videoData and the media URL in
        // single-ost. The history row uses the muvi_id, 2001, as its episode id.
        assertEquals("ost", play.getStringExtra("videoData"));
        assertEquals("https://media.streamapp.example/vod/long-road-home.mp4", play.getStringExtra("single-ost"));
        idleFor(10);
        assertEquals(1, realm.where(LastWatchList.class).equalTo("ep_id", "2001").findAll().size());

        // Silent Harbour has no rating yet.
        VideoProfile trailer = start(VideoProfile.class, title("Silent Harbour", "silent-harbour", "movie", "2002"));
        waitFor(() -> shown(trailer.findViewById(R.id.play_ost)));
        assertEquals(0f, trailer.<RatingBar>findViewById(R.id.ratingBar).getRating(), 0.01);
        trailer.findViewById(R.id.play_ost).performClick();
        // For this title the button plays the trailer URL and not a vod file.
        assertEquals("https://media.streamapp.example/trailers/silent-harbour.mp4", lastStarted().getStringExtra("single-ost"));
    }

    @Test
    public void dailymotionTitleListsPlaylistAndPlaysVideo() {
        VideoProfile page = start(VideoProfile.class, title("Kitchen Stories", "x6kitchen", "dailymotion", "3001"));
        RecyclerView episodes = page.findViewById(R.id.recycler_view_vp);
        waitFor(() -> episodes.getAdapter() != null);
        idleFor(100);
        // The link x6kitchen is used as the playlist id; position 1 opens DailymotionPlayer with
        // x7kit02.
        assertEquals(3, episodes.getAdapter().getItemCount());
        episodes.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent play = lastStarted();
        assertStarted(DailymotionPlayer.class, play);
        assertEquals("x7kit02", play.getStringExtra("vid"));
    }

    @Test
    public void serverErrorsAndMissingSettingsLeaveTheTitlePageOpen() {
        // A null ad flag, as opposed to false, must not stop either page from opening.
        MainPage.AndroidAdmobSingleMstatus = null;
        StubServer.failRoutes("episodes", "playlist");
        VideoProfile series = start(VideoProfile.class, title("River of Stars", "river-of-stars", "series", "1001"));
        VideoProfile dailymotion = start(VideoProfile.class, title("Kitchen Stories", "x6kitchen", "dailymotion", "3001"));
        settle();
        assertNull(series.<RecyclerView>findViewById(R.id.recycler_view_vp).getAdapter());
        assertNull(dailymotion.<RecyclerView>findViewById(R.id.recycler_view_vp).getAdapter());

        StubServer.failRoutes("content", "review");
        // openSeries waits for the episodes adapter, so episodes answers again here and only
        // content and review fail.
        VideoProfile page = openSeries();
        settle();
        assertEquals(0f, page.<RatingBar>findViewById(R.id.ratingBar).getRating(), 0.01);
        MainPage.userId = "101";
        rate(page, "Lovely");
        settle();
        // With the review route failing, submitting shows no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens the rating dialog, checks that it names the series, then submits 4 stars with the
     * given text.
     */
    private static void rate(VideoProfile page, String text) {
        page.findViewById(R.id.buttonRate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("River of Stars", ((TextView) dialog.findViewById(R.id.rateTitle)).getText().toString());
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(4);
        ((EditText) dialog.findViewById(R.id.et_post)).setText(text);
        dialog.findViewById(R.id.bt_submit).performClick();
    }

    @Test
    public void rateSendsReviewAndToastsAnswerAndShareOffersChooser() {
        VideoProfile page = openSeries();
        // Waits for the title's own rating to load, so the details request has finished before the
        // dialog opens.
        waitFor(() -> page.<RatingBar>findViewById(R.id.ratingBar).getRating() > 0);
        rate(page, "Lovely");
        waitFor(() -> "Please log in to rate this title".equals(ShadowToast.getTextOfLatestToast()));
        MainPage.userId = "101";
        rate(page, "Lovely");
        // The 4 stars set in rate come back in the toast as 4.0.
        waitFor(() -> "Thanks, your rating of 4.0 is saved".equals(ShadowToast.getTextOfLatestToast()));

        page.findViewById(R.id.buttonShare).performClick();
        Intent chooser = lastStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share is a plain-text ACTION_SEND wrapped in a chooser, not started directly.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
    }
}
