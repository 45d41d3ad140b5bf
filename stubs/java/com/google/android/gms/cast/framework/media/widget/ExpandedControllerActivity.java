/*
 * Stand-in for the Cast SDK's expanded controller screen: there are no playback controls here,
 * only a TextView with the title of the media loaded on the current cast session (if any).
 */
package com.google.android.gms.cast.framework.media.widget;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

public class ExpandedControllerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        MediaInfo info = session != null ? session.getRemoteMediaClient().getMediaInfo() : null;
        if (info != null && info.getMetadata() != null) {
            TextView title = new TextView(this);
            title.setText(info.getMetadata().getString(MediaMetadata.KEY_TITLE));
            setContentView(title);
        }
    }
}
