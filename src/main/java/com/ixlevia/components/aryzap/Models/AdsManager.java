/*
 * Holds a flat set of string and Boolean settings. Each value sits in a public field and also has
 * a matching getter and setter. There is no logic and no constructor beyond the default one, so
 * every field stays null until a setter or a direct field write fills it. The field and its
 * accessors always read and write the same storage, so a value written one way is seen the other
 * way. The values fall into groups: form values, numbered view-all and search slots, numbered menu
 * label and value pairs, ticker values, auth and version strings, API domains and a token, a
 * stream path and ads string, and per-screen ad slots. Each ad slot has type, Acode and Dcode
 * strings plus a Boolean status.
 */
package com.ixlevia.components.aryzap.Models;

/**
 * Field declarations are scattered between accessor pairs, often after the methods that use them;
 * Java allows this inside methods, and nothing in the shown code depends on declaration order.
 */
public class AdsManager {
    public String getFormMsg() {
        return formMsg;
    }

    public void setFormMsg(String formMsg) {
        this.formMsg = formMsg;
    }

    public String getFormHash() {
        return formHash;
    }

    public void setFormHash(String formHash) {
        this.formHash = formHash;
    }

    /**
     * Because these fields are public, callers can bypass the setters entirely. Neither route
     * checks or trims the value, so empty or null strings are stored as given.
     */
    public String formMsg;
    public String formHash;
    /**
     * api_type is kept as free text; no accessor compares it against a fixed set of values.
     */
    public String api_type;
    /**
     * The view-all slots are ten separate fields numbered 1 to 10, declared in three blocks (1–3
     * here, 8–10 and 4–7 further down) rather than as an array. Adding an eleventh slot means a
     * new field and a new accessor pair, and callers must pick slots by method name, not by index.
     */
    public String viewall_1;
    public String viewall_2;
    public String viewall_3;

    public String getApi_type() {
        return api_type;
    }

    public void setApi_type(String api_type) {
        this.api_type = api_type;
    }

    /**
     * These accessors for slots 8 to 10 come before their fields are declared, which Java permits
     * for instance fields used inside methods.
     */
    public String getViewall_8() {
        return viewall_8;
    }

    public void setViewall_8(String viewall_8) {
        this.viewall_8 = viewall_8;
    }

    public String getViewall_9() {
        return viewall_9;
    }

    public void setViewall_9(String viewall_9) {
        this.viewall_9 = viewall_9;
    }

    public String getViewall_10() {
        return viewall_10;
    }

    public void setViewall_10(String viewall_10) {
        this.viewall_10 = viewall_10;
    }

    public String viewall_8;
    public String viewall_9;
    public String viewall_10;

    public String getViewall_4() {
        return viewall_4;
    }

    public void setViewall_4(String viewall_4) {
        this.viewall_4 = viewall_4;
    }

    public String getViewall_5() {
        return viewall_5;
    }

    public void setViewall_5(String viewall_5) {
        this.viewall_5 = viewall_5;
    }

    public String getViewall_6() {
        return viewall_6;
    }

    public void setViewall_6(String viewall_6) {
        this.viewall_6 = viewall_6;
    }

    public String getViewall_7() {
        return viewall_7;
    }

    public void setViewall_7(String viewall_7) {
        this.viewall_7 = viewall_7;
    }

    public String viewall_4;
    public String viewall_5;
    public String viewall_6;
    public String viewall_7;

    public String getViewall_1() {
        return viewall_1;
    }

    public void setViewall_1(String viewall_1) {
        this.viewall_1 = viewall_1;
    }

    public String getViewall_2() {
        return viewall_2;
    }

    public void setViewall_2(String viewall_2) {
        this.viewall_2 = viewall_2;
    }

    public String getViewall_3() {
        return viewall_3;
    }

    public void setViewall_3(String viewall_3) {
        this.viewall_3 = viewall_3;
    }



    /**
     * The five search slots follow the same numbered-field pattern as the view-all slots; each is
     * independent, so setting search_1 leaves the other four untouched.
     */
    public String search_1;
    public String search_2;
    public String search_3;
    public String search_4;
    public String search_5;

    public String getSearch_1() {
        return search_1;
    }

    public void setSearch_1(String search_1) {
        this.search_1 = search_1;
    }

    public String getSearch_2() {
        return search_2;
    }

    public void setSearch_2(String search_2) {
        this.search_2 = search_2;
    }

