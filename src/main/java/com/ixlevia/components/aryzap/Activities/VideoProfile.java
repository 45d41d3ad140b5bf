/*
 * Shows a detail page for one title whose data arrives as Intent extras, lets the user favourite,
 * share and rate it, and lists its episodes from one of two web services chosen by the "type"
 * extra. For "dailymotion" items the list comes from DailymotionClient and a tap opens
 * DailymotionPlayer. Otherwise a VPClient profile request fills the list, and only once it answers
 * a content-detail request fills the rating and the single-play button. One Realm instance opened
 * in onCreate serves every click handler for favourites, last-watched rows and login rows, and is
 * closed in onDestroy. Episode taps are routed by the current cast state, and the cast session
 * listener is attached in onResume and detached in onPause.
 */
package com.ixlevia.components.aryzap.Activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bluekai.sdk.BlueKai;
import com.bluekai.sdk.listeners.DataPostedListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.ixlevia.components.R;
import com.ixlevia.components.aryzap.Adapters.AdapterDailymotionProfile;
import com.ixlevia.components.aryzap.Adapters.AdapterVideoProfile;
import com.ixlevia.components.aryzap.Api.ApiInterface;
import com.ixlevia.components.aryzap.Api.DailymotionClient;
import com.ixlevia.components.aryzap.Api.VPClient;
import com.ixlevia.components.aryzap.DBModels.FavouriteList;
import com.ixlevia.components.aryzap.DBModels.LastWatchList;
import com.ixlevia.components.aryzap.DBModels.UserLogin;
import com.ixlevia.components.aryzap.Models.AddtoFavlist;
import com.ixlevia.components.aryzap.Models.ContentDetail;
import com.ixlevia.components.aryzap.Models.DailytionEpisode;
import com.ixlevia.components.aryzap.Models.Savereview;
import com.ixlevia.components.aryzap.Utils.ExpandControlsActivity;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements DataPostedListener so the activity itself can be handed to BlueKai.getInstance as the
 * posting callback; onDataPosted ignores the result.
 */
public class VideoProfile extends AppCompatActivity implements DataPostedListener {

