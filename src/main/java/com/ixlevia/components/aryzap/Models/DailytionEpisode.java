/*
 * Gson model for the Dailymotion playlist call. That request asks only for id, title,
 * thumbnail_url and description, so those are the only fields each Video holds.
 */
package com.ixlevia.components.aryzap.Models;

import java.util.List;

/**
 * The videos of one Dailymotion playlist, as the Dailymotion API lists them.
 */
public class DailytionEpisode {
    /**
     * Gson leaves this null when the answer has no "list" key.
     */
    public List<Video> list;

    public List<Video> getList() {
        return list;
    }

    public static class Video {
        private String id;
        private String title;
        private String thumbnail_url;
        private String description;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getThumbnail_url() {
            return thumbnail_url;
        }

        public String getDescription() {
            return description;
        }
    }
}
