package com.ixlevia.components.aryzap.Models;

import java.util.List;

/**
 * One episode, read back by Gson from the JSON of a VideoProfile.Episode, so the field names
 * match that class.
 */
public class SingleVideo {
    private String id;
    private String episode_title;
    private String video_duration;
    private List<VideoProfile.Resolution> resolution;

    public String getId() {
        return id;
    }

    public String getEpisode_title() {
        return episode_title;
    }

    public String getVideo_duration() {
        return video_duration;
    }

    public List<VideoProfile.Resolution> getResolution() {
        return resolution;
    }
}
