/*
 * Builds the home screen. On create it sets up analytics and BlueKai tracking, asks for the ad
 * consent status, and on API 24 and above loads a consent form. It also wires the bottom
 * navigation and prepares a banner row plus ten horizontal rows, each with a heading. It then
 * sends three Retrofit requests that run at the same time. The first fetches configuration, whose
 * first entry is copied into public static fields and decides which ads load and which view-all
 * buttons appear. The second fetches banner slides, and the third fetches home data whose first
 * ten sections fill the rows. The responses can arrive in any order: ads read whatever consent
 * value is set by then, and a view-all button gets its visibility from the configuration but its
 * click handler from the home data. The Cast listener is attached only between onResume and
 * onPause, and onDestroy cancels the three calls and drops any pending form popup.
 */
package com.ixlevia.components.aryzap.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.bluekai.sdk.BlueKai;
import com.bluekai.sdk.listeners.DataPostedListener;
import com.facebook.ads.Ad;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.ixlevia.components.R;
import com.ixlevia.components.aryzap.Adapters.AdapterBanner;
import com.ixlevia.components.aryzap.Adapters.AdapterHomeVideos;
import com.ixlevia.components.aryzap.Api.ApiClient;
import com.ixlevia.components.aryzap.Api.ApiInterface;
import com.ixlevia.components.aryzap.Models.AdsManager;
import com.ixlevia.components.aryzap.Models.HomeData;
import com.ixlevia.components.aryzap.Models.Slider;
import com.ixlevia.components.aryzap.Utils.MediaItem;
import com.ixlevia.components.aryzap.helper.StartSnapHelper;
import com.ixlevia.components.aryzap.settings.CastPreference;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements DataPostedListener so that BlueKai can report back through onDataPosted, which
 * onCreate passes to BlueKai.getInstance as a method reference.
 */
public class MainPage extends AppCompatActivity implements DataPostedListener {
    private Toolbar mToolbar;
    private FirebaseAuth mAuth;
    /**
     * Set from every home-data response body, including one that is then rejected for having fewer
     * than ten sections; the view-all click handlers read section titles from it only when
     * clicked, not when they are attached.
     */
    private HomeData videosDataList;
    private TextView headingOne;
    private TextView headingTwo;
    private TextView headingThree;
    private TextView headingFour;
    private TextView headingFive;
    private TextView headingSix;
    private TextView headingSeven;
    private TextView headingEight;
    private TextView headingNine;
    private TextView headingTen;
    private AdsManager adsManager;
    /**
     * Reassigned once per row while the home data is bound, so after binding it holds the adapter
     * of the tenth row only; each row keeps its own adapter through setAdapter.
     */
    private AdapterHomeVideos adapterHomeVideos;
    private RecyclerView recyclerBanner;
    private RecyclerView recyclerOne;
    private RecyclerView recyclerViewTwo;
    private RecyclerView recyclerViewThree;
    private RecyclerView recyclerViewFour;
    private  RecyclerView recyclerViewFive;
    private  RecyclerView recyclerViewSix;
    private  RecyclerView recyclerViewSeven;
    private  RecyclerView recyclerViewEight;
    private  RecyclerView recyclerViewNine;
    private  RecyclerView recyclerViewTen;
    /**
     * Banner slides from the slider response; stays null when that response has no body.
     */
    private List<Slider> bannerSlider;
    private List<HomeData.SliderShow> sliderShow;
    public Ad adfacebook;
    private MenuItem mediaRouteMenuItem;
    private CastContext mCastContext;
    private CastStateListener mCastStateListener;
    private IntroductoryOverlay mIntroductoryOverlay;
    private boolean mIsHoneyCombOrAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    private final static String TAG = "VideoBrowserActivity";
    private MediaItem mSelectedMedia;
    /**
     * Button N opens the list for permalink Viewall_N with the title of home section N-1, so
     * viewAllOne pairs with Viewall_1 and videosData index 0.
     */
    private Button viewAllEight,viewAllNine,viewAllTen,viewAllOne,viewAllTwo,viewAllThree,viewAllFour,viewAllFive, viewAllSix,viewAllSeven;
    private AdView adView;
    private FirebaseAnalytics mFirebaseAnalytics;
    private ImageView tickerid;
    /**
     * Read from the package info in onCreate and passed to BlueKai; if the package lookup fails it
     * keeps whatever value it already had in this process.
     */
    public static String versionName;
    public static String GoogleAuth;
    public static String FacebookAuth;
    /**
     * These public static fields hold the configuration copied from the first ads-manager entry.
     * They live for the whole process, stay null until a response with a body and at least one
     * entry arrives, and each later such response overwrites them.
     */
    public static Boolean AndroidAdmobHomeFirstMstatus;
    public static String AndroidAdmobHomeFirstMType;
    public static String AndroidAdmobHomeFirstMAcode;
    public static String AndroidAdmobHomeFirstMDcode;
    public static Boolean AndroidAdmobHomeCatfishBstatus;
    public static String AndroidAdmobHomeCatfishBType;
    public static String AndroidAdmobHomeCatfishBAcode;
    public static String AndroidAdmobHomeCatfishBDcode;
    public static Boolean AndroidAdmobSingleMstatus;
    public static String AndroidAdmobSingleMType;
    public static String AndroidAdmobSingleMAcode;
    public static String AndroidAdmobSingleMDcode;
    public static Boolean AndroidAdmobSingleCatfishBstatus;
    public static String AndroidAdmobSingleCatfishBType;
    public static String AndroidAdmobSingleCatfishBAcode;
    public static String AndroidAdmobSingleCatfishBDcode;
    public static String AndroidAdbomInt;
    public static Boolean AndroidAdmobPostPageMstatus;
    public static String AndroidAdmobPostPageMType;
    public static String AndroidAdmobPostPageMAcode;
    public static String AndroidAdmobPostPageMDcode;
    public static String AndroidFBInt;
    public static String TermsInfo;
    public static String MainButton;
    public static String AndroidVersion;
    public static String AuthToken;
    public static String ApiDomain,ApiDomainDailymotion;
    public static String Stream_Path;
    public static String Stream_Ads;
    /**
     * Permalinks handed to DramasList by the view-all buttons; an empty string means the matching
     * button is not made visible.
     */
    public static String Viewall_1,Viewall_2,Viewall_3,Viewall_4,Viewall_5,Viewall_6,Viewall_7,Viewall_8,Viewall_9,Viewall_10;
    public static String Menu_value_1,Menu_1,Menu_value_2,Menu_2,Menu_value_3,Menu_3,Menu_value_4,Menu_4,Menu_value_5,Menu_5;
    public static String api_type;
    public static String Search1,Search2,Search3,Search4,Search5;
    public static String IOSAdmobHomeFirstMstatus;
    public static String FormMSg;
    public static String FormHash;
    public static String FormHashCheck;
    public PublisherAdView mPublisherAdView,mPublisherAdView1;
    public static String userId;
    /**
     * The "myPref" store, which holds only the form hash here; the consent-form flag lives in the
     * default shared preferences, so the two are read and cleared separately.
     */
    SharedPreferences sharedPref;


