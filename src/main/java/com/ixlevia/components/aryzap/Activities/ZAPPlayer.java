/*
 * Plays one video with ExoPlayer, wrapping the stream in an IMA ad source whose ad tag comes from
 * MainPage.Stream_Ads. The "videoData" extra picks the mode: "ost" means a bare URL plus an
 * "isLive" flag, and any other value is parsed as a SingleVideo JSON, shown alongside a horizontal
 * playlist whose taps restart this activity with the chosen episode. onResume builds a fresh
 * player and seeks to the Realm LastWatchList position for the episode. onPause or onStop releases
 * the player, and onStop records the current position for non-"ost" videos. The PlayerView moves
 * between the main_media_frame container and a full-screen Dialog, tracked by
 * mExoPlayerFullscreen. Swipe strips step the volume and the window brightness.
 */
package com.ixlevia.components.aryzap.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bluekai.sdk.BlueKai;
import com.bluekai.sdk.listeners.DataPostedListener;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.ext.ima.ImaAdsMediaSource;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlaybackControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.ixlevia.components.R;
import com.ixlevia.components.aryzap.Adapters.AdapterVideoProfile;
import com.ixlevia.components.aryzap.DBModels.LastWatchList;
import com.ixlevia.components.aryzap.Models.SingleVideo;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Implements DataPostedListener so the activity can hand itself to BlueKai as the callback. The
 * result arrives in onDataPosted, which ignores it.
 */
public class ZAPPlayer extends AppCompatActivity implements DataPostedListener {
    private Handler mHandler = new Handler();
    private Handler rHandler;
    private Realm realm;
    private Runnable runnable;
    private String videoUrls;
    private String exo_source;
    private String exo_ads;
    private PlayerView playerView;
    private SimpleExoPlayer player;
    private RecyclerView recyclerView;
    private LinearLayout linearLayout;
    private Button btn_pip;
    private View swipe_volume;
    private View swipe_brightness;
    private int _xDelta;
    private int _yDelta;
    /**
     * Filled in onPause from the player's window index and content position, then written to the
     * saved-state bundle.
     */
    private long mResumePosition;
    private int mResumeWindow;
    private FirebaseAnalytics mFirebaseAnalytics;
    private Runnable mRunnable;
    private SingleVideo singleVideo;
    private AdapterVideoProfile adapterVideoProfile;
    private Button upButton;
    private Button downButton;
    private Dialog mFullScreenDialog;
    private ImageView mFullScreenIcon,mSetBitrateIcon;
    public String versionName;
    private final String STATE_RESUME_WINDOW = "resumeWindow";
    private final String STATE_RESUME_POSITION = "resumePosition";
    private final String STATE_PLAYER_FULLSCREEN = "playerFullscreen";
    /**
     * True while the PlayerView sits inside mFullScreenDialog. onResume reads it to put the view
     * back into the dialog.
     */
    private boolean mExoPlayerFullscreen = false;
    private FrameLayout mFullScreenButton;
    private MediaSource contentMediaSource;
    private ImaAdsMediaSource imaAdsMediaSource;
    private ImaAdsLoader imaAdsLoader;
    private boolean isAdAvailable=true;
    private FrameLayout frameLayout;
    /**
     * Only the exact string "True" selects HLS playback in initExoPlayer. The playlist path sets
     * "False", and the "ost" path copies the intent extra.
     */
    private String isLive;
    public String video_url_changeable;
    private long playerData;
    private ImageView mCastVideos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        try {
            // If the lookup fails, versionName stays null and is passed on to BlueKai as is.
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

       // Tags this screen with the key "ARYZAPAndroid" and the value "ZAPPlayer". The outcome
       // comes back through the onDataPosted method reference.
       BlueKai.getInstance(this,this,false,true,"YOUR_BLUEKAI_SITE_ID", versionName,this::onDataPosted,new Handler(),true)
                .put("ARYZAPAndroid","ZAPPlayer");

        setContentView(R.layout.activity_live_stream);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, "Player page", null);

