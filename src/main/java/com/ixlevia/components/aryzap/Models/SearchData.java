/*
 * Holds one search response: an int code, an int offset, an item count kept as a String, and a
 * list of Search entries. Search is an inner class made only of string fields with getter and
 * setter pairs. There is no logic anywhere, so getters return the stored references directly and
 * setters store exactly what they receive. The int fields default to 0 and every other field is
 * null until it is set.
 */
package com.ixlevia.components.aryzap.Models;

import java.util.List;

/**
 * All fields are private, so unlike a class with public fields, access goes only through these
 * accessors.
 */
public class SearchData {
    private int code;
    private int offset;
    /**
     * item_count is a String while code and offset are ints, so a caller that needs a number must
     * parse it. Integer.parseInt throws NumberFormatException for null or non-numeric text.
     */
    private String item_count;
    private List<Search> search;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public String getItem_count() {
        return item_count;
    }

    public void setItem_count(String item_count) {
        this.item_count = item_count;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this object's contents. It is null until setSearch is called, so check for null before
     * iterating.
     */
    public List<Search> getSearch() {
        return search;
    }

    /**
     * Keeps the reference passed in; later changes the caller makes to that list are visible
     * through getSearch.
     */
    public void setSearch(List<Search> search) {
        this.search = search;
    }

    /**
     * Search is a non-static inner class, so constructing one needs an enclosing instance, as in
     * "data.new Search()". Each entry also holds a hidden reference to that SearchData.
     */
    public class Search {
        private String type;
        private String movie_id;

        public String getContent_subcategory_value() {
            return content_subcategory_value;
        }

        public void setContent_subcategory_value(String content_subcategory_value) {
            this.content_subcategory_value = content_subcategory_value;
        }

        public String getContent_category_value() {
            return content_category_value;
        }

        public void setContent_category_value(String content_category_value) {
            this.content_category_value = content_category_value;
        }

        /**
         * The category and subcategory values are separate fields, and neither getter derives one
         * from the other.
         */
        private String content_category_value;

        private String content_subcategory_value;
        private String is_episode;
        private String title;
        private String parent_content_title;
        private String content_title;
        private String play_btn;
        private String buy_btn;
        private String permalink;
        private String c_permalink;
        private String poster;
        /**
         * poster and posterForTv are distinct fields; getPoster never falls back to posterForTv,
         * or the reverse, when one is null.
         */
        private String posterForTv;

        public String getDefaultResolution() {
            return defaultResolution;
        }

        public void setDefaultResolution(String defaultResolution) {
            this.defaultResolution = defaultResolution;
        }

        public String getPosterForTv() {
            return posterForTv;
        }

        public void setPosterForTv(String posterForTv) {
            this.posterForTv = posterForTv;
        }

        public String getReviews() {
            return reviews;
        }

        public void setReviews(String reviews) {
            this.reviews = reviews;
        }

        public String getReviewsummary() {
            return reviewsummary;
        }

        public void setReviewsummary(String reviewsummary) {
            this.reviewsummary = reviewsummary;
        }

        public String getReviewformonly() {
            return reviewformonly;
        }

        public void setReviewformonly(String reviewformonly) {
            this.reviewformonly = reviewformonly;
        }

        /**
         * The review fields are plain strings. Nothing parses them as numbers, so any rating
         * arithmetic must convert them first.
         */
        private String reviewformonly;
        private String reviewsummary;
        private String reviews;
        private String defaultResolution;

        public String getContent_banner() {
            return content_banner;
        }

        public void setContent_banner(String content_banner) {
            this.content_banner = content_banner;
        }

        private String content_banner;

        public String getTrailer_is_converted() {
            return trailer_is_converted;
        }

        public void setTrailer_is_converted(String trailer_is_converted) {
            this.trailer_is_converted = trailer_is_converted;
        }

        public String getTrailer_url() {
            return trailer_url;
        }

        public void setTrailer_url(String trailer_url) {
            this.trailer_url = trailer_url;
        }

        /**
         * trailer_is_converted is a String rather than a boolean, so it has to be compared as
         * text.
         */
        private String trailer_url;
        private String trailer_is_converted;

        public String getContent_permalink() {
            return content_permalink;
        }

        public void setContent_permalink(String content_permalink) {
            this.content_permalink = content_permalink;
        }

        private String content_permalink;

        public String getDisplay_name() {
            return display_name;
        }

        public void setDisplay_name(String display_name) {
            this.display_name = display_name;
        }

        private String display_name;

        public String getShort_story() {
            return short_story;
        }

        public void setShort_story(String short_story) {
            this.short_story = short_story;
        }

        private String short_story;

        public String getStory() {
            return story;
        }

        public void setStory(String story) {
            this.story = story;
        }

        private String story;

        public String getFull_movie() {
            return full_movie;
        }

        public void setFull_movie(String full_movie) {
            this.full_movie = full_movie;
        }

        private String full_movie;

        /**
         * ppv_plan_id is declared apart from its accessors, which appear further down next to the
         * content type ids.
         */
        private String ppv_plan_id;

        public String getContent_type_id() {
            return content_type_id;
        }

        public void setContent_type_id(String content_type_id) {
            this.content_type_id = content_type_id;
        }

        public String getContent_types_id() {
            return content_types_id;
        }

        public void setContent_types_id(String content_types_id) {
            this.content_types_id = content_types_id;
        }

        public String getPpv_plan_id() {
            return ppv_plan_id;
        }

        public void setPpv_plan_id(String ppv_plan_id) {
            this.ppv_plan_id = ppv_plan_id;
        }

        /**
         * content_type_id and content_types_id are two separate fields despite their
         * near-identical names. Each accessor reads or writes only its own field, so setting one
         * leaves the other null.
         */
        private String content_type_id;
        private String content_types_id;
        /**
         * uniq_id is independent of movie_uniq_id and movie_stream_id, which are declared further
         * down; none of them is filled from another.
         */
        private String uniq_id;

        public String getMovie_uniq_id() {
            return movie_uniq_id;
        }

        public void setMovie_uniq_id(String movie_uniq_id) {
            this.movie_uniq_id = movie_uniq_id;
        }

        public String getMovie_stream_id() {
            return movie_stream_id;
        }

        public void setMovie_stream_id(String movie_stream_id) {
            this.movie_stream_id = movie_stream_id;
        }

        public String getUniq_id() {
            return uniq_id;
        }

        public void setUniq_id(String uniq_id) {
            this.uniq_id = uniq_id;
        }

        public String getRelease_date() {
            return release_date;
        }

        public void setRelease_date(String release_date) {
            this.release_date = release_date;
        }

        public String getCensor_rating() {
            return censor_rating;
        }

        public void setCensor_rating(String censor_rating) {
            this.censor_rating = censor_rating;
        }

        /**
         * release_date is kept as raw text with no date parsing, so its format is whatever was
         * stored.
         */
        private String release_date;
        private String censor_rating;
        private String movie_uniq_id;
        private String movie_stream_id;


        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public String getC_permalink() {
            return c_permalink;
        }

        public void setC_permalink(String c_permalink) {
            this.c_permalink = c_permalink;
        }


        public String getPermalink() {
            return permalink;
        }

        public void setPermalink(String permalink) {
            this.permalink = permalink;
        }


        public String getPlay_btn() {
            return play_btn;
        }

        public void setPlay_btn(String play_btn) {
            this.play_btn = play_btn;
        }

        public String getBuy_btn() {
            return buy_btn;
        }

        public void setBuy_btn(String buy_btn) {
            this.buy_btn = buy_btn;
        }


        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getParent_content_title() {
            return parent_content_title;
        }

        public void setParent_content_title(String parent_content_title) {
            this.parent_content_title = parent_content_title;
        }

        public String getContent_title() {
            return content_title;
        }

        public void setContent_title(String content_title) {
            this.content_title = content_title;
        }

        /**
         * Returns is_episode as a String, not a boolean, so callers must compare its text to
         * decide whether an entry is an episode.
         */
        public String getIs_episode() {
            return is_episode;
        }

        public void setIs_episode(String is_episode) {
            this.is_episode = is_episode;
        }


        public String getMovie_id() {
            return movie_id;
        }

        public void setMovie_id(String movie_id) {
            this.movie_id = movie_id;
        }


        /**
         * Returns type exactly as stored; there is no check against a fixed list of values, and it
         * is null until set.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
