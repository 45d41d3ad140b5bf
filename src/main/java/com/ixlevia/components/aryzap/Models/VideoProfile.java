package com.ixlevia.components.aryzap.Models;

import java.util.List;

/**
 * The episodes of one series. code 415 means the title has no episodes, 404 an unknown title.
 * Screens also round-trip this object (and single episodes) through Gson as intent extras.
 */
public class VideoProfile {
    private int code;
    public List<Episode> episode;

    public int getCode() {
        return code;
    }

    public List<Episode> getEpisode() {
        return episode;
    }

    public static class Episode {
        private String id;
        private String episode_title;
        // "H:MM:SS"
        private String video_duration;
        private String episode_number;
        private String episode_story;
        private String poster_url;
        private List<Resolution> resolution;

        public String getId() {
            return id;
        }

        public String getEpisode_title() {
            return episode_title;
        }

        public String getVideo_duration() {
            return video_duration;
        }

        public String getEpisode_number() {
            return episode_number;
        }

        public String getEpisode_story() {
            return episode_story;
        }

        public String getPoster_url() {
            return poster_url;
        }

        public List<Resolution> getResolution() {
            return resolution;
        }
    }

    /**
     * One playable rendition of an episode.
     */
    public static class Resolution {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