        Toolbar toolbar = findViewById(R.id.toolbar);
        swipe_volume = findViewById(R.id.drag_volume);
        swipe_brightness = findViewById(R.id.drag_brightness);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Captured by the volume swipe listener below, so it must stay effectively final.
        AudioManager audioManager = (AudioManager)getApplicationContext().getSystemService(getApplicationContext().AUDIO_SERVICE);




        // Swiping on the brightness strip raises or lowers this window's brightness by a tenth.
        swipe_brightness.setOnTouchListener(new OnSwipeTouchListener(ZAPPlayer.this) {
            public void onSwipeTop() {
                Toast.makeText(ZAPPlayer.this, "UP", Toast.LENGTH_SHORT).show();
                stepBrightness(0.1f);

            }
            public void onSwipeBottom() {
                Toast.makeText(ZAPPlayer.this, "DOWN", Toast.LENGTH_SHORT).show();
                stepBrightness(-0.1f);

            }

        });

        swipe_volume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        swipe_volume.setOnTouchListener(new OnSwipeTouchListener(ZAPPlayer.this) {

            int random = new Random().nextInt(99) + 2;

            public void onSwipeTop() {

                // adjustVolume moves the volume of whichever stream the system treats as active by
                // one step, and FLAG_PLAY_SOUND plays a feedback tone.
                audioManager.adjustVolume(AudioManager.ADJUST_RAISE,AudioManager.FLAG_PLAY_SOUND);

            }
            public void onSwipeBottom() {
                audioManager.adjustVolume(AudioManager.ADJUST_LOWER,AudioManager.FLAG_PLAY_SOUND);
            }
        });
        toolbar.setTitle("LIVE");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);

        // Without an action bar, onCreate returns here, before the player view, intent data,
        // fullscreen controls and Realm are set up.
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        btn_pip = findViewById(R.id.btn_pip);
        // Picture-in-picture needs API 24 (N), so the button is hidden on older releases.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            btn_pip.setVisibility(View.GONE);
        }
        btn_pip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterPictureInPictureMode();
            }
        });

        mSetBitrateIcon = findViewById(R.id.exo_setting_button);
        mSetBitrateIcon.setVisibility(View.GONE);

        playerView = findViewById(R.id.exoplayer);

        Intent in = getIntent();

        String video_data = in.getStringExtra("videoData");
        upButton = findViewById(R.id.playlist_up);


        // "ost" mode takes the stream URL straight from the "single-ost" extra and has no
        // playlist, so the button that opens the playlist is hidden.
        if (getIntent().getStringExtra("videoData").equals("ost")){
            upButton.setVisibility(View.GONE);
            exo_source = in.getStringExtra("single-ost");
            isLive = in.getStringExtra("isLive");


            exo_ads = MainPage.Stream_Ads;

        }else{
            String playlist_data = in.getStringExtra("playlistData");

            Gson gson = new Gson();

            singleVideo = gson.fromJson(video_data, SingleVideo.class);
            isLive = "False";

            // Uses the third resolution entry as the stream URL, so the list must hold at least
            // three entries.
            exo_source = singleVideo.getResolution().get(2).getUrl();
            exo_ads = MainPage.Stream_Ads;

            // The playlist JSON is parsed into VideoProfile; its episode list feeds the adapter
            // and the restart intent.
            com.ixlevia.components.aryzap.Models.VideoProfile playlistDataList = gson.fromJson(playlist_data, com.ixlevia.components.aryzap.Models.VideoProfile.class);


            linearLayout = findViewById(R.id.playlist_view);
            downButton = findViewById(R.id.btn_playlist_down);
            upButton = findViewById(R.id.playlist_up);

            recyclerView = findViewById(R.id.rv_playlist);

            if (playlistDataList.getEpisode().size()>0){
                // A one-span grid turned horizontal lays the episodes out as a single scrolling
                // row.
                GridLayoutManager layoutManager = new GridLayoutManager(ZAPPlayer.this, 1);
                layoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setNestedScrollingEnabled(true);
                adapterVideoProfile = new AdapterVideoProfile(playlistDataList, ZAPPlayer.this,"yes");
                recyclerView.setAdapter(adapterVideoProfile);
                recyclerView.setOnFlingListener(null);



                adapterVideoProfile.setOnItemClickListener(new AdapterVideoProfile.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, final int position) {
                        Gson gson = new Gson();
                        // realm is opened later in onCreate, but taps only arrive after onCreate
                        // returns. A history row with 0 ms watched is created asynchronously, and
                        // only when the episode has none yet, so known episodes keep their stored
                        // position.
                        RealmResults<LastWatchList> lastWatchList = realm.where(LastWatchList.class).equalTo("ep_id",playlistDataList.episode.get(position).getId()).findAll();
                        if (lastWatchList.isEmpty()){
                            realm.executeTransactionAsync(new Realm.Transaction() {
                                @Override
                                public void execute(Realm bgRealm) {
                                    LastWatchList watchEntry = bgRealm.createObject(LastWatchList.class);
                                    watchEntry.setEp_id(playlistDataList.episode.get(position).getId());
                                    watchEntry.setEp_title(playlistDataList.episode.get(position).getEpisode_title());
                                    watchEntry.setEp_watch_duration(0);
                                    watchEntry.setEp_duration(playlistDataList.episode.get(position).getVideo_duration());

                                }
                            }, new Realm.Transaction.OnSuccess() {
                                @Override
                                public void onSuccess() {

                                }
                            });
                        }

                        // Restarts this activity with the tapped episode as "videoData" and the
                        // whole playlist again. finish() then removes the current instance, so the
                        // back stack does not grow with each episode.
                        Intent intent=new Intent(ZAPPlayer.this,ZAPPlayer.class);
                        intent.putExtra("videoData",new Gson().toJson(playlistDataList.getEpisode().get(position)));
                        intent.putExtra("playlistData",new Gson().toJson(playlistDataList));
                        // "ep_position" carries the episode number serialized as JSON.
                        intent.putExtra("ep_position",gson.toJson(playlistDataList.getEpisode().get(position).getEpisode_number()));
                        startActivity(intent);
                        finish();

                    }
                });

            }else {
                upButton.setVisibility(View.GONE);

            }
            downButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // INVISIBLE hides the playlist panel but keeps its space in the layout.
                    linearLayout.setVisibility(View.INVISIBLE);
                }
            });
            upButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    linearLayout.setVisibility(View.VISIBLE);
                }
            });
        }


        // The dialog must exist before the fullscreen button's handler can use it.
        // initFullscreenButton also needs playerView, which was found above.
        initFullscreenDialog();
        initFullscreenButton();
        // The single Realm instance is shared by the item-click handler, seekfromHistory,
        // getEpisodeWatchBar and updateTime, and is closed in onDestroy.
        realm = Realm.getDefaultInstance();

        mRunnable = new Runnable() {
            @Override
            public void run() {
                getSupportActionBar().hide();
            }
        };
        // Hides the action bar 5000 ms after creation, on the main thread's Handler.
        mHandler.postDelayed(mRunnable, 5000);



    }

    /**
     * Moves this window's brightness by step, kept between 0.1 and 1, starting from the system
     * brightness (0-255) while the window has none of its own. The window's brightness needs no
     * permission.
     */
    private void stepBrightness(float step) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // A negative screenBrightness means the window follows the system setting. The system
        // value (default 128 if unreadable) is then scaled from 0-255 to 0-1.
        float current = lp.screenBrightness >= 0 ? lp.screenBrightness
                : Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128) / 255f;
        // Example: system brightness 128 gives 0.502, and a +0.1 step gives 0.602. From 0.95, +0.1
        // clamps to 1.0; from 0.15, -0.1 clamps to 0.1.
        lp.screenBrightness = Math.max(0.1f, Math.min(1f, current + step));
        getWindow().setAttributes(lp);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(STATE_RESUME_WINDOW, mResumeWindow);
        outState.putLong(STATE_RESUME_POSITION, mResumePosition);
        outState.putBoolean(STATE_PLAYER_FULLSCREEN, mExoPlayerFullscreen);

        super.onSaveInstanceState(outState);
    }
    private void initFullscreenDialog() {

        // Back inside the dialog first returns the player view to the activity layout when it is
        // full screen, then lets the dialog handle the key.
        mFullScreenDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            public void onBackPressed() {
                if (mExoPlayerFullscreen)
                    closeFullscreenDialog();
                super.onBackPressed();
            }
        };
    }

    private void openFullscreenDialog() {

        ((ViewGroup) playerView.getParent()).removeView(playerView);
        mFullScreenDialog.addContentView(playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fullscreen_exit));
        mExoPlayerFullscreen = true;

        mFullScreenDialog.show();
    }


    private void closeFullscreenDialog() {


        ((ViewGroup) playerView.getParent()).removeView(playerView);

        ((FrameLayout) findViewById(R.id.main_media_frame)).addView(playerView);
        mExoPlayerFullscreen = false;
        mFullScreenDialog.dismiss();
        mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fullscreen));
    }



    private void initFullscreenButton() {

        // The fullscreen icon and the settings button come from the player's custom controller
        // layout, not from the activity layout.
        PlaybackControlView controlView = playerView.findViewById(R.id.exo_controller);
        mFullScreenIcon = controlView.findViewById(R.id.exo_fullscreen_icon);
        mSetBitrateIcon = controlView.findViewById(R.id.exo_setting_button);

        mFullScreenIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mExoPlayerFullscreen)
                    openFullscreenDialog();
                else
                    closeFullscreenDialog();
            }
        });
        mSetBitrateIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void initExoPlayer() {

        // Called from every onResume, so each resume builds a new player and a new ads loader in
        // place of those released in onPause or onStop.
        player = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector());

        playerView.setPlayer(player);
        DefaultDataSourceFactory mediaDataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "ExoPlayer"));



        if (isLive.equals("True")){

            // Chunkless preparation lets the HLS source take its tracks from the master playlist
            // without first downloading media segments.
            HlsMediaSource contentMediaSource = new HlsMediaSource.Factory(mediaDataSourceFactory)
                    .setAllowChunklessPreparation(true)
                    .createMediaSource(Uri.parse(exo_source));
            // ImaAdsMediaSource plays the ads from this tag around the content and uses playerView
            // as the container for the ad UI.
            imaAdsLoader = new ImaAdsLoader.Builder(this)
                    .buildForAdTag(Uri.parse(exo_ads));
            imaAdsMediaSource = new ImaAdsMediaSource(contentMediaSource, mediaDataSourceFactory, imaAdsLoader, playerView);
            player.prepare(imaAdsMediaSource);
            player.setPlayWhenReady(true);
        }else{
            // Any isLive value other than "True" plays the URL as a progressive stream with its
            // own HTTP user agent. The null handler and listener mean no source events are
            // reported.
            ExtractorMediaSource videoSource = new ExtractorMediaSource(Uri.parse(exo_source),
                    new DefaultHttpDataSourceFactory(Util.getUserAgent(getApplicationContext(), "ARY ZAP")), new DefaultExtractorsFactory(), null, null);
            imaAdsLoader = new ImaAdsLoader.Builder(this)
                    .buildForAdTag(Uri.parse(exo_ads));
            imaAdsMediaSource = new ImaAdsMediaSource(videoSource, mediaDataSourceFactory, imaAdsLoader, playerView);
            player.prepare(imaAdsMediaSource);
            player.setPlayWhenReady(true);
        }

        player.getCurrentPosition();


    }




    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Only playlist episodes have a history row. The position is saved before the player is
        // released below.
        if (!getIntent().getStringExtra("videoData").equals("ost")){
            updateTime(singleVideo,player.getCurrentPosition());
        }
        // The view is detached, and the player and ads loader released, so the next onResume can
        // build new ones.
        playerView.setPlayer(null);
        player.release();
        imaAdsLoader.release();
        player = null;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The player must exist before seekfromHistory calls seekTo on it.
        initExoPlayer();
        if (getIntent().getStringExtra("videoData").equals("ost")){
            seekfromHistory(true);
        }else{
            seekfromHistory(false);
        }

        // onPause dismissed the dialog but left mExoPlayerFullscreen true, so the view is moved
        // back into the dialog and shown again.
        if (mExoPlayerFullscreen) {
            ((ViewGroup) playerView.getParent()).removeView(playerView);
            mFullScreenDialog.addContentView(playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fullscreen_exit));
            mFullScreenDialog.show();
        }


    }

    @Override
    public void onPause() {
        // In picture-in-picture the paused activity stays visible, so playback is left running.
        if (isInPictureInPictureMode()) {
            super.onPause();
            return;
        }
        super.onPause();

        if (playerView != null && playerView.getPlayer() != null) {
            mResumeWindow = playerView.getPlayer().getCurrentWindowIndex();
            // Content position excludes ad time and is clamped to 0.
            mResumePosition = Math.max(0, playerView.getPlayer().getContentPosition());
            playerView.getPlayer().release();
            imaAdsLoader.release();
        }

        if (mFullScreenDialog != null)
            mFullScreenDialog.dismiss();


    }


    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // On API 21 through 24 (below N_MR1), the night-mode bits are cleared from the override
        // configuration before it is applied.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP
                && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N_MR1) {
            overrideConfiguration.uiMode &= ~Configuration.UI_MODE_NIGHT_MASK;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }




    /**
     * Seeks only for non-"ost" videos whose first matching history row has a nonzero stored
     * position, in milliseconds.
     */
    private void seekfromHistory(boolean isOst) {

        if (!isOst){
            RealmResults<LastWatchList> lastWatchList = realm.where(LastWatchList.class).equalTo("ep_id",singleVideo.getId()).findAll();
            if (!lastWatchList.isEmpty() && lastWatchList.get(0).getEp_watch_duration()!=0)
            player.seekTo(lastWatchList.get(0).getEp_watch_duration());
        }
    }

    /**
     * Returns the watched share of an episode as a whole percentage, or 0 when it has no history
     * row.
     */
    public int getEpisodeWatchBar(String ep_id){


        RealmResults<LastWatchList> lastTime = realm.where(LastWatchList.class).equalTo("ep_id",ep_id).findAll();
        if (!lastTime.isEmpty()){
            int seconds = (int) TimeUnit.MILLISECONDS.toSeconds(lastTime.get(0).getEp_watch_duration());

            // ep_duration must have three colon-separated parts, H:MM:SS. Example: "1:30:00" gives
            // 3600 + 1800 + 0 = 5400 seconds.
            String[] arr = lastTime.get(0).getEp_duration().split(":");
            int final_ep_time = Integer.parseInt(arr[0])*60*60+(Integer.parseInt(arr[1])*60+Integer.parseInt(arr[2]));

            // Integer division truncates. Example: 2999 s watched of 5400 s gives 299900 / 5400 =
            // 55.
            return seconds * 100 / final_ep_time;

        }
        else
        {
            return 0;   }
    }

    private void updateTime(SingleVideo singleVideo, long currentPosition) {
        // The first save for an episode creates its history row; later saves update
        // ep_watch_duration on every matching row.
        RealmResults<LastWatchList> lastWatchList = realm.where(LastWatchList.class).equalTo("ep_id",singleVideo.getId()).findAll();

        if (lastWatchList.isEmpty()) {

            // The async insert returns at once, and the row exists only after the background
            // commit.
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm bgRealm) {
                    LastWatchList watchEntry = bgRealm.createObject(LastWatchList.class);
                    watchEntry.setEp_id(singleVideo.getId());
                    watchEntry.setEp_title(singleVideo.getEpisode_title());
                    watchEntry.setEp_watch_duration(currentPosition);
                    watchEntry.setEp_duration(singleVideo.getVideo_duration());
                }
            }, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {

                }
            });
        }else{

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // setValue on RealmResults writes the position (in milliseconds, from the
                    // player) to every matched row in one call.
                    lastWatchList.setValue("ep_watch_duration", currentPosition);
                    realm.insertOrUpdate(lastWatchList);
                }
            });
        }
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }


    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Leaving through Home or Recents switches the player into picture-in-picture.
        enterPictureInPictureMode();
    }

    @Override
    protected void onDestroy() {
        // Closes the instance opened in onCreate with getDefaultInstance.
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onDataPosted(boolean isSuccessful, String dataUniqueKey) {

    }

}