    private RecyclerView recyclerView;
    private AdapterVideoProfile adapterVideoProfile;
    private AdapterDailymotionProfile adapterDailymotionProfile;
    private TextView name, story,rateTitle;
    private ImageView cover, poster;
    private Button play_ost, buttonShare, buttonRate;
    private Button buttonFavorite, buttonFavoriteAdded;
    public PublisherAdView mPublisherAdView;
    private Toolbar mToolbar;
    private CastContext mCastContext;
    private SessionManagerListener<CastSession> mSessionManagerListener;
    private CastSession mCastSession;
    private VideoProfile.PlaybackState mPlaybackState;
    private VideoProfile.PlaybackLocation mLocation;
    private Realm realm;
    private List<String> items = new ArrayList<>();
    /**
     * link, type and title are copied from the extras in onCreate; ContentID is assigned only
     * inside the content-detail callback, so the review dialog sends whatever value it holds at
     * submit time.
     */
    private String link, ContentID, type, title;
    /**
     * Each Call field keeps the most recent Retrofit request of its kind: the list and detail
     * calls are issued once per onCreate, savereviewCall once per dialog submit.
     */
    private Call<com.ixlevia.components.aryzap.Models.VideoProfile> profileCall;
    private Call<ContentDetail> contentDetailCall;
    private Call<DailytionEpisode> dailytionEpisodeCall;
    private Call<Savereview> savereviewCall;
    private Call<AddtoFavlist> favlistCall;
    private RatingBar ratingBar;
    private Savereview savereview;
    private com.ixlevia.components.aryzap.Models.VideoProfile videoProfile;
    private ContentDetail contentDetail;
    private DailytionEpisode dailytionEpisode;
    ProgressDialog loadingBox;
    private ProgressBar probar;
    /**
     * Holds 415 when the profile response reports that code and 0 otherwise; the content-detail
     * callback reads it to decide whether to reveal the single-play button.
     */
    private int profileCode;
    /**
     * Stays null when the package lookup fails, and is passed to BlueKai either way.
     */
    private String versionName;
    private FirebaseAnalytics mFirebaseAnalytics;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            versionName = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // A new Handler created here on the main thread is passed along with the activity's
        // onDataPosted as the callback.
        BlueKai blueKai = BlueKai.getInstance(this, this, false, true, "YOUR_BLUEKAI_SITE_ID", versionName, this::onDataPosted, new Handler(), true);
        // The key value joins a prefix with the title extra, e.g. title "Drama" gives
        // "VideoProfile_Drama"; a missing extra gives "VideoProfile_null" through string
        // concatenation.
        blueKai.put("ARYZAPAndroid","VideoProfile_"+getIntent().getStringExtra("title"));
        // The layout must be set before any findViewById call below, or those calls return null.
        setContentView(R.layout.aryzap_videoprofile);
        // Filled later with the "npa" consent value for whichever ad request is built.
        Bundle extras = new Bundle();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, "Video Porfile page", null);

        setupActionBar();
        // setupCastListener only builds the listener; it is registered in onResume, which runs
        // after onCreate, so mCastContext is already set by then.
        setupCastListener();
        mCastContext = CastContext.getSharedInstance(this);

        // Seeds the session from one already running before this screen opened, so loadRemoteMedia
        // can cast at once; the listener replaces it on later starts and resumes.
        mCastSession = mCastContext.getSessionManager().getCurrentCastSession();

        probar=findViewById(R.id.progbar);
        name = findViewById(R.id.name);
        story = findViewById(R.id.story);
        cover = findViewById(R.id.cover);
        poster = findViewById(R.id.poster);
        // Must be opened before the favourite and login queries below; every handler in this
        // activity uses this same instance.
        realm = Realm.getDefaultInstance();

        ratingBar= findViewById(R.id.ratingBar);
        buttonShare = findViewById(R.id.buttonShare);
        buttonFavoriteAdded = findViewById(R.id.buttonFavoriteAdded);
        buttonFavoriteAdded.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal runs as a synchronous transaction on the UI thread and deletes every row
                // with this link, duplicates included; with no match it commits no change and the
                // buttons stay as they are.
                realm.beginTransaction();
                RealmResults<FavouriteList> favourites = realm.where(FavouriteList.class).equalTo("link", getIntent().getStringExtra("link")).findAll();
                if (!favourites.isEmpty()) {
                    favourites.deleteAllFromRealm();
                    buttonFavorite.setVisibility(View.VISIBLE);
                    buttonFavoriteAdded.setVisibility(View.GONE);
                }

                realm.commitTransaction();
            }
        });
        buttonFavorite = findViewById(R.id.buttonFavorite);

        // Kept as managed results read later in the episode click handler; an empty result means
        // no stored login row. On this looper thread Realm refreshes such results as the data
        // changes.
        final RealmResults<UserLogin> userLogins = realm.where(UserLogin.class).findAll();

        // Sets the starting button pair: exactly one of the add and remove buttons is visible,
        // depending on whether a favourite with this link exists.
        RealmResults<FavouriteList> fav = realm.where(FavouriteList.class).equalTo("link", getIntent().getStringExtra("link")).findAll();
        if(fav.isEmpty()){
            buttonFavorite.setVisibility(View.VISIBLE);
            buttonFavoriteAdded.setVisibility(View.GONE);

        }else{
            buttonFavorite.setVisibility(View.GONE);
            buttonFavoriteAdded.setVisibility(View.VISIBLE);
        }

       buttonFavorite.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {

               // Queried again at click time so a removal made through the other button is taken
               // into account.
               RealmResults<FavouriteList> favourites = realm.where(FavouriteList.class).equalTo("link", getIntent().getStringExtra("link")).findAll();
               if(favourites.isEmpty()) {

                   // The write runs on a background thread, while the buttons below are swapped at
                   // once, before it finishes; the toast appears only after the write succeeds.
                   realm.executeTransactionAsync(new Realm.Transaction() {
                       @Override
                       public void execute(Realm realm) {
                           // The realm here is the background instance passed to execute, which
                           // shadows the field; every extra is copied into the new row.
                           FavouriteList favourite = realm.createObject(FavouriteList.class);
                           favourite.setMuvi_id(getIntent().getStringExtra("muvi_id"));
                           favourite.setTitle(getIntent().getStringExtra("title"));
                           favourite.setLink(getIntent().getStringExtra("link"));
                           favourite.setCover(getIntent().getStringExtra("cover"));
                           favourite.setPoster(getIntent().getStringExtra("poster"));
                           favourite.setStory(getIntent().getStringExtra("story"));
                           favourite.setType(getIntent().getStringExtra("type"));

                       }
                   }, new Realm.Transaction.OnSuccess() {
                       @Override
                       public void onSuccess() {
                           Toast.makeText(VideoProfile.this, "Added to Favorites", Toast.LENGTH_SHORT).show();
                       }

                   });

                   buttonFavorite.setVisibility(View.GONE);
                   buttonFavoriteAdded.setVisibility(View.VISIBLE);
               }else{
                   Toast.makeText(VideoProfile.this, "You have already added this content to your Favourite list.", Toast.LENGTH_SHORT).show();
               }
           }
       });
        play_ost = findViewById(R.id.play_ost);
        buttonRate = findViewById(R.id.buttonRate);

        buttonShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTextUrl();
            }
        });

        buttonRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Custom Dialog
                showCustomDialog();
            }
        });

        // The flag picks between a plain AdMob banner and a Publisher banner. Both requests carry
        // the same "npa" consent extra. Without the remote settings (null flag) neither is shown.
        if(Boolean.TRUE.equals(MainPage.AndroidAdmobSingleMstatus)){
            extras.putString("npa", MainPage.consentStatusValue);
            AdView mAdView = findViewById(R.id.adView);
            mAdView.setVisibility(View.VISIBLE);
            // The ads SDK is initialised with an id from MainPage right before this banner loads.
            MobileAds.initialize(this, MainPage.AndroidAdmobHomeFirstMAcode);
            AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            mAdView.loadAd(adRequest);
        }else if(Boolean.FALSE.equals(MainPage.AndroidAdmobSingleMstatus)) {
            extras.putString("npa", MainPage.consentStatusValue);
            mPublisherAdView = findViewById(R.id.publisherAdViews);
            mPublisherAdView.setVisibility(View.VISIBLE);
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            // MainPage.AndroidAdmobSingleMType must be non-null here, as a switch on a null String
            // throws; "catfish" maps to the standard BANNER size, and any unlisted string falls
            // back to MEDIUM_RECTANGLE.
            switch (MainPage.AndroidAdmobSingleMType){
                case "mediumRectangle":
                    mPublisherAdView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
                    break;
                case "smartBanner":
                    mPublisherAdView.setAdSizes(AdSize.SMART_BANNER);
                    break;
                case "LARGE_BANNER":
                    mPublisherAdView.setAdSizes(AdSize.LARGE_BANNER);
                    break;
                case "catfish":
                    mPublisherAdView.setAdSizes(AdSize.BANNER);
                    break;
                default:
                    mPublisherAdView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
                    break;
            }

            // The listener is attached after loadAd, and every one of its callbacks is empty.
            mPublisherAdView.loadAd(adRequest);
            mPublisherAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdFailedToLoad(int errorCode) {

                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdClosed() {

                }
            });
        }



        name.setText(getIntent().getStringExtra("title"));
        // The cover is blurred with radius 25 and sampling 3 (scaled down by 3 before blurring)
        // and cross-fades in; the poster loads unchanged.
        Glide.with(VideoProfile.this).load(getIntent().getStringExtra("cover")).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3))).transition(DrawableTransitionOptions.withCrossFade()).into(cover);
        Glide.with(VideoProfile.this).load(getIntent().getStringExtra("poster")).into(poster);
        link=getIntent().getStringExtra("link");
        type=getIntent().getStringExtra("type");
        title=getIntent().getStringExtra("title");
        story.setText(getIntent().getStringExtra("story"));
        // Collapses the story to 3 lines followed by a tappable "View More" once the view has been
        // laid out.
        makeTextViewResizable(story, 3, "View More", true);
        recyclerView = findViewById(R.id.recycler_view_vp);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is turned off so the list scrolls with its parent instead of
        // separately.
        recyclerView.setNestedScrollingEnabled(false);
        // type must be non-null, since equals is called on it; any value other than "dailymotion"
        // takes the profile branch.
        if(type.equals("dailymotion")){
            ApiInterface apiInterface = DailymotionClient.getClient().create(ApiInterface.class);
            dailytionEpisodeCall = apiInterface.getDailymotion(link);
            dailytionEpisodeCall.enqueue(new Callback<DailytionEpisode>() {
                @Override
                public void onResponse(Call<DailytionEpisode> call, Response<DailytionEpisode> response) {
                    dailytionEpisode = response.body();
                    // response.body() is null on an HTTP error response; the list then stays
                    // empty. "no" is passed to the adapter unchanged.
                    if (dailytionEpisode == null) {
                        return;
                    }
                    adapterDailymotionProfile = new AdapterDailymotionProfile(dailytionEpisode, VideoProfile.this, "no");
                    recyclerView.setAdapter(adapterDailymotionProfile);
                    adapterDailymotionProfile.setOnItemClickListener(new AdapterDailymotionProfile.OnItemClickListener() {
                        @Override
                        public void onItemClick(View itemView, int position) {
                            Intent intent = new Intent(VideoProfile.this, DailymotionPlayer.class);
                            // The tapped position indexes getList() directly, and that item's id
                            // travels to the player as "vid".
                            intent.putExtra("vid", dailytionEpisode.getList().get(position).getId());
                            startActivity(intent);
                        }
                    });

                }

                @Override
                public void onFailure(Call<DailytionEpisode> call, Throwable t) {

                }
            });
        }else{
            final ApiInterface apiInterface = VPClient.getClient().create(ApiInterface.class);
            // The auth token, the link extra and a fixed "55" are the request parameters.
            profileCall = apiInterface.getVideoProfile(MainPage.AuthToken, link, "55");
            profileCall.enqueue(new Callback<com.ixlevia.components.aryzap.Models.VideoProfile>() {
                @Override
                public void onResponse(Call<com.ixlevia.components.aryzap.Models.VideoProfile> call, Response<com.ixlevia.components.aryzap.Models.VideoProfile> response) {
                    videoProfile = response.body();
                    // An HTTP error response has no body; the episode list then stays empty.
                    if (videoProfile == null) {
                        return;
                    }

                    if (videoProfile.getCode() == 415) {
                        // profileCode is read later by the content-detail callback, which is only
                        // enqueued after this assignment, so it already holds 415 or 0 when that
                        // callback runs.
                        profileCode = videoProfile.getCode();
                        // For a 415 response no episode list is built; the spinner shows until the
                        // content-detail callback hides it.
                        probar.setVisibility(View.VISIBLE);
                    }else{
                        profileCode=0;
                        adapterVideoProfile = new AdapterVideoProfile(videoProfile, VideoProfile.this, "no");
                        recyclerView.setAdapter(adapterVideoProfile);
                        adapterVideoProfile.setOnItemClickListener(new AdapterVideoProfile.OnItemClickListener() {
                            @Override
                            public void onItemClick(View itemView, int position) {
                                Gson gson = new Gson();
                                // A last-watched row is created only once per episode id, with
                                // watch time 0 and the episode's duration string, which
                                // getEpisodeWatchBar later parses as H:M:S.
                                RealmResults<LastWatchList> lastWatchList = realm.where(LastWatchList.class).equalTo("ep_id",videoProfile.getEpisode().get(position).getId()).findAll();
                                if(lastWatchList.isEmpty()) {
                                    realm.executeTransactionAsync(new Realm.Transaction() {
                                        @Override
                                        public void execute(Realm realm) {
                                            // The creation does not recheck whether a row exists.
                                            LastWatchList watchEntry = realm.createObject(LastWatchList.class);
                                            watchEntry.setEp_id(videoProfile.getEpisode().get(position).getId());
                                            watchEntry.setEp_title(videoProfile.getEpisode().get(position).getEpisode_title());
                                            watchEntry.setEp_watch_duration(0);
                                            watchEntry.setEp_duration(videoProfile.getEpisode().get(position).getVideo_duration());

                                        }
                                    }, new Realm.Transaction.OnSuccess() {
                                        @Override
                                        public void onSuccess() {

                                        }
                                    });
                                }
                                // CONNECTED casts the episode. NOT_CONNECTED and CONNECTING open
                                // Login when there is no login row and ZAPPlayer otherwise.
                                // NO_DEVICES_AVAILABLE opens ZAPPlayer in both cases, and any
                                // other state does nothing.
                                switch (mCastContext.getCastState()) {
                                    case CastState.CONNECTED:
                                        // Arguments are start time 0, autoplay on and the tapped
                                        // list index, which buildMediaInfo uses to pick the
                                        // episode.
                                        loadRemoteMedia(0, true, position);
                                        break;
                                    case CastState.NOT_CONNECTED:
                                    case CastState.CONNECTING:
                                        if(userLogins.isEmpty()){
                                            Intent intent = new Intent(VideoProfile.this, Login.class);
                                            // "afterPlay" carries the tapped episode as JSON so
                                            // playback can go on after login; the whole profile
                                            // goes along as "playlistData".
                                            intent.putExtra("afterPlay", gson.toJson(videoProfile.getEpisode().get(position)));
                                            intent.putExtra("playlistData", gson.toJson(videoProfile));
                                            // ep_position is the episode number serialized as
                                            // JSON, not the list index: episode number 7 becomes
                                            // "7".
                                            intent.putExtra("ep_position", gson.toJson(videoProfile.getEpisode().get(position).getEpisode_number()));
                                            startActivity(intent);
                                        }else{
                                            Intent intent = new Intent(VideoProfile.this, ZAPPlayer.class);
                                            intent.putExtra("videoData", gson.toJson(videoProfile.getEpisode().get(position)));
                                            intent.putExtra("playlistData", gson.toJson(videoProfile));
                                            intent.putExtra("ep_position", gson.toJson(videoProfile.getEpisode().get(position).getEpisode_number()));
                                            startActivity(intent);
                                        }

                                        break;
                                    case CastState.NO_DEVICES_AVAILABLE:
                                        if(userLogins.isEmpty()){
                                            Intent intent = new Intent(VideoProfile.this, ZAPPlayer.class);
                                            intent.putExtra("videoData", gson.toJson(videoProfile.getEpisode().get(position)));
                                            intent.putExtra("playlistData", gson.toJson(videoProfile));
                                            intent.putExtra("ep_position", gson.toJson(videoProfile.getEpisode().get(position).getEpisode_number()));
                                            startActivity(intent);

                                        }else{
                                            Intent intent = new Intent(VideoProfile.this, ZAPPlayer.class);
                                            intent.putExtra("videoData", gson.toJson(videoProfile.getEpisode().get(position)));
                                            intent.putExtra("playlistData", gson.toJson(videoProfile));
                                            intent.putExtra("ep_position", gson.toJson(videoProfile.getEpisode().get(position).getEpisode_number()));
                                            startActivity(intent);
                                        }

                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                    }
                    // Nested in the profile response so it starts only after profileCode is set;
                    // it runs whether or not the code was 415, and reuses the same ApiInterface.
                    contentDetailCall = apiInterface.getContentDetail(MainPage.AuthToken, link);
                    contentDetailCall.enqueue(new Callback<ContentDetail>() {
                        @Override
                        public void onResponse(Call<ContentDetail> call, Response<ContentDetail> response) {
                            contentDetail = response.body();
                            // An HTTP error response has no body; nothing is shown then.
                            if (contentDetail == null) {
                                return;
                            }
                            // Saved for the review request in showCustomDialog.
                            ContentID = contentDetail.movie.getId();
                            // The rating arrives as a string; a title with no rating (null) shows
                            // none. A non-numeric value throws here, before the buttons are set up.
                            float rate = contentDetail.getRating() == null ? 0 : Float.parseFloat(contentDetail.getRating());
                            // Five stars are shown and the parsed value is set as-is, e.g. "3.5"
                            // fills three and a half stars.
                            ratingBar.setNumStars(5);
                            ratingBar.setRating((rate));

                            if(profileCode==415) {
                                // Only for 415 titles is the single-play button revealed and the
                                // spinner hidden; for others both are left as they were.
                                play_ost.setVisibility(View.VISIBLE);
                                probar.setVisibility(View.GONE);
                            }
                            // The click listener is attached in every case, whatever the button's
                            // visibility.
                            play_ost.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Gson gson = new Gson();

                                    // The movie id is used as the ep_id key, and the row stores a
                                    // duration of "0" instead of an H:M:S string.
                                    RealmResults<LastWatchList> lastWatchList = realm.where(LastWatchList.class).equalTo("ep_id",contentDetail.movie.getId()).findAll();
                                    if(lastWatchList.isEmpty()) {
                                        realm.executeTransactionAsync(new Realm.Transaction() {
                                            @Override
                                            public void execute(Realm realm) {
                                                LastWatchList watchEntry = realm.createObject(LastWatchList.class);
                                                watchEntry.setEp_id(contentDetail.movie.getId());
                                                watchEntry.setEp_title(contentDetail.movie.getName());
                                                watchEntry.setEp_watch_duration(0);
                                                watchEntry.setEp_duration("0");

                                            }
                                        }, new Realm.Transaction.OnSuccess() {
                                            @Override
                                            public void onSuccess() {

                                            }
                                        });
                                    }
                                    // The movie URL is played, or the trailer URL when the movie
                                    // URL is empty.
                                    if(contentDetail.movie.getMovieUrl().equals("")){
                                        Intent intent = new Intent(VideoProfile.this, ZAPPlayer.class);
                                        // The player receives the marker "ostable" as no; it gets
                                        // "ost" as videoData, "false" as isLive and the chosen URL
                                        // under "single-ost"; getMovieUrl must be non-null for the
                                        // equals check.
                                        intent.putExtra("videoData","ost");
                                        intent.putExtra("isLive","false");
                                        intent.putExtra("single-ost",contentDetail.movie.getTrailerUrl());
                                        startActivity(intent);
                                    }

                                    else{
                                        Intent intent = new Intent(VideoProfile.this, ZAPPlayer.class);
                                        intent.putExtra("videoData","ost");
                                        intent.putExtra("isLive","false");
                                        intent.putExtra("single-ost",contentDetail.movie.getMovieUrl());
                                        startActivity(intent);
                                    }

                                }
                            });
                        }

                        @Override
                        public void onFailure(Call<ContentDetail> call, Throwable t) {

                        }
                    });
                }

                @Override
                public void onFailure(Call<com.ixlevia.components.aryzap.Models.VideoProfile> call, Throwable t) {

                }
            });
        }



    }
    /**
     * Returns how many percent of an episode were watched, or 0 when no row exists; only the first
     * matching row is read. The stored duration must hold three colon-separated numbers and a
     * non-zero total. With "01:02:03" the total is 3723 s; a watch time of 1861500 ms becomes 1861
     * s, then 186100, then 186100 / 3723 = 49, all in integer arithmetic from left to right, so
     * fractions are dropped.
     */
    public int getEpisodeWatchBar(String ep_id) {
        RealmResults<LastWatchList> lastWatchList = realm.where(LastWatchList.class).equalTo("ep_id",ep_id).findAll();
        if(lastWatchList.isEmpty()) {
         return 0;
        }else{
            String[] parts = lastWatchList.get(0).getEp_duration().split(":");
            int episodeDuration =(Integer.parseInt(parts[0]) * 60 * 60 + Integer.parseInt(parts[1]) * 60 + Integer.parseInt(parts[2]));
            return (int) lastWatchList.get(0).getEp_watch_duration() / 1000 * 100 / episodeDuration;
        }

    }

    public static void makeTextViewResizable(final TextView tv, final int maxLine, final String expandText, final boolean viewMore) {

        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }
        ViewTreeObserver vto = tv.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {

                ViewTreeObserver obs = tv.getViewTreeObserver();
                // The one-shot listener is removed before setText, which triggers another layout;
                // otherwise each layout would cut the text again.
                obs.removeGlobalOnLayoutListener(this);
                String text = "";
                int lineEndIndex = 0;
                if (maxLine == 0) {
                    lineEndIndex = tv.getLayout().getLineEnd(0);
                    text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                } else if (maxLine > 0 && tv.getLineCount() >= maxLine) {
                    lineEndIndex = tv.getLayout().getLineEnd(maxLine - 1);
                    text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                } else {
                    lineEndIndex = tv.getLayout().getLineEnd(tv.getLayout().getLineCount() - 1);
                    text = tv.getText().subSequence(0, lineEndIndex) + " " + expandText;
                }
                tv.setText(text);
                // LinkMovementMethod is needed for the ClickableSpan to receive taps.
                tv.setMovementMethod(LinkMovementMethod.getInstance());
                // The cut text is parsed again as HTML before the span is added, so markup and
                // entities in the story are rendered rather than shown literally.
                tv.setText(
                        addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, lineEndIndex, expandText,
                                viewMore), TextView.BufferType.SPANNABLE);
            }
        });

    }
    /**
     * Sends a fixed subject and text through the system share chooser, which is titled with the
     * content title.
     */
    private void shareTextUrl() {
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("text/plain");
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        // Add data to the intent, the receiving app will decide
        // what to do with it.
        share.putExtra(Intent.EXTRA_SUBJECT, "ARY ZAP");
        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.release.arylive");
        startActivity(Intent.createChooser(share, title));
    }

    /**
     * Builds the rating dialog each time it is called; the WRAP_CONTENT size is copied into new
     * params and applied only after show(), when the dialog window is in place.
     */
    private void showCustomDialog() {

        // custom dialog
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.aryzap_ratingdialog);
        rateTitle = dialog.findViewById(R.id.rateTitle);
        rateTitle.setText(title);

        dialog.setCancelable(true);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        final EditText et_post = dialog.findViewById(R.id.et_post);
        final AppCompatRatingBar rating_bar = dialog.findViewById(R.id.rating_bar);

        AppCompatButton bt_cancel = dialog.findViewById(R.id.bt_cancel);
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        AppCompatButton bt_submit = dialog.findViewById(R.id.bt_submit);
        bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is closed at once; the user sees the outcome only as a toast with the
                // server's message, and a failed request shows nothing.
                dialog.dismiss();
                ApiInterface apiInterface = VPClient.getClient().create(ApiInterface.class);
                // The request sends the auth token, the user id, the ContentID from the
                // content-detail response, the star value as a float and the typed text.
                savereviewCall = apiInterface.savereviews(MainPage.AuthToken, MainPage.userId, ContentID, rating_bar.getRating(), et_post.getText().toString());
                savereviewCall.enqueue(new Callback<Savereview>() {
                    @Override
                    public void onResponse(Call<Savereview> call, Response<Savereview> response) {
                        savereview = response.body();
                        // response.body() is null on HTTP error responses, which have no msg to
                        // show.
                        if (savereview == null) {
                            return;
                        }
                        Toast.makeText(VideoProfile.this, savereview.getMsg() , Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onFailure(Call<Savereview> call, Throwable t) {

                    }
                });
            }
        });

        dialog.show();
        // Applying the params after show() lets the wrap-content size take effect on the displayed
        // window.
        dialog.getWindow().setAttributes(lp);

    }

    /**
     * lineEndIndex is not used. The span covers the first occurrence of spanableText.
     */
    private static SpannableStringBuilder addClickablePartTextViewResizable(final Spanned strSpanned, final TextView tv,
                                                                            final int lineEndIndex, final String spanableText, final boolean viewMore) {
        // The span is found by searching the plain string, then applied to a builder that keeps
        // the existing spans of strSpanned.
        String str = strSpanned.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);

        if (str.contains(spanableText)) {


            ssb.setSpan(new ClickableSpan() {

                @Override
                public void onClick(View widget) {

                    // Setting the same params again requests a layout pass, which fires the global
                    // layout listener registered by the makeTextViewResizable call below.
                    tv.setLayoutParams(tv.getLayoutParams());
                    // The tag holds the original full text saved on the first
                    // makeTextViewResizable call.
                    tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                    tv.invalidate();
                    // Toggles between the states: "View More" expands with maxLine -1 and "View
                    // Less"; "View Less" collapses back to 3 lines and "View More".
                    if (viewMore) {
                        makeTextViewResizable(tv, -1, "View Less", false);
                    } else {
                        makeTextViewResizable(tv, 3, "View More", true);
                    }

                }
            }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length(), 0);

        }
        return ssb;

    }

    /**
     * The toolbar becomes the support action bar with an empty title, and a separate back button
     * in the layout handles going back.
     */
    private void setupActionBar() {
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        final Button backButton = findViewById(R.id.backButton);
        setSupportActionBar(mToolbar);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item closes the activity, and false is returned whichever item was chosen.
        finish(); // close this activity and return to preview activity (if there is any)

        return false;
    }

    /**
     * Starting or resuming a session stores it in mCastSession and refreshes the menu; ending or
     * failing only refreshes the menu and leaves mCastSession as it was.
     */
    private void setupCastListener() {
        mSessionManagerListener = new SessionManagerListener<CastSession>() {

            @Override
            public void onSessionEnded(CastSession session, int error) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionResumed(CastSession session, boolean wasSuspended) {
                onApplicationConnected(session);
            }

            @Override
            public void onSessionResumeFailed(CastSession session, int error) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionStarted(CastSession session, String sessionId) {
                onApplicationConnected(session);
            }

            @Override
            public void onSessionStartFailed(CastSession session, int error) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionStarting(CastSession session) {
            }

            @Override
            public void onSessionEnding(CastSession session) {
            }

            @Override
            public void onSessionResuming(CastSession session, String sessionId) {
            }

            @Override
            public void onSessionSuspended(CastSession session, int reason) {
            }

            private void onApplicationConnected(CastSession castSession) {
                mCastSession = castSession;
                invalidateOptionsMenu();
            }

            private void onApplicationDisconnected() {
                invalidateOptionsMenu();
            }
        };
    }

    /**
     * Does nothing without a session. position is the start time given to setCurrentTime, autoPlay
     * starts playback, and ep_position is the episode list index. The one-shot status callback
     * opens the expanded controls on the first update and then unregisters itself, so they open
     * only once per load.
     */
    public void loadRemoteMedia(int position, boolean autoPlay, int ep_position) {

        if (mCastSession == null) {
            return;
        }
        final RemoteMediaClient remoteMediaClient = mCastSession.getRemoteMediaClient();
        remoteMediaClient.registerCallback(new RemoteMediaClient.Callback() {
            @Override
            public void onStatusUpdated() {
                Intent intent = new Intent(VideoProfile.this, ExpandControlsActivity.class);
                startActivity(intent);
                remoteMediaClient.unregisterCallback(this);
            }
        });
        remoteMediaClient.load(new MediaLoadRequestData.Builder()
                .setMediaInfo(buildMediaInfo(ep_position))
                .setAutoplay(autoPlay)
                .setCurrentTime(position).build());
    }

    /**
     * Takes an episode list index; the series title goes into the subtitle and the episode title
     * into the title. The same poster is added twice, and the stream URL comes from resolution
     * index 1, so the episode needs at least two resolution entries.
     */
    private MediaInfo buildMediaInfo(int position) {
        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);

        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE,  getIntent().getStringExtra("title"));
        movieMetadata.putString(MediaMetadata.KEY_TITLE, videoProfile.getEpisode().get(position).getEpisode_title());
        movieMetadata.addImage(new WebImage(Uri.parse(getIntent().getStringExtra("poster"))));
        movieMetadata.addImage(new WebImage(Uri.parse(getIntent().getStringExtra("poster"))));

        return new MediaInfo.Builder(videoProfile.getEpisode().get(position).getResolution().get(1).getUrl())
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setContentType("video/mp4")
                .setMetadata(movieMetadata)
                .build();
    }

    /*
     * Enum class to hold various playback states and enum to represent current playback location.
     */
    public enum PlaybackState {
        PLAYING, PAUSED, BUFFERING, IDLE
    }

    public enum PlaybackLocation {
        LOCAL,
        REMOTE
    }

    @Override
    protected void onResume() {
        Log.d("videoProfile", "onResume() was called");
        // The listener is added on every resume and removed on every pause, so session callbacks
        // arrive only while this screen is in the foreground.
        mCastContext.getSessionManager().addSessionManagerListener(
                mSessionManagerListener, CastSession.class);
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("videoProfile", "onPause() was called");
        if (mLocation == PlaybackLocation.LOCAL) {
            mPlaybackState = PlaybackState.PAUSED;
        }
        mCastContext.getSessionManager().removeSessionManagerListener(mSessionManagerListener, CastSession.class);
    }

    @Override
    protected void onDestroy() {
        // Closes the instance opened in onCreate; async transactions use their own background
        // instances.
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onDataPosted(boolean status, String error) {

    }
}