    ///////////////////// Ticker values ////////
    public static String TickerName;
    public static String TickerBG;
    public static String TickerImage;
    public static String TickerPortal;
    public static Boolean TickerStatus;
    public static String TickerType;
    public static String TickerStory;
    public static String TickerValue;

    // Ad.
    private ConsentForm form;
    /**
     * Starts true and is set to false when the consent form reports an error; being static, it
     * stays false for the rest of the process.
     */
    public static boolean consentMenuBtn = true;
    /**
     * The "npa" value put into every ad request, "0" or "1"; it is null until one of the consent
     * callbacks has run in this process.
     */
    public static String consentStatusValue;
    private ConsentInformation consentInformation;


    /**
     * Kept as fields so that onDestroy can cancel all three requests; each is assigned in onCreate
     * before being enqueued.
     */
    private Call<List<Slider>> callSlider;
    private Call<HomeData> call;
    private Call<List<AdsManager>> adsManagerCall;
    /**
     * Created with the activity, so it posts to the thread that built this activity; onDestroy
     * clears its queue, which drops a form popup still waiting out its delay.
     */
    private final Handler formHandler = new Handler();
    private BottomNavigationView aryzap_bottom_menu;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // versionName must be read before BlueKai.getInstance below, which receives it as an
            // argument.
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        MobileAds.initialize(MainPage.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });



        // The same activity is passed both as the context and as the listener, and onDataPosted is
        // passed again as the callback; the boolean flags are handed over unchanged.
        BlueKai bk = BlueKai.getInstance(
                this,
                this,
                false,
                true,
                "YOUR_BLUEKAI_SITE_ID",versionName, this::onDataPosted, new Handler(), true);
        // Records a single key and value for the home page with the BlueKai instance.
        bk.put("ARYZAPAndroid", "HomePage");
        // The layout must be set before any findViewById call below; otherwise every lookup
        // returns null.
        setContentView(R.layout.aryzap_main);

        mAuth = FirebaseAuth.getInstance();


        // One bundle is shared by all ad requests built in the ads callback; "npa" is written into
        // it right before each request, so every request carries the consent value current at that
        // moment.
        Bundle params = new Bundle();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Names the screen for Firebase Analytics; the null leaves the screen class as the default
        // one.
        mFirebaseAnalytics.setCurrentScreen(this, "Home page", null /* class override */);

        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        this.tickerid = findViewById(R.id.tickerid);
        // Read once, here: the consent listener compares against this snapshot, so writing "true"
        // when the form closes does not change the check for this instance. An empty default means
        // no close has been recorded yet.
        final String ShowFormOrNot = preferences.getString("EUConsentForm", "");
        sharedPref = this.getSharedPreferences("myPref", Context.MODE_PRIVATE);




        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        // The consent status request is asynchronous and only updates consentStatusValue; ads
        // built before it answers use the value held at that time.
        String[] publisherIds = {"pub-0000000000000000"};
        ConsentInformation.getInstance(this).requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // consentStatusValue is the "npa" (non-personalized ads) extra: only PERSONALIZED
                // maps to "0". NON_PERSONALIZED and every other status, including UNKNOWN, map to
                // "1". The same mapping is repeated when the form closes, and the two have to stay
                // in step.
                switch (consentStatus.name()) {
                    case "NON_PERSONALIZED":
                        consentStatusValue = "1";
                        break;
                    case "PERSONALIZED":
                        consentStatusValue = "0";
                        break;
                    default:
                        consentStatusValue = "1";
                }
            }


            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
            }
        });
        // If the URL fails to parse, privacyUrl stays null and that null is what the form builder
        // receives.
        URL privacyUrl = null;
        try {
            privacyUrl = new URL("https://www.streamapp.example/en/terms-privacy-policy");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        // The consent form is built and loaded only on API 24 and above; on lower levels form
        // stays null, and ShowEU is never reached, because only onConsentFormLoaded calls it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            form = new ConsentForm.Builder(this, privacyUrl)
                    .withListener(new ConsentFormListener() {
                        @Override
                        public void onConsentFormLoaded() {

                            // On a first launch ShowFormOrNot is "" and the form is shown. Once a
                            // close has stored "true", later launches load the form but skip
                            // showing it.
                            if(!ShowFormOrNot.equals("true")) {
                                ShowEU();
                            }
                        }

                        @Override
                        public void onConsentFormOpened() {
                            // Consent form was displayed.
                        }

                        @Override
                        public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                            // The flag is written with commit, which writes synchronously, so it
                            // is stored before the status below is mapped and before this method
                            // returns.
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("EUConsentForm", "true");
                            editor.commit();
                            switch (consentStatus.name()) {
                                case "NON_PERSONALIZED":
                                    consentStatusValue = "1";
                                    break;
                                case "PERSONALIZED":
                                    consentStatusValue = "0";
                                    break;
                                default:
                                    consentStatusValue = "1";
                            }
                        }

                        @Override
                        public void onConsentFormError(String errorDescription) {
                            // A form error only clears consentMenuBtn; consentStatusValue is left
                            // as the info update set it.
                            consentMenuBtn = false;
                        }
                    })
                    .withPersonalizedAdsOption()
                    .withNonPersonalizedAdsOption()
                    .build();

            // Loading is asynchronous; showing waits for onConsentFormLoaded, because calling
            // ShowEU before the form has loaded would try to show a form with no content.
            form.load();
        }
        //////////////bottom menu/////////////
        this.aryzap_bottom_menu = findViewById(R.id.bottom_navigation);
        viewAllOne = findViewById(R.id.viewAllOne);
        viewAllTwo = findViewById(R.id.viewAllTwo);
        viewAllThree = findViewById(R.id.viewAllThree);
        viewAllFour = findViewById(R.id.viewAllFour);
        viewAllFive = findViewById(R.id.viewAllFive);
        viewAllSix = findViewById(R.id.viewAllSix);
        viewAllSeven = findViewById(R.id.viewAllSeven);
        viewAllEight = findViewById(R.id.viewAllEight);
        viewAllNine = findViewById(R.id.viewAllNine);
        viewAllTen = findViewById(R.id.viewAllTen);
        // Returning true marks the tapped item as selected; false leaves the selection unchanged.
        aryzap_bottom_menu.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected( MenuItem menuItem) {
                switch (menuItem.getItemId()){
                    case R.id.homeActionMenu:
                        // Home is this screen, so it only accepts the selection and starts
                        // nothing.
                        return true;
                    case R.id.searchActionMenu:
                        Intent searchForm = new Intent(MainPage.this, Search.class);
                        startActivity(searchForm);
                        return true;
                    case R.id.menuActionMenu:
                        // This Menu is an activity class in this package, not the framework menu
                        // type, which is why onCreateOptionsMenu spells out android.view.Menu in
                        // full.
                        Intent menuForm = new Intent(MainPage.this, Menu.class);
                        startActivity(menuForm);
                        return true;
                    case R.id.favActionMenu:
                        Intent fav = new Intent(MainPage.this, Favorites.class);
                        startActivity(fav);
                        return true;
                }
                // Any item id not listed above is rejected, and the selection does not move to it.
                return false;
            }
        });

        ///////// menu bottom Close //////////
        setupActionBar();
        mCastStateListener = new CastStateListener() {
            @Override
            public void onCastStateChanged(int newState) {
                // Every state except NO_DEVICES_AVAILABLE tries to show the overlay;
                // showIntroductoryOverlay itself checks whether the cast button is visible.
                if (newState != CastState.NO_DEVICES_AVAILABLE) {
                    showIntroductoryOverlay();
                }
            }
        };

        // Must be set here in onCreate, because onResume registers mCastStateListener on it and
        // onPause removes it.
        mCastContext = CastContext.getSharedInstance(this);
        adView= findViewById(R.id.adView);


        recyclerBanner = findViewById(R.id.bannerRv);
        // A span count of 1 with a horizontal orientation gives a single line of items that
        // scrolls sideways; every row below is set up the same way.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,1);
        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerBanner.setLayoutManager(gridLayoutManager);
        recyclerBanner.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling lets the row pass scroll gestures on to its scrolling parent.
        recyclerBanner.setNestedScrollingEnabled(true);


        // Each heading and row pair is filled later by the home-data callback, at videosData index
        // 0 for row one up to index 9 for row ten; until then the rows have no adapter.
        headingOne = findViewById(R.id.headingOne);
        recyclerOne = findViewById(R.id.recyclerStart1);
        GridLayoutManager gridLayoutManager1=new GridLayoutManager(this,1);
        gridLayoutManager1.setOrientation(RecyclerView.HORIZONTAL);
        recyclerOne.setLayoutManager(gridLayoutManager1);
        recyclerOne.setItemAnimator(new DefaultItemAnimator());
        recyclerOne.setNestedScrollingEnabled(true);

        headingTwo = findViewById(R.id.headingTwo);
        recyclerViewTwo = findViewById(R.id.recyclerStart2);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 1);
        gridLayoutManager2.setOrientation(RecyclerView.HORIZONTAL);
        recyclerViewTwo.setLayoutManager(gridLayoutManager2);
        recyclerViewTwo.setItemAnimator(new DefaultItemAnimator());
        recyclerViewTwo.setNestedScrollingEnabled(true);

         headingThree = findViewById(R.id.headingThree);
         recyclerViewThree = findViewById(R.id.recyclerStart3);
         GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, 1);
        gridLayoutManager3.setOrientation(RecyclerView.HORIZONTAL);
        recyclerViewThree.setLayoutManager(gridLayoutManager3);
        recyclerViewThree.setItemAnimator(new DefaultItemAnimator());
        recyclerViewThree.setNestedScrollingEnabled(true);


        headingFour = findViewById(R.id.headingFour);
        recyclerViewFour = findViewById(R.id.recyclerStart4);
        GridLayoutManager gridLayoutManager4=new GridLayoutManager(this,1);
        gridLayoutManager4.setOrientation(RecyclerView.HORIZONTAL);
        recyclerViewFour.setLayoutManager(gridLayoutManager4);
        recyclerViewFour.setItemAnimator(new DefaultItemAnimator());
        recyclerViewFour.setNestedScrollingEnabled(true);


        headingFive = findViewById(R.id.headingFive);
        recyclerViewFive = findViewById(R.id.recyclerStart5);
        GridLayoutManager gridLayoutManager5=new GridLayoutManager(this,1);
        gridLayoutManager5.setOrientation(RecyclerView.HORIZONTAL);
        recyclerViewFive.setLayoutManager(gridLayoutManager5);
        recyclerViewFive.setItemAnimator(new DefaultItemAnimator());
        recyclerViewFive.setNestedScrollingEnabled(true);

        headingSix = findViewById(R.id.headingSix);
        recyclerViewSix = findViewById(R.id.recyclerStart6);
        GridLayoutManager gridLayoutManager6=new GridLayoutManager(this,1);
        gridLayoutManager6.setOrientation(RecyclerView.HORIZONTAL);
        recyclerViewSix.setLayoutManager(gridLayoutManager6);
        recyclerViewSix.setItemAnimator(new DefaultItemAnimator());
        recyclerViewSix.setNestedScrollingEnabled(true);

        headingSeven = findViewById(R.id.headingSeven);
        recyclerViewSeven = findViewById(R.id.recyclerStart7);
        GridLayoutManager gridLayoutManager7=new GridLayoutManager(this,1);
        gridLayoutManager7.setOrientation(RecyclerView.HORIZONTAL);
        recyclerViewSeven.setLayoutManager(gridLayoutManager7);
        recyclerViewSeven.setItemAnimator(new DefaultItemAnimator());
        recyclerViewSeven.setNestedScrollingEnabled(true);


        headingEight = findViewById(R.id.headingEight);
        recyclerViewEight = findViewById(R.id.recyclerStart8);
        GridLayoutManager gridLayoutManager8=new GridLayoutManager(this,1);
        gridLayoutManager8.setOrientation(RecyclerView.HORIZONTAL);
        recyclerViewEight.setLayoutManager(gridLayoutManager8);
        recyclerViewEight.setItemAnimator(new DefaultItemAnimator());
        recyclerViewEight.setNestedScrollingEnabled(true);


        headingNine = findViewById(R.id.headingNine);
        recyclerViewNine = findViewById(R.id.recyclerStart9);
        GridLayoutManager gridLayoutManager9=new GridLayoutManager(this,1);
        gridLayoutManager9.setOrientation(RecyclerView.HORIZONTAL);
        recyclerViewNine.setLayoutManager(gridLayoutManager9);
        recyclerViewNine.setItemAnimator(new DefaultItemAnimator());
        recyclerViewNine.setNestedScrollingEnabled(true);


        headingTen = findViewById(R.id.headingTen);
        recyclerViewTen = findViewById(R.id.recyclerStart10);
        GridLayoutManager gridLayoutManager10=new GridLayoutManager(this,1);
        gridLayoutManager10.setOrientation(RecyclerView.HORIZONTAL);
        recyclerViewTen.setLayoutManager(gridLayoutManager10);
        recyclerViewTen.setItemAnimator(new DefaultItemAnimator());
        recyclerViewTen.setNestedScrollingEnabled(true);



        // One ApiInterface instance serves all three requests. They are enqueued one after another
        // and none waits for another, so their callbacks can run in any order.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        adsManagerCall = apiInterface.AdsManagerCall(5549);
        adsManagerCall.enqueue(new Callback<List<AdsManager>>() {
            @Override
            public void onResponse(Call<List<AdsManager>> call, Response<List<AdsManager>> response) {
                // Only the first entry of the ads-manager list is used. An error status (null
                // body) or an empty list leaves the settings as they were.
                if (response.body() == null || response.body().isEmpty()) {
                    return;
                }
                // Only the first entry is read; the rest of the list is ignored.
                adsManager = response.body().get(0);
                AuthToken = adsManager.getAuthToken();
                ApiDomain = adsManager.getApiDomain();
                ApiDomainDailymotion = adsManager.getApiDomainDailymotion();
                AndroidVersion = adsManager.getAndroidVersion();
                MainButton = adsManager.getMainButton();
                FacebookAuth = adsManager.getFacebookAuth();
                GoogleAuth = adsManager.getGoogleAuth();
                TermsInfo = adsManager.getTermsInfo();
                AndroidAdmobHomeFirstMstatus = adsManager.getAndroidAdmobHomeFirstMstatus();
                AndroidAdmobHomeFirstMType = adsManager.getAndroidAdmobHomeFirstMType();
                AndroidAdmobHomeFirstMAcode = adsManager.getAndroidAdmobHomeFirstMAcode();
                AndroidAdmobHomeFirstMDcode = adsManager.getAndroidAdmobHomeFirstMDcode();
                AndroidAdmobHomeCatfishBstatus = adsManager.getAndroidAdmobHomeCatfishBstatus();
                AndroidAdmobHomeCatfishBType = adsManager.getAndroidAdmobHomeCatfishBType();
                AndroidAdmobHomeCatfishBAcode = adsManager.getAndroidAdmobHomeCatfishBAcode();
                AndroidAdmobHomeCatfishBDcode = adsManager.getAndroidAdmobHomeCatfishBDcode();
                AndroidAdmobSingleMstatus = adsManager.getAndroidAdmobSingleMstatus();
                AndroidAdmobSingleMType = adsManager.getAndroidAdmobSingleMType();
                AndroidAdmobSingleMAcode = adsManager.getAndroidAdmobSingleMAcode();
                AndroidAdmobSingleMDcode = adsManager.getAndroidAdmobSingleMDcode();
                AndroidAdmobSingleCatfishBstatus = adsManager.getAndroidAdmobSingleCatfishBstatus();
                AndroidAdmobSingleCatfishBType = adsManager.getAndroidAdmobSingleCatfishBType();
                AndroidAdmobSingleCatfishBAcode = adsManager.getAndroidAdmobSingleCatfishBAcode();
                AndroidAdmobSingleCatfishBDcode = adsManager.getAndroidAdmobSingleCatfishBDcode();
                AndroidAdbomInt = adsManager.getAndroidAdbomInt();
                AndroidAdmobPostPageMstatus = adsManager.getAndroidAdmobPostPageMstatus();
                AndroidAdmobPostPageMType = adsManager.getAndroidAdmobPostPageMType();
                AndroidAdmobPostPageMAcode = adsManager.getAndroidAdmobPostPageMAcode();
                AndroidAdmobPostPageMDcode = adsManager.getAndroidAdmobPostPageMDcode();
                Stream_Path = adsManager.getStream_Path();
                Stream_Ads = adsManager.getStream_Ads();
                AndroidFBInt = adsManager.getAndroidFBInt();
                Viewall_1 = adsManager.getViewall_1();
                Viewall_2 = adsManager.getViewall_2();
                Viewall_3 = adsManager.getViewall_3();
                Viewall_4 = adsManager.getViewall_4();
                Viewall_5 = adsManager.getViewall_5();
                Viewall_6 = adsManager.getViewall_6();
                Viewall_7 = adsManager.getViewall_7();
                Viewall_8 = adsManager.getViewall_8();
                Viewall_9 = adsManager.getViewall_9();
                Viewall_10 = adsManager.getViewall_10();
                api_type = adsManager.getApi_type();
                Menu_1 = adsManager.getMenu_1();
                Menu_value_1 = adsManager.getMenu_value_1();
                Menu_2 = adsManager.getMenu_2();
                Menu_value_2 = adsManager.getMenu_value_2();
                Menu_3 = adsManager.getMenu_3();
                Menu_value_3 = adsManager.getMenu_value_3();
                Menu_4 = adsManager.getMenu_4();
                Menu_value_4 = adsManager.getMenu_value_4();
                Menu_5 = adsManager.getMenu_5();
                Menu_value_5 = adsManager.getMenu_value_5();
                Search1 = adsManager.getSearch_1();
                Search2 = adsManager.getSearch_2();
                Search3 = adsManager.getSearch_3();
                Search4 = adsManager.getSearch_4();
                Search5 = adsManager.getSearch_5();
                FormHash = adsManager.getFormHash();
                FormMSg = adsManager.getFormMsg();
                TickerName = adsManager.getTicker_name();
                TickerBG = adsManager.getTicker_bgimage();
                TickerImage = adsManager.getTicker_image();
                TickerPortal = adsManager.getTicker_poster();
                TickerStatus = adsManager.getTicker_status();
                TickerType = adsManager.getTicker_type();
                TickerStory = adsManager.getTicker_story();
                TickerValue = adsManager.getTicker_value();
                // "false" is the default when no hash has been stored yet, which the condition
                // below treats as a new hash.
                FormHashCheck = sharedPref.getString("formHash", "false");
                // Show the form popup when the form hash is new or has changed
                if(FormHashCheck.equals("false") || !FormHashCheck.equals(FormHash)){
                    // The popup starts 5000 ms after this response arrives. The posted runnable
                    // still starts it if the user has moved to another screen in the meantime,
                    // unless this screen has been destroyed.
                    formHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent homeForm = new Intent(MainPage.this, FormPopup.class);
                            startActivity(homeForm);
                        }
                    }, 5000);
                }
                // The new hash is stored right away, before the delayed popup runs. If the screen
                // is destroyed within the 5000 ms, onDestroy drops the popup, and the popup is not
                // scheduled again until the server sends a different hash.
                sharedPref.edit().putString("formHash", FormHash).commit();

                // Each button is only ever made visible here; no code in this class hides one
                // again when a later value is empty.
                if(!Viewall_1.equals("")) {
                    viewAllOne.setVisibility(View.VISIBLE);
                }
                if(!Viewall_2.equals("")){
                    viewAllTwo.setVisibility(View.VISIBLE);
                }
                if(!Viewall_3.equals("")){
                    viewAllThree.setVisibility(View.VISIBLE);
                }
                if(!Viewall_4.equals("")){
                    viewAllFour.setVisibility(View.VISIBLE);
                }
                if(!Viewall_5.equals("")){
                    viewAllFive.setVisibility(View.VISIBLE);
                }
                if(!Viewall_6.equals("")){
                    viewAllSix.setVisibility(View.VISIBLE);
                }
                if(!Viewall_7.equals("")){
                    viewAllSeven.setVisibility(View.VISIBLE);
                }
                if(!Viewall_8.equals("")){
                    viewAllEight.setVisibility(View.VISIBLE);
                }
                if(!Viewall_9.equals("")){
                    viewAllNine.setVisibility(View.VISIBLE);
                }
                if(!Viewall_10.equals("")){
                    viewAllTen.setVisibility(View.VISIBLE);
                }



                if("2.7.2".equals(AndroidVersion)) {
                }
                // The interstitial path is taken only when AndroidFBInt is longer than 10
                // characters: a 12-character value enters it, an empty one does not.
                if(AndroidFBInt.length() > 10) {
                        if(AndroidFBInt.length() > 10){
                        // The interstitial is a static field of aryzap_splash and is shown only if
                        // it reports that it has already loaded; otherwise nothing is shown and
                        // only the log line runs.
                        if (aryzap_splash.interstitialAd.isLoaded()) {
                            aryzap_splash.interstitialAd.show();
                        }
                        Log.d("FBintersiatial", "On Condition.");
                    }else{
                        Log.d("FBintersiatial", "On Else");
                    }

                }
                // A true status uses the two AdMob AdViews with fixed sizes from the layout; false
                // uses the two publisher views, whose size comes from AndroidAdmobHomeFirstMType.
                if (AndroidAdmobHomeFirstMstatus) {
                    // consentStatusValue is read now, when the ads response arrives, so a consent
                    // answer that comes in later does not change these two requests.
                    params.putString("npa", consentStatusValue);

                    // This local view looks up the same R.id.adView as the adView field; only the
                    // local reference is used for this request.
                    AdView adView = findViewById(R.id.adView);
                    adView.setVisibility(View.VISIBLE);
                    // The SDK is initialized with the configured code before each of the two
                    // requests, so both use the value from this response.
                    MobileAds.initialize(MainPage.this, AndroidAdmobHomeFirstMAcode);
                    AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, params).build();
                    adView.loadAd(adRequest);
                    AdView adView1 = findViewById(R.id.adView1);
                    adView1.setVisibility(View.VISIBLE);
                    MobileAds.initialize(MainPage.this, AndroidAdmobHomeFirstMAcode);
                    AdRequest adRequest1 = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, params).build();
                    adView1.loadAd(adRequest1);
                }
                else if(!AndroidAdmobHomeFirstMstatus){
                    params.putString("npa", consentStatusValue);
                    mPublisherAdView = findViewById(R.id.publisherAdViews);
                    mPublisherAdView.setVisibility(View.VISIBLE);
                    PublisherAdRequest publisherAdRequest = new PublisherAdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, params).build();

                    // Maps the configured type to an ad size. For example, "LARGE_BANNER" gives
                    // LARGE_BANNER and "catfish" gives BANNER, while a value with different
                    // casing, such as "largeBanner", falls to the MEDIUM_RECTANGLE default.
                    switch (AndroidAdmobHomeFirstMType){
                        case "mediumRectangle":
                            mPublisherAdView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
                            break;
                        case "LARGE_BANNER":
                            mPublisherAdView.setAdSizes(AdSize.LARGE_BANNER);
                            break;
                        case "smartBanner":
                            mPublisherAdView.setAdSizes(AdSize.SMART_BANNER);
                            break;
                        case "catfish":
                            mPublisherAdView.setAdSizes(AdSize.BANNER);
                            break;
                        default:
                            mPublisherAdView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
                    }
                    // The size is set before loadAd so that the request uses it.
                    mPublisherAdView.loadAd(publisherAdRequest);

                    // The second publisher view repeats the same size mapping and shares the same
                    // params bundle, so both send the same npa value.
                    mPublisherAdView1 = findViewById(R.id.publisherAdViews1);
                    mPublisherAdView1.setVisibility(View.VISIBLE);
                    PublisherAdRequest publisherAdRequest1 = new PublisherAdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, params).build();

                    switch (AndroidAdmobHomeFirstMType){
                        case "mediumRectangle":
                            mPublisherAdView1.setAdSizes(AdSize.MEDIUM_RECTANGLE);
                            break;
                        case "LARGE_BANNER":
                            mPublisherAdView1.setAdSizes(AdSize.LARGE_BANNER);
                            break;
                        case "smartBanner":
                            mPublisherAdView1.setAdSizes(AdSize.SMART_BANNER);
                            break;
                        case "catfish":
                            mPublisherAdView1.setAdSizes(AdSize.BANNER);
                            break;
                        default:
                            mPublisherAdView1.setAdSizes(AdSize.MEDIUM_RECTANGLE);
                    }
                    mPublisherAdView1.loadAd(publisherAdRequest1);

                    // Both listeners are attached after loadAd and all of their callbacks are
                    // empty, so ad load results and clicks have no effect on this screen.
                    mPublisherAdView1.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {

                        }

                        @Override
                        public void onAdClosed() {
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
                    });
                    mPublisherAdView.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {

                        }

                        @Override
                        public void onAdClosed() {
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
                    });

                }


            }

            @Override
            public void onFailure(Call<List<AdsManager>> call, Throwable t) {

            }
        });

        // nextInt(12, 9999) yields a number from 12 to 9998 inclusive, so the query is a string
        // such as "q57", different on most launches.
        callSlider = apiInterface.slider("q"+ThreadLocalRandom.current().nextInt(12, 9999));
        callSlider.enqueue(new Callback<List<Slider>>() {
            @Override
            public void onResponse(Call<List<Slider>> call, Response<List<Slider>> response) {
                // An error status gives a null body, and the banner row is then left without an
                // adapter.
                bannerSlider=response.body();
                if (bannerSlider == null) {
                    return;
                }
                final AdapterBanner adapterBanner=new AdapterBanner(bannerSlider, MainPage.this,"");
                recyclerBanner.setAdapter(adapterBanner);
                // attachToRecyclerView throws if the RecyclerView already has a fling listener, so
                // it is cleared before the snap helper is attached; the same pattern is used for
                // each home row.
                recyclerBanner.setOnFlingListener(null);
                SnapHelper bannerSnapHelper = new StartSnapHelper();
                bannerSnapHelper.attachToRecyclerView(recyclerBanner);
                // Banner item clicks are handled by an empty listener, so a tap does nothing here.
                adapterBanner.setOnItemClickListener(new AdapterBanner.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                    }
                });
            }

            @Override
            public void onFailure(Call<List<Slider>> call, Throwable t) {
            }
        });

        call = apiInterface.getHomeData();
        call.enqueue(new Callback<HomeData>() {
            @Override
            public void onResponse(Call<HomeData> call, Response<HomeData> response) {
                // The ten sections need videosData to hold at least ten entries, indices 0 to 9;
                // an error status (null body) or fewer sections leaves the home sections empty.
                videosDataList = response.body();
                if (videosDataList == null || videosDataList.videosData.size() < 10) {
                    return;
                }
                // The slider shows are stored from the same body that passed the ten-section check
                // above.
                sliderShow = response.body().SliderShow;

                // Each click handler reads its Viewall value and section title at click time, so a
                // newer configuration response changes the permalink that an existing button
                // sends.
                viewAllOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent mainIntent = new Intent(MainPage.this, DramasList.class);
                        mainIntent.putExtra("permalink", Viewall_1);
                        mainIntent.putExtra("title", videosDataList.videosData.get(0).getTitle());
                        startActivity(mainIntent);
                    }
                });
                viewAllTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent mainIntent = new Intent(MainPage.this, DramasList.class);
                        mainIntent.putExtra("permalink", Viewall_2);
                        mainIntent.putExtra("title", videosDataList.videosData.get(1).getTitle());
                        startActivity(mainIntent);
                    }
                });
                viewAllThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent mainIntent = new Intent(MainPage.this, DramasList.class);
                        mainIntent.putExtra("permalink", Viewall_3);
                        mainIntent.putExtra("title", videosDataList.videosData.get(2).getTitle());
                        startActivity(mainIntent);
                    }
                });
                viewAllFour.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent mainIntent = new Intent(MainPage.this, DramasList.class);
                        mainIntent.putExtra("permalink", Viewall_4);
                        mainIntent.putExtra("title", videosDataList.videosData.get(3).getTitle());
                        startActivity(mainIntent);
                    }
                });
                viewAllFive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent mainIntent = new Intent(MainPage.this, DramasList.class);
                        mainIntent.putExtra("permalink", Viewall_5);
                        mainIntent.putExtra("title", videosDataList.videosData.get(4).getTitle());
                        startActivity(mainIntent);
                    }
                });
                viewAllSix.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent mainIntent = new Intent(MainPage.this, DramasList.class);
                        mainIntent.putExtra("permalink", Viewall_6);
                        mainIntent.putExtra("title", videosDataList.videosData.get(5).getTitle());
                        startActivity(mainIntent);
                    }
                });
                viewAllSeven.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent mainIntent = new Intent(MainPage.this, DramasList.class);
                        mainIntent.putExtra("permalink", Viewall_7);
                        mainIntent.putExtra("title", videosDataList.videosData.get(6).getTitle());
                        startActivity(mainIntent);
                    }
                });
                viewAllEight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent mainIntent = new Intent(MainPage.this, DramasList.class);
                        mainIntent.putExtra("permalink", Viewall_8);
                        mainIntent.putExtra("title", videosDataList.videosData.get(7).getTitle());
                        startActivity(mainIntent);
                    }
                });
                viewAllNine.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent mainIntent = new Intent(MainPage.this, DramasList.class);
                        mainIntent.putExtra("permalink", Viewall_9);
                        mainIntent.putExtra("title", videosDataList.videosData.get(8).getTitle());
                        startActivity(mainIntent);
                    }
                });
                viewAllTen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent mainIntent = new Intent(MainPage.this, DramasList.class);
                        mainIntent.putExtra("permalink", Viewall_10);
                        mainIntent.putExtra("title", videosDataList.videosData.get(9).getTitle());
                        startActivity(mainIntent);
                    }
                });

                // Each row shows its section title as its heading, and the adapter receives the
                // whole HomeData together with the section index it should display.
                headingOne.setText(videosDataList.videosData.get(0).getTitle());
                adapterHomeVideos = new AdapterHomeVideos(videosDataList,MainPage.this,0,"list");
                recyclerOne.setAdapter(adapterHomeVideos);
                recyclerOne.setOnFlingListener(null);
                SnapHelper recyclerOneHelper = new StartSnapHelper();
                recyclerOneHelper.attachToRecyclerView(recyclerOne);

                headingTwo.setText(videosDataList.videosData.get(1).getTitle());
                adapterHomeVideos = new AdapterHomeVideos(videosDataList,MainPage.this,1,"list");
                recyclerViewTwo.setAdapter(adapterHomeVideos);
                recyclerViewTwo.setOnFlingListener(null);
                SnapHelper recyclerTwoHelper = new StartSnapHelper();
                recyclerTwoHelper.attachToRecyclerView(recyclerViewTwo);

                headingThree.setText(videosDataList.videosData.get(2).getTitle());
                // The fourth adapter argument selects the item style: indices 2 and 4 use "circle"
                // and all the other rows use "list".
                adapterHomeVideos = new AdapterHomeVideos(videosDataList,MainPage.this,2,"circle");
                recyclerViewThree.setAdapter(adapterHomeVideos);
                recyclerViewThree.setOnFlingListener(null);
                SnapHelper recyclerThreeHelper = new StartSnapHelper();
                recyclerThreeHelper.attachToRecyclerView(recyclerViewThree);

                headingFour.setText(videosDataList.videosData.get(3).getTitle());
                adapterHomeVideos = new AdapterHomeVideos(videosDataList,MainPage.this,3,"list");
                recyclerViewFour.setAdapter(adapterHomeVideos);
                recyclerViewFour.setOnFlingListener(null);
                SnapHelper recyclerViewFourHelper = new StartSnapHelper();
                recyclerViewFourHelper.attachToRecyclerView(recyclerViewFour);

                headingFive.setText(videosDataList.videosData.get(4).getTitle());
                adapterHomeVideos = new AdapterHomeVideos(videosDataList,MainPage.this,4,"circle");
                recyclerViewFive.setAdapter(adapterHomeVideos);
                recyclerViewFive.setOnFlingListener(null);
                SnapHelper recyclerFiveHelper = new StartSnapHelper();
                recyclerFiveHelper.attachToRecyclerView(recyclerViewFive);

                headingSix.setText(videosDataList.videosData.get(5).getTitle());
                adapterHomeVideos = new AdapterHomeVideos(videosDataList,MainPage.this,5,"list");
                recyclerViewSix.setAdapter(adapterHomeVideos);
                recyclerViewSix.setOnFlingListener(null);
                SnapHelper recyclerViewSixHelper = new StartSnapHelper();
                recyclerViewSixHelper.attachToRecyclerView(recyclerViewSix);

                headingSeven.setText(videosDataList.videosData.get(6).getTitle());
                adapterHomeVideos = new AdapterHomeVideos(videosDataList,MainPage.this,6,"list");
                recyclerViewSeven.setAdapter(adapterHomeVideos);
                recyclerViewSeven.setOnFlingListener(null);
                SnapHelper recyclerViewSevenHelper = new StartSnapHelper();
                recyclerViewSevenHelper.attachToRecyclerView(recyclerViewSeven);

                headingEight.setText(videosDataList.videosData.get(7).getTitle());
                adapterHomeVideos = new AdapterHomeVideos(videosDataList,MainPage.this,7,"list");
                recyclerViewEight.setAdapter(adapterHomeVideos);
                recyclerViewEight.setOnFlingListener(null);
                SnapHelper recyclerViewEightHelper = new StartSnapHelper();
                recyclerViewEightHelper.attachToRecyclerView(recyclerViewEight);

                headingNine.setText(videosDataList.videosData.get(8).getTitle());
                adapterHomeVideos = new AdapterHomeVideos(videosDataList,MainPage.this,8,"list");
                recyclerViewNine.setAdapter(adapterHomeVideos);
                recyclerViewNine.setOnFlingListener(null);
                SnapHelper recyclerViewNineHelper = new StartSnapHelper();
                recyclerViewNineHelper.attachToRecyclerView(recyclerViewNine);

                headingTen.setText(videosDataList.videosData.get(9).getTitle());
                adapterHomeVideos = new AdapterHomeVideos(videosDataList,MainPage.this,9,"list");
                recyclerViewTen.setAdapter(adapterHomeVideos);
                recyclerViewTen.setOnFlingListener(null);
                SnapHelper recyclerViewTenHelper = new StartSnapHelper();
                recyclerViewTenHelper.attachToRecyclerView(recyclerViewTen);


            }

            @Override
            public void onFailure(Call<HomeData> call, Throwable t) {

            }
        });
    }
    private void setupActionBar() {
        // The toolbar must exist in the layout set in onCreate; its title is cleared before it is
        // installed as the action bar, so no title text shows.
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
    }


    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        // The menu is inflated before the Cast button is set up, because setUpMediaRouteButton
        // looks up media_route_menu_item inside this menu.
        getMenuInflater().inflate(R.menu.aryzap_menu_right, menu);
        // The returned item is kept so that showIntroductoryOverlay can anchor the overlay to it
        // and check whether it is visible.
        mediaRouteMenuItem = CastButtonFactory
                .setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the settings item starts a screen; every other item falls through.
        if (id == R.id.action_settings) {
            Intent intent = new Intent(MainPage.this, CastPreference.class);
            startActivity(intent);
        }
        // Returns true for every item, including ones not handled above, so all selections count
        // as consumed here.
        return true;
    }

    @Override
    protected void onResume() {
        // The listener is registered only while the screen is in the foreground; onPause removes
        // the same instance.
        mCastContext.addCastStateListener(mCastStateListener);
        super.onResume();
    }

    @Override
    protected void onPause() {
        mCastContext.removeCastStateListener(mCastStateListener);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        Log.d("mainPage", "onDestroy is called");
        // Cancelling stops onResponse from running on a destroyed screen; Retrofit reports the
        // cancelled call to onFailure instead, which is empty for all three requests.
        adsManagerCall.cancel();
        callSlider.cancel();
        call.cancel();
        // A null token removes every pending message and runnable on formHandler, which includes
        // the delayed form popup.
        formHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void showIntroductoryOverlay() {
        // Any overlay already built is removed first, so at most one overlay is kept in
        // mIntroductoryOverlay.
        if (mIntroductoryOverlay != null) {
            mIntroductoryOverlay.remove();
        }
        // With no menu item yet, or a hidden cast button, nothing happens; the next Cast state
        // change tries again.
        if ((mediaRouteMenuItem != null) && mediaRouteMenuItem.isVisible()) {
            // The overlay is built in a runnable posted to this thread's queue, so it runs after
            // the current callback has returned.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // setSingleTime asks the Cast library to show this overlay only once, so later
                    // state changes may build it again without it appearing.
                    mIntroductoryOverlay = new IntroductoryOverlay.Builder(MainPage.this, mediaRouteMenuItem)
                            .setTitleText("Watch your favourite shows on your TV screen")
                            .setSingleTime()
                            .setOnOverlayDismissedListener(
                                    new IntroductoryOverlay.OnOverlayDismissedListener() {
                                        @Override
                                        public void onOverlayDismissed() {
                                            // The reference is cleared on dismiss, so the next
                                            // call does not try to remove an overlay that is
                                            // already gone.
                                            mIntroductoryOverlay = null;
                                        }
                                    })
                            .build();
                    mIntroductoryOverlay.show();
                }
            });
        }
    }


    ///////// Consent form /////////
    public void ShowEU(){
        // form is the one built in onCreate; this is called only from onConsentFormLoaded, so by
        // then the form exists and has loaded.
        form.show();

    }
    @Override
    public void onDataPosted(boolean posted, String message) {
        // The message from BlueKai is only logged; the posted flag is not used.
        Log.d("BlueKaiData", message);

    }
}
