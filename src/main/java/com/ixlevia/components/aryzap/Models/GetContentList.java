package com.ixlevia.components.aryzap.Models;

import java.util.List;

/**
 * The titles of one content list (a "View All" page or a menu entry).
 */
public class GetContentList {
    public List<MovieList> movieList;

    public List<MovieList> getMovieList() {
        return movieList;
    }

    /**
     * One title. The fields are public because screens also build these from other answers.
     * For type "singleDM" the permalink is a Dailymotion video id.
     */
    public static class MovieList {
        public String poster_url;
        public String type;
        public String permalink;
        public String name;
        public String story;
        public String posterForTv;
        public String movie_id;

        public String getPoster_url() {
            return poster_url;
        }

        public String getType() {
            return type;
        }

        public String getPermalink() {
            return permalink;
        }

        public String getName() {
            return name;
        }

        public String getStory() {
            return story;
        }

        public String getPosterForTv() {
            return posterForTv;
        }

        public String getMovie_id() {
            return movie_id;
        }
    }
}
