package com.ixlevia.components.aryzap.Api;

import com.ixlevia.components.aryzap.Models.AdsManager;
import com.ixlevia.components.aryzap.Models.ContentDetail;
import com.ixlevia.components.aryzap.Models.DailytionEpisode;
import com.ixlevia.components.aryzap.Models.GetContentList;
import com.ixlevia.components.aryzap.Models.HomeData;
import com.ixlevia.components.aryzap.Models.LoginResult;
import com.ixlevia.components.aryzap.Models.Savereview;
import com.ixlevia.components.aryzap.Models.SearchData;
import com.ixlevia.components.aryzap.Models.Slider;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * All remote calls of the app. Paths are relative to the base URL of whichever client
 * (ApiClient, VPClient or DailymotionClient) creates the interface.
 */
public interface ApiInterface {

    @GET("adsmanager/{id}")
    Call<List<AdsManager>> AdsManagerCall(@Path("id") int id);

    // q only busts caches; the server ignores it.
    @GET("slider")
    Call<List<Slider>> slider(@Query("q") String q);

    @GET("home")
    Call<HomeData> getHomeData();

    @GET("episodes")
    Call<com.ixlevia.components.aryzap.Models.VideoProfile> getVideoProfile(@Query("authToken") String authToken,
                                                                          @Query("permalink") String permalink,
                                                                          @Query("limit") String limit);

    @GET("content")
    Call<ContentDetail> getContentDetail(@Query("authToken") String authToken, @Query("permalink") String permalink);

    // A null argument is left out of the form.
    @FormUrlEncoded
    @POST("review")
    Call<Savereview> savereviews(@Field("authToken") String authToken,
                                 @Field("user_id") String user_id,
                                 @Field("content_id") String content_id,
                                 @Field("rating") float rating,
                                 @Field("review_comment") String review_comment);

    // The Dailymotion API form: the videos of one playlist, with only the fields the app shows.
    @GET("playlist/{id}/videos?fields=id,title,thumbnail_url,description")
    Call<DailytionEpisode> getDailymotion(@Path("id") String playlistId);

    @GET("contentlist")
    Call<GetContentList> getContentList(@Query("authToken") String authToken, @Query("permalink") String permalink);

    @GET("search")
    Call<SearchData> searchData(@Query("authToken") String authToken, @Query("q") String q);

    @FormUrlEncoded
    @POST("login")
    Call<LoginResult> login(@Field("authToken") String authToken,
                            @Field("email") String email,
                            @Field("password") String password);
}
