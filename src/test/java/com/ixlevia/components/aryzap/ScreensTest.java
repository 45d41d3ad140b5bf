/*
 * Robolectric tests that drive the login, search, menu, content-list, form-popup and settings
 * screens through their views. Each test starts an activity from intent extras or from MainPage's
 * static fields, then types into or taps its views. It then checks toasts, Realm rows, view
 * contents and the intent of the last activity started. Answers come from StubServer, so the tests
 * use waitFor, idleFor or settle before reading adapters that are filled asynchronously.
 * MainPage's statics outlive a single test, so each test sets the ones it depends on before
 * starting its screen.
 */
package com.ixlevia.components.aryzap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevia.components.R;
import com.ixlevia.components.aryzap.Activities.DailymotionPlayer;
import com.ixlevia.components.aryzap.Activities.DramasList;
import com.ixlevia.components.aryzap.Activities.FormPopup;
import com.ixlevia.components.aryzap.Activities.Login;
import com.ixlevia.components.aryzap.Activities.MainPage;
import com.ixlevia.components.aryzap.Activities.Menu;
import com.ixlevia.components.aryzap.Activities.Search;
import com.ixlevia.components.aryzap.Activities.VideoProfile;
import com.ixlevia.components.aryzap.Activities.ZAPPlayer;
import com.ixlevia.components.aryzap.DBModels.UserLogin;
import com.ixlevia.components.aryzap.settings.CastPreference;

import io.realm.Realm;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Login, Search, Menu, DramasList, FormPopup and the settings screen. */
public class ScreensTest extends AppTestCase {

    /**
     * Fills both fields before the click, so each attempt is judged on exactly the given pair. The
     * outcome shows up later as a toast, a Realm row or the activity finishing.
     */
    private static void signIn(Login login, String email, String password) {
        login.<EditText>findViewById(R.id.email).setText(email);
        login.<EditText>findViewById(R.id.password).setText(password);
        login.findViewById(R.id.loginButton).performClick();
    }

    @Test
    public void loginChecksFieldsAndPasswordThenStoresUserAndPlays() {
        // MainPage.userId is static, so a sign-in from an earlier test would otherwise already
        // satisfy the check on "101" below.
        MainPage.userId = null;
        // These three extras are what a successful sign-in forwards to ZAPPlayer: afterPlay
        // becomes videoData, while playlistData and ep_position pass through unchanged, as checked
        // at the end.
        Login login = start(Login.class, new Intent().putExtra("afterPlay", "{\"id\":\"5001\"}")
                .putExtra("playlistData", "{\"episode\":[]}").putExtra("ep_position", "\"1\""));
        signIn(login, "viewer@streamapp.example", "");
        // Read straight after the click with no wait, so the empty-field check happens before any
        // request is sent.
        assertEquals("Please enter your email and password", ShadowToast.getTextOfLatestToast());
        signIn(login, "viewer@streamapp.example", "wrong");
        waitFor(() -> "Incorrect email or password".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected password must leave no UserLogin row behind.
        assertTrue(Realm.getDefaultInstance().where(UserLogin.class).findAll().isEmpty());

        signIn(login, "viewer@streamapp.example", "secret123");
        // Finishing marks success; only after it are the static userId and the stored Realm row
        // both expected to read "101".
        waitFor(login::isFinishing);
        assertEquals("101", MainPage.userId);
        assertEquals("101", Realm.getDefaultInstance().where(UserLogin.class).findAll().get(0).getId());
        Intent play = lastStarted();
        assertStarted(ZAPPlayer.class, play);
        assertEquals("{\"id\":\"5001\"}", play.getStringExtra("videoData"));
        assertEquals("{\"episode\":[]}", play.getStringExtra("playlistData"));
        assertEquals("\"1\"", play.getStringExtra("ep_position"));
    }

    private static RecyclerView search(Search search, String query) {
        EditText field = search.findViewById(R.id.searchField);
        field.setText(query);
        // Fires the keyboard's search action instead of a button click, so the editor-action
        // listener is what starts the search.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return search.findViewById(R.id.recycler_view);
    }

    @Test
    public void searchShowsMatchingTitlesThatOpenTheirPage() {
        Search search = start(Search.class, new Intent());
        RecyclerView results = search(search, "   ");
        // A whitespace-only query must start no search. The 500 ms idle gives any request time to
        // answer, so the null adapter below is not just a matter of timing.
        idleFor(500);
        assertNull(results.getAdapter());

        search(search, "xyz");
        waitFor(() -> results.getAdapter() != null);
        // A query with no matches still installs an adapter with zero items, unlike the blank
        // query, which installs none.
        assertEquals(0, results.getAdapter().getItemCount());

        search(search, "star");
        waitFor(() -> results.getAdapter().getItemCount() == 3);
        // Lets the RecyclerView lay out its rows, so findViewHolderForAdapterPosition returns a
        // holder rather than null.
        idleFor(100);
        // Position 1 of the three "star" matches is Starlight Lane; its extras carry title, link,
        // muvi_id and the tv cover URL.
        results.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image).performClick();
        Intent title = lastStarted();
        assertStarted(VideoProfile.class, title);
        assertEquals("Starlight Lane", title.getStringExtra("title"));
        assertEquals("starlight-lane", title.getStringExtra("link"));
        assertEquals("1002", title.getStringExtra("muvi_id"));
        assertEquals("https://img.streamapp.example/tv/starlight-lane.jpg", title.getStringExtra("cover"));
    }

