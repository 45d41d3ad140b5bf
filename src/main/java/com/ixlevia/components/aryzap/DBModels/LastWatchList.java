/*
 * Realm row for one episode's watch history. The watched position is a long count while the length
 * is a string, so working out a percentage means parsing the string into the same unit first.
 */
package com.ixlevia.components.aryzap.DBModels;

import io.realm.RealmObject;

/**
 * Watch history of one episode: how far it was watched (ms) and its length ("H:MM:SS").
 */
public class LastWatchList extends RealmObject {
    private String ep_id;
    private String ep_title;
    /**
     * Milliseconds; a long field starts at 0 until it is set.
     */
    private long ep_watch_duration;
    private String ep_duration;

    public String getEp_id() {
        return ep_id;
    }

    public void setEp_id(String ep_id) {
        this.ep_id = ep_id;
    }

    public String getEp_title() {
        return ep_title;
    }

    public void setEp_title(String ep_title) {
        this.ep_title = ep_title;
    }

    public long getEp_watch_duration() {
        return ep_watch_duration;
    }

    public void setEp_watch_duration(long ep_watch_duration) {
        this.ep_watch_duration = ep_watch_duration;
    }

    public String getEp_duration() {
        return ep_duration;
    }

    public void setEp_duration(String ep_duration) {
        this.ep_duration = ep_duration;
    }
}
