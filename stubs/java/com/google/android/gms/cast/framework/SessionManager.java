/*
 * Stand-in for the Cast SDK's SessionManager: holds the current CastSession (set by CastContext)
 * and tells the registered listeners when it starts or ends.
 */
package com.google.android.gms.cast.framework;

import java.util.ArrayList;
import java.util.List;

public class SessionManager {
    private final List<SessionManagerListener<CastSession>> listeners =
            new ArrayList<SessionManagerListener<CastSession>>();
    private CastSession currentSession;

    SessionManager() {
    }

    public CastSession getCurrentCastSession() {
        return currentSession;
    }

    public void addSessionManagerListener(SessionManagerListener<CastSession> listener,
            Class<CastSession> sessionClass) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeSessionManagerListener(SessionManagerListener<CastSession> listener,
            Class<CastSession> sessionClass) {
        listeners.remove(listener);
    }

    /** Makes session current and reports onSessionStarted. */
    void startSession(CastSession session) {
        currentSession = session;
        for (SessionManagerListener<CastSession> l : new ArrayList<SessionManagerListener<CastSession>>(listeners)) {
            l.onSessionStarted(session, session.getSessionId());
        }
    }

    /** Drops the current session, reporting onSessionEnded if there was one. */
    void endSession() {
        CastSession ended = currentSession;
        currentSession = null;
        if (ended == null) {
            return;
        }
        for (SessionManagerListener<CastSession> l : new ArrayList<SessionManagerListener<CastSession>>(listeners)) {
            l.onSessionEnded(ended, 0);
        }
    }
}