    @Test
    public void serverErrorsLeaveListsEmptyAndLoginOpen() {
        // Called before any screen starts, so each screen's first request fails. settle then runs
        // everything pending before the checks.
        StubServer.failRoutes("contentlist", "search", "login");
        DramasList dramas = start(DramasList.class, new Intent().putExtra("permalink", "web-picks").putExtra("title", "Web Originals"));
        RecyclerView results = search(start(Search.class, new Intent()), "star");
        Login login = start(Login.class, new Intent());
        signIn(login, "viewer@streamapp.example", "secret123");
        settle();
        assertNull(dramas.<RecyclerView>findViewById(R.id.recycler_view).getAdapter());
        assertNull(results.getAdapter());
        assertFalse(login.isFinishing());
    }

    @Test
    public void menuListsNonEmptyLabelsThatOpenTheirContentList() {
        // Only labels that are neither empty nor null become rows: entry 2 is empty and entries 4
        // and 5 are null, so 1 and 3 remain. That gives two rows, with Movies at position 1.
        MainPage.Menu_1 = "Dramas";
        MainPage.Menu_value_1 = "all-dramas";
        MainPage.Menu_2 = "";
        MainPage.Menu_value_2 = "";
        MainPage.Menu_3 = "Movies";
        MainPage.Menu_value_3 = "all-movies";
        MainPage.Menu_4 = null;
        MainPage.Menu_5 = null;
        Menu menu = start(Menu.class, new Intent());
        // The list is reached as the first child of the content root, with no id lookup.
        ListView list = (ListView) menu.<ViewGroup>findViewById(android.R.id.content).getChildAt(0);
        assertEquals(2, list.getAdapter().getCount());
        // Tapping position 1 must send Movies' label and value, which shows the blank entry 2 was
        // dropped rather than left as a gap.
        list.performItemClick(null, 1, 1);
        Intent dramas = lastStarted();
        assertStarted(DramasList.class, dramas);
        assertEquals("all-movies", dramas.getStringExtra("permalink"));
        assertEquals("Movies", dramas.getStringExtra("title"));
    }

    @Test
    public void dramasListShowsTheListsPostersThatOpenByType() {
        DramasList dramas = start(DramasList.class, new Intent().putExtra("permalink", "web-picks").putExtra("title", "Web Originals"));
        // The title comes straight from the extra and is shown before the list loads.
        assertEquals("Web Originals", dramas.<TextView>findViewById(R.id.title).getText().toString());
        RecyclerView grid = dramas.findViewById(R.id.recycler_view);
        waitFor(() -> grid.getAdapter() != null);
        idleFor(100);
        assertEquals(2, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image).performClick();
        Intent title = lastStarted();
        assertStarted(VideoProfile.class, title);
        assertEquals("dailymotion", title.getStringExtra("type"));
        assertEquals("x6kitchen", title.getStringExtra("link"));
        // The second poster skips the title page and opens DailymotionPlayer directly with its own
        // video id.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image).performClick();
        Intent video = lastStarted();
        assertStarted(DailymotionPlayer.class, video);
        assertEquals("x7starint", video.getStringExtra("vid"));
    }

    @Test
    public void formPopupShowsMessageAndCloses() {
        MainPage.FormMSg = "Tell us what you would like to watch next.";
        FormPopup form = start(FormPopup.class, new Intent());
        // The message is read from the static field, so it must be set before the activity starts.
        assertEquals(MainPage.FormMSg, form.<TextView>findViewById(R.id.formMsg).getText().toString());
        form.findViewById(R.id.closeForm).performClick();
        assertTrue(form.isFinishing());
    }

    @Test
    public void settingsShowTheAppVersion() {
        CastPreference settings = start(CastPreference.class, new Intent());
        // Searches the whole window view tree for the version text.
        assertTrue(findText(settings.getWindow().getDecorView(), "Version 1.0") != null);
    }
}