    public String getSearch_3() {
        return search_3;
    }

    public void setSearch_3(String search_3) {
        this.search_3 = search_3;
    }

    public String getSearch_4() {
        return search_4;
    }

    public void setSearch_4(String search_4) {
        this.search_4 = search_4;
    }

    public String getSearch_5() {
        return search_5;
    }

    public void setSearch_5(String search_5) {
        this.search_5 = search_5;
    }

    /**
     * menu_N and menu_value_N are linked only by their shared number suffix. Setting one never
     * updates the other, so a caller that changes a label without its value leaves the pair out of
     * step.
     */
    public String menu_1;

    public String getMenu_1() {
        return menu_1;
    }

    public void setMenu_1(String menu_1) {
        this.menu_1 = menu_1;
    }

    public String getMenu_value_1() {
        return menu_value_1;
    }

    public void setMenu_value_1(String menu_value_1) {
        this.menu_value_1 = menu_value_1;
    }

    public String getMenu_2() {
        return menu_2;
    }

    public void setMenu_2(String menu_2) {
        this.menu_2 = menu_2;
    }

    public String getMenu_value_2() {
        return menu_value_2;
    }

    public void setMenu_value_2(String menu_value_2) {
        this.menu_value_2 = menu_value_2;
    }

    public String getMenu_3() {
        return menu_3;
    }

    public void setMenu_3(String menu_3) {
        this.menu_3 = menu_3;
    }

    public String getMenu_value_3() {
        return menu_value_3;
    }

    public void setMenu_value_3(String menu_value_3) {
        this.menu_value_3 = menu_value_3;
    }

    public String getMenu_4() {
        return menu_4;
    }

    public void setMenu_4(String menu_4) {
        this.menu_4 = menu_4;
    }

    public String getMenu_value_4() {
        return menu_value_4;
    }

    public void setMenu_value_4(String menu_value_4) {
        this.menu_value_4 = menu_value_4;
    }

    public String getMenu_5() {
        return menu_5;
    }

    public void setMenu_5(String menu_5) {
        this.menu_5 = menu_5;
    }

    public String getMenu_value_5() {
        return menu_value_5;
    }

    public void setMenu_value_5(String menu_value_5) {
        this.menu_value_5 = menu_value_5;
    }

    /**
     * The remaining menu labels and values are declared here, away from their accessors; slots 1
     * to 5 exist and there is no sixth.
     */
    public String menu_value_1;
    public String menu_2;
    public String menu_value_2;
    public String menu_3;
    public String menu_value_3;

    public String menu_4;
    public String menu_value_4;
    public String menu_5;
    public String menu_value_5;



    /**
     * ApiDomainDailymotion is a separate field from ApiDomain below; each has its own setter, and
     * neither falls back to the other when null.
     */
    public String ApiDomainDailymotion;

    public String getApiDomainDailymotion() {
        return ApiDomainDailymotion;
    }

    /**
     * No "this." is needed here because the parameter starts with a lower-case letter and so does
     * not shadow the field. If the parameter were renamed to match the field exactly, the line
     * would assign the parameter to itself and leave the field null.
     */
    public void setApiDomainDailymotion(String apiDomainDailymotion) {
        ApiDomainDailymotion = apiDomainDailymotion;
    }

    public String getTicker_type() {
        return ticker_type;
    }

    public void setTicker_type(String ticker_type) {
        this.ticker_type = ticker_type;
    }

    /**
     * The ticker values (type, name, image, value, poster, story, bgimage) are plain strings
     * stored as given; only ticker_status has a different type.
     */
    public String ticker_type;

    public String getTicker_name() {
        return ticker_name;
    }

    public void setTicker_name(String ticker_name) {
        this.ticker_name = ticker_name;
    }

    public String getTicker_image() {
        return ticker_image;
    }

    public void setTicker_image(String ticker_image) {
        this.ticker_image = ticker_image;
    }

    public String getTicker_value() {
        return ticker_value;
    }

    public void setTicker_value(String ticker_value) {
        this.ticker_value = ticker_value;
    }

    public String ticker_name;
    public String ticker_image;
    public String ticker_value;

    public String getTicker_poster() {
        return ticker_poster;
    }

    public void setTicker_poster(String ticker_poster) {
        this.ticker_poster = ticker_poster;
    }

    public String getTicker_story() {
        return ticker_story;
    }

