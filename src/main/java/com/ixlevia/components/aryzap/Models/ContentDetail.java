package com.ixlevia.components.aryzap.Models;

/**
 * Detail of one title: its id, name and playable URLs, and its rating as text (e.g. "3.5").
 */
public class ContentDetail {
    public Movie movie;
    private String rating;

    public String getRating() {
        return rating;
    }

    /**
     * A URL the title lacks is "".
     */
    public static class Movie {
        private String id;
        private String name;
        private String movieUrl;
        private String trailerUrl;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMovieUrl() {
            return movieUrl;
        }

        public String getTrailerUrl() {
            return trailerUrl;
        }
    }
}
