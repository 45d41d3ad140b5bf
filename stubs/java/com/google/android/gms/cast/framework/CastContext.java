/*
 * Stand-in for the Cast SDK's CastContext: no cast device exists here, so the state stays
 * NO_DEVICES_AVAILABLE with no session unless a test calls setCastState().
 */
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class CastContext {
    private static CastContext instance;

    private final SessionManager sessionManager = new SessionManager();
    private final List<CastStateListener> stateListeners = new ArrayList<CastStateListener>();
    private int castState = CastState.NO_DEVICES_AVAILABLE;
    private int sessionCount;

    private CastContext() {
    }

    /** One instance per process. */
    public static synchronized CastContext getSharedInstance(Context context) {
        if (instance == null) {
            instance = new CastContext();
        }
        return instance;
    }

    public int getCastState() {
        return castState;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public void addCastStateListener(CastStateListener listener) {
        if (listener != null && !stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }

    public void removeCastStateListener(CastStateListener listener) {
        stateListeners.remove(listener);
    }

    /**
     * Test hook: simulates a cast device. CONNECTED starts a session (if none) and reports
     * onSessionStarted; any other state ends the session (onSessionEnded if there was one).
     * Then every CastStateListener gets onCastStateChanged(state).
     */
    public void setCastState(int state) {
        castState = state;
        if (state == CastState.CONNECTED) {
            if (sessionManager.getCurrentCastSession() == null) {
                sessionCount++;
                sessionManager.startSession(new CastSession("session-" + sessionCount));
            }
        } else {
            sessionManager.endSession();
        }
        for (CastStateListener l : new ArrayList<CastStateListener>(stateListeners)) {
            l.onCastStateChanged(state);
        }
    }
}