    public void setTicker_story(String ticker_story) {
        this.ticker_story = ticker_story;
    }
    public String ticker_poster;
    public String ticker_story;

    public String getTicker_bgimage() {
        return ticker_bgimage;
    }

    public void setTicker_bgimage(String ticker_bgimage) {
        this.ticker_bgimage = ticker_bgimage;
    }

    public String ticker_bgimage;

    /**
     * Returns a Boolean wrapper that is null until set. Using it directly in a condition or
     * assigning it to a primitive boolean unboxes it, so on a fresh instance "if
     * (m.getTicker_status())" throws NullPointerException. Check for null, or compare with
     * Boolean.TRUE.
     */
    public Boolean getTicker_status() {
        return ticker_status;
    }

    public void setTicker_status(Boolean ticker_status) {
        this.ticker_status = ticker_status;
    }

    public Boolean ticker_status;


    /**
     * The field this getter reads, AndroidFBInt, is declared near the end of the class, and its
     * setter sits further down at setAndroidFBInt.
     */
    public String getAndroidFBInt() {
        return AndroidFBInt;
    }

    public String getFacebookAuth() {
        return FacebookAuth;
    }

    public void setFacebookAuth(String facebookAuth) {
        FacebookAuth = facebookAuth;
    }

    public String getGoogleAuth() {
        return GoogleAuth;
    }

    public void setGoogleAuth(String googleAuth) {
        GoogleAuth = googleAuth;
    }

    public void setAndroidFBInt(String androidFBInt) {
        AndroidFBInt = androidFBInt;
    }

    /**
     * FacebookAuth and GoogleAuth are held as raw strings; no parsing or splitting happens here.
     */
    public String FacebookAuth;
    public String GoogleAuth;


    public String getAndroidVersion() {
        return AndroidVersion;
    }

    public void setAndroidVersion(String androidVersion) {
        AndroidVersion = androidVersion;
    }

    public String getIOSVersion() {
        return IOSVersion;
    }

    /**
     * Here the parameter has the same name as the field, so "this." is required. Without it the
     * assignment would target the parameter and the field would stay null.
     */
    public void setIOSVersion(String IOSVersion) {
        this.IOSVersion = IOSVersion;
    }

    public String getMainButton() {
        return MainButton;
    }

    public void setMainButton(String mainButton) {
        MainButton = mainButton;
    }

    public String getTermsInfo() {
        return TermsInfo;
    }

    public void setTermsInfo(String termsInfo) {
        TermsInfo = termsInfo;
    }




    public String getApiDomain() {
        return ApiDomain;
    }

    public void setApiDomain(String apiDomain) {
        ApiDomain = apiDomain;
    }

    /**
     * ApiDomain is read and written only through its own field and accessors; nothing combines it
     * with ApiDomainDailymotion or appends a path.
     */
    public String ApiDomain;


    public String getAuthToken() {
        return AuthToken;
    }

    public void setAuthToken(String authToken) {
        AuthToken = authToken;
    }

    public String AndroidVersion;
    public String IOSVersion;
    public String MainButton;
    public String TermsInfo;
    /**
     * AuthToken is stored and returned unchanged. The getter gives back whatever string was last
     * set, or null if none was.
     */
    public String AuthToken;
    /**
     * From here the ad-slot accessors follow one scheme. Each of HomeFirstM, HomeCatfishB,
     * SingleM, SingleCatfishB and PostPageM has Type, Acode and Dcode strings and a Boolean
     * status. The status accessors are grouped further down, and every accessor name repeats its
     * field name exactly.
     */
    public String getAndroidAdmobHomeFirstMType() {
        return AndroidAdmobHomeFirstMType;
    }
    public void setAndroidAdmobHomeFirstMType(String androidAdmobHomeFirstMType) {
        AndroidAdmobHomeFirstMType = androidAdmobHomeFirstMType;
    }

    public String getAndroidAdmobHomeFirstMAcode() {
        return AndroidAdmobHomeFirstMAcode;
    }

    public void setAndroidAdmobHomeFirstMAcode(String androidAdmobHomeFirstMAcode) {
        AndroidAdmobHomeFirstMAcode = androidAdmobHomeFirstMAcode;
    }

    public String getAndroidAdmobHomeFirstMDcode() {
        return AndroidAdmobHomeFirstMDcode;
    }

    public void setAndroidAdmobHomeFirstMDcode(String androidAdmobHomeFirstMDcode) {
        AndroidAdmobHomeFirstMDcode = androidAdmobHomeFirstMDcode;
    }

