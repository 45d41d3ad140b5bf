/*
 * Realm row for one favourite title. Favorites copies each field into a grid item, with cover
 * becoming posterForTv and muvi_id becoming movie_id.
 */
package com.ixlevia.components.aryzap.DBModels;

import io.realm.RealmObject;

/**
 * A title the user marked as favourite, keyed by its link.
 */
public class FavouriteList extends RealmObject {
    /**
     * Favorites reads this back as the grid item's movie_id.
     */
    private String muvi_id;
    private String title;
    private String link;
    /**
     * Favorites reads this back as posterForTv, while poster below becomes poster_url.
     */
    private String cover;
    private String poster;
    private String story;
    private String type;

    public String getMuvi_id() {
        return muvi_id;
    }

    public void setMuvi_id(String muvi_id) {
        this.muvi_id = muvi_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getStory() {
        return story;
    }

    public void setStory(String story) {
        this.story = story;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
