package com.ixlevia.components.aryzap.Models;

/**
 * One banner of the home slider. A btnText containing "Live" marks a live stream whose
 * permalink is the stream URL; otherwise permalink names a title.
 */
public class Slider {
    private String title;
    private String poster_url;
    private String tagline;
    private String btnText;
    private String permalink;
    private String castTitle;
    private String type;
    private String story;

    public String getTitle() {
        return title;
    }

    public String getPoster_url() {
        return poster_url;
    }

    public String getTagline() {
        return tagline;
    }

    public String getBtnText() {
        return btnText;
    }

    public String getPermalink() {
        return permalink;
    }

    public String getCastTitle() {
        return castTitle;
    }

    public String getType() {
        return type;
    }

    public String getStory() {
        return story;
    }
}