    public String getAndroidAdmobHomeCatfishBType() {
        return AndroidAdmobHomeCatfishBType;
    }

    public void setAndroidAdmobHomeCatfishBType(String androidAdmobHomeCatfishBType) {
        AndroidAdmobHomeCatfishBType = androidAdmobHomeCatfishBType;
    }

    public String getAndroidAdmobHomeCatfishBAcode() {
        return AndroidAdmobHomeCatfishBAcode;
    }

    public void setAndroidAdmobHomeCatfishBAcode(String androidAdmobHomeCatfishBAcode) {
        AndroidAdmobHomeCatfishBAcode = androidAdmobHomeCatfishBAcode;
    }

    public String getAndroidAdmobHomeCatfishBDcode() {
        return AndroidAdmobHomeCatfishBDcode;
    }

    public void setAndroidAdmobHomeCatfishBDcode(String androidAdmobHomeCatfishBDcode) {
        AndroidAdmobHomeCatfishBDcode = androidAdmobHomeCatfishBDcode;
    }

    public String getAndroidAdmobSingleMType() {
        return AndroidAdmobSingleMType;
    }

    public void setAndroidAdmobSingleMType(String androidAdmobSingleMType) {
        AndroidAdmobSingleMType = androidAdmobSingleMType;
    }

    public String getAndroidAdmobSingleMAcode() {
        return AndroidAdmobSingleMAcode;
    }

    public void setAndroidAdmobSingleMAcode(String androidAdmobSingleMAcode) {
        AndroidAdmobSingleMAcode = androidAdmobSingleMAcode;
    }

    public String getAndroidAdmobSingleMDcode() {
        return AndroidAdmobSingleMDcode;
    }

    public void setAndroidAdmobSingleMDcode(String androidAdmobSingleMDcode) {
        AndroidAdmobSingleMDcode = androidAdmobSingleMDcode;
    }

    public String getAndroidAdmobSingleCatfishBType() {
        return AndroidAdmobSingleCatfishBType;
    }

    public void setAndroidAdmobSingleCatfishBType(String androidAdmobSingleCatfishBType) {
        AndroidAdmobSingleCatfishBType = androidAdmobSingleCatfishBType;
    }

    public String getAndroidAdmobSingleCatfishBAcode() {
        return AndroidAdmobSingleCatfishBAcode;
    }

    public void setAndroidAdmobSingleCatfishBAcode(String androidAdmobSingleCatfishBAcode) {
        AndroidAdmobSingleCatfishBAcode = androidAdmobSingleCatfishBAcode;
    }

    public String getAndroidAdmobSingleCatfishBDcode() {
        return AndroidAdmobSingleCatfishBDcode;
    }

    public void setAndroidAdmobSingleCatfishBDcode(String androidAdmobSingleCatfishBDcode) {
        AndroidAdmobSingleCatfishBDcode = androidAdmobSingleCatfishBDcode;
    }
    /**
     * Unlike the Android status fields, which are Boolean, IOSAdmobHomeFirstMstatus is a String,
     * so callers compare it as text rather than unboxing it. Its setter needs "this." because the
     * parameter shares the field's name.
     */
    public String getIOSAdmobHomeFirstMstatus() {
        return IOSAdmobHomeFirstMstatus;
    }

    public void setIOSAdmobHomeFirstMstatus(String IOSAdmobHomeFirstMstatus) {
        this.IOSAdmobHomeFirstMstatus = IOSAdmobHomeFirstMstatus;
    }




    /**
     * AndroidAdbomInt is spelled this way in the field, getter and setter alike; it is a different
     * field from AndroidFBInt.
     */
    public String getAndroidAdbomInt() {
        return AndroidAdbomInt;
    }

    public void setAndroidAdbomInt(String androidAdbomInt) {
        AndroidAdbomInt = androidAdbomInt;
    }


    public String getAndroidAdmobPostPageMType() {
        return AndroidAdmobPostPageMType;
    }

    public void setAndroidAdmobPostPageMType(String androidAdmobPostPageMType) {
        AndroidAdmobPostPageMType = androidAdmobPostPageMType;
    }

    public String getAndroidAdmobPostPageMAcode() {
        return AndroidAdmobPostPageMAcode;
    }

    public void setAndroidAdmobPostPageMAcode(String androidAdmobPostPageMAcode) {
        AndroidAdmobPostPageMAcode = androidAdmobPostPageMAcode;
    }

