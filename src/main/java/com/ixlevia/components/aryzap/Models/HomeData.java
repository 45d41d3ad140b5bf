package com.ixlevia.components.aryzap.Models;

import java.util.List;

/**
 * The home screen's answer: ten sections of videos (videosData) and a slide show list.
 * Gson fills the public fields from the JSON keys of the same names.
 */
public class HomeData {
    public List<VideosData> videosData;
    public List<SliderShow> SliderShow;

    /**
     * One home section: a heading and its videos.
     */
    public static class VideosData {
        private String title;
        private List<Videos> videos;

        public String getTitle() {
            return title;
        }

        public List<Videos> getVideos() {
            return videos;
        }

        /**
         * One tile of a section. link is a permalink, a stream URL or a Dailymotion id,
         * depending on type.
         */
        public static class Videos {
            private String name;
            private String cover_url;
            private String type;
            private String link;
            private String poster_urltv;
            private String story;
            private String muvi_uniq_id;

            public String getName() {
                return name;
            }

            public String getCover_url() {
                return cover_url;
            }

            public String getType() {
                return type;
            }

            public String getLink() {
                return link;
            }

            public String getPoster_urltv() {
                return poster_urltv;
            }

            public String getStory() {
                return story;
            }

            public String getMuvi_uniq_id() {
                return muvi_uniq_id;
            }
        }
    }

    /**
     * Slide show entry; the app reads nothing from it.
     */
    public static class SliderShow {
    }
}