    public String getAndroidAdmobPostPageMDcode() {
        return AndroidAdmobPostPageMDcode;
    }

    public void setAndroidAdmobPostPageMDcode(String androidAdmobPostPageMDcode) {
        AndroidAdmobPostPageMDcode = androidAdmobPostPageMDcode;
    }

    /**
     * Stream_Path and Stream_Ads are independent strings; setting one does not affect the other.
     */
    public String getStream_Path() {
        return Stream_Path;
    }

    public void setStream_Path(String stream_Path) {
        Stream_Path = stream_Path;
    }

    public String getStream_Ads() {
        return Stream_Ads;
    }

    public void setStream_Ads(String stream_Ads) {
        Stream_Ads = stream_Ads;
    }

    public String Stream_Path;
    public String Stream_Ads;

    public String AndroidAdbomInt;
    public String AndroidAdmobPostPageMType;
    public String AndroidAdmobPostPageMAcode;
    public String AndroidAdmobPostPageMDcode;

    /**
     * All five Android ad status accessors use Boolean wrappers that start as null. Unboxing one
     * that was never set throws NullPointerException, so a missing status must be handled before
     * it is treated as true or false.
     */
    public Boolean getAndroidAdmobHomeFirstMstatus() {
        return AndroidAdmobHomeFirstMstatus;
    }

    public void setAndroidAdmobHomeFirstMstatus(Boolean androidAdmobHomeFirstMstatus) {
        AndroidAdmobHomeFirstMstatus = androidAdmobHomeFirstMstatus;
    }

    public Boolean getAndroidAdmobHomeCatfishBstatus() {
        return AndroidAdmobHomeCatfishBstatus;
    }

    public void setAndroidAdmobHomeCatfishBstatus(Boolean androidAdmobHomeCatfishBstatus) {
        AndroidAdmobHomeCatfishBstatus = androidAdmobHomeCatfishBstatus;
    }

    public Boolean getAndroidAdmobSingleMstatus() {
        return AndroidAdmobSingleMstatus;
    }

    public void setAndroidAdmobSingleMstatus(Boolean androidAdmobSingleMstatus) {
        AndroidAdmobSingleMstatus = androidAdmobSingleMstatus;
    }

    public Boolean getAndroidAdmobSingleCatfishBstatus() {
        return AndroidAdmobSingleCatfishBstatus;
    }

    public void setAndroidAdmobSingleCatfishBstatus(Boolean androidAdmobSingleCatfishBstatus) {
        AndroidAdmobSingleCatfishBstatus = androidAdmobSingleCatfishBstatus;
    }

    public Boolean getAndroidAdmobPostPageMstatus() {
        return AndroidAdmobPostPageMstatus;
    }

    public void setAndroidAdmobPostPageMstatus(Boolean androidAdmobPostPageMstatus) {
        AndroidAdmobPostPageMstatus = androidAdmobPostPageMstatus;
    }

    /**
     * Status fields for the five Android ad slots, each read by the matching status getter above.
     */
    public Boolean AndroidAdmobHomeFirstMstatus;
    public Boolean AndroidAdmobHomeCatfishBstatus;
    public Boolean AndroidAdmobSingleMstatus;
    public Boolean AndroidAdmobSingleCatfishBstatus;
    public Boolean AndroidAdmobPostPageMstatus;
    /**
     * AndroidFBInt is declared here but accessed by getAndroidFBInt and setAndroidFBInt much
     * earlier in the class.
     */
    public String AndroidFBInt;
    public String AndroidAdmobHomeFirstMType;
    public String AndroidAdmobHomeFirstMAcode;
    public String AndroidAdmobHomeFirstMDcode;
    public String AndroidAdmobHomeCatfishBType;
    public String AndroidAdmobHomeCatfishBAcode;
    public String AndroidAdmobHomeCatfishBDcode;
    public String AndroidAdmobSingleMType;
    public String AndroidAdmobSingleMAcode;
    public String AndroidAdmobSingleMDcode;
    public String AndroidAdmobSingleCatfishBType;
    public String AndroidAdmobSingleCatfishBAcode;
    public String AndroidAdmobSingleCatfishBDcode;
    /**
     * IOSAdmobHomeFirstMstatus is the only iOS ad field, and it has no Type, Acode or Dcode
     * counterparts.
     */
    public String IOSAdmobHomeFirstMstatus;
}
