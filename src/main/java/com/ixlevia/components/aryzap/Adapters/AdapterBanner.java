/*
 * Binds a list of Slider items to banner cards in a RecyclerView, filling each card's title,
 * tagline, button text and a Glide-loaded poster. Tapping the card's button branches on whether
 * its text contains "Live". Live items open ZAPPlayer with the permalink, or go straight to the
 * receiver through loadRemoteMedia and buildMediaInfo when a Cast device is already connected.
 * Every other item opens VideoProfile with its details as extras. The Cast context and session are
 * fetched on each live tap and kept in fields that loadRemoteMedia reads, so a tap must set the
 * session before casting can start. A tap on the whole card goes to the registered
 * OnItemClickListener with the adapter position.
 */
package com.ixlevia.components.aryzap.Adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.ixlevia.components.R;
import com.ixlevia.components.aryzap.Activities.VideoProfile;
import com.ixlevia.components.aryzap.Activities.ZAPPlayer;
import com.ixlevia.components.aryzap.Models.Slider;
import com.ixlevia.components.aryzap.Utils.ExpandControlsActivity;

import io.realm.Realm;

import java.util.List;

public class AdapterBanner extends RecyclerView.Adapter<AdapterBanner.MyViewHolder> {

    private Context context;
    private List<Slider> sliders;
    private Realm realm;
    private OnItemClickListener onItemClickListener;
    private String thumbnail;
    private String isPlaylistVideoPlayer = "no";
    /**
     * Both Cast fields are filled on each live button tap, and loadRemoteMedia reads mCastSession,
     * so that assignment has to happen before the call.
     */
    private CastContext mCastContext;
    private CastSession mCastSession;
    private SessionManagerListener<CastSession> mSessionManagerListener;


    /**
     * The list is held by reference, not copied, so later changes to it reach the adapter only
     * once the caller notifies it.
     */
    public AdapterBanner(List<Slider> sliders, Context context, String isPlaylistVideoPlayer) {
        this.sliders = sliders;
        this.context = context;
        this.isPlaylistVideoPlayer = isPlaylistVideoPlayer;
    }

    /**
     * Receives taps on a whole card with its view and adapter position. Set it before the first
     * holder is created, because each holder copies the listener at construction.
     */
    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(AdapterBanner.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // With attachToRoot false the RecyclerView adds the view itself, while the parent's layout
        // params still apply.
        View root = LayoutInflater.from(context).inflate(R.layout.aryzap_banner_main, parent, false);
        return new MyViewHolder(root, onItemClickListener);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Captured final so the button listener below uses this position's slider. A holder
        // rebound to another position gets a new listener that replaces the old one.
        final Slider slider = sliders.get(position);

        holder.name.setText(slider.getTitle());
        Glide.with(context)
                .load(slider.getPoster_url())
                .into(holder.imageView);

        holder.desc.setText(slider.getTagline());
        holder.explore.setText(slider.getBtnText());

        holder.explore.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The match is a case-sensitive substring test, so a button text of "Watch Live"
                // takes this branch and "live" does not.
                if (slider.getBtnText().contains("Live")){

                    // The shared context and current session are read at tap time rather than at
                    // bind time, so the state matches the device at the moment of the tap.
                    mCastContext = CastContext.getSharedInstance(context);
                    mCastSession = mCastContext.getSessionManager().getCurrentCastSession();

                    Intent playerIntent = new Intent(context, ZAPPlayer.class);

                    int state = mCastContext.getCastState();

                    // The three not-connected states start the local player with the same extras.
                    // Only CONNECTED casts, and any other state does nothing.
                    switch (state) {
                        case CastState.NO_DEVICES_AVAILABLE:
                            playerIntent.putExtra("videoData", "ost");
                            playerIntent.putExtra("isLive", "True");
                            playerIntent.putExtra("single-ost", slider.getPermalink());
                            context.startActivity(playerIntent);

                            break;
                        case CastState.NOT_CONNECTED:
                            playerIntent.putExtra("videoData", "ost");
                            playerIntent.putExtra("isLive", "True");
                            playerIntent.putExtra("single-ost", slider.getPermalink());
                            context.startActivity(playerIntent);

                            break;
                        case CastState.CONNECTING:
                            playerIntent.putExtra("videoData", "ost");
                            playerIntent.putExtra("isLive", "True");
                            playerIntent.putExtra("single-ost", slider.getPermalink());
                            context.startActivity(playerIntent);

                            break;
                        // The Cast title comes from getCastTitle, and the poster and tagline
                        // become the thumbnail and subtitle. No activity starts here, because the
                        // status callback in loadRemoteMedia opens the expanded controls.
                        case CastState.CONNECTED: // if already connected to cast just cast without intenting
                            loadRemoteMedia(0, true, position, slider.getPermalink(), slider.getCastTitle(), slider.getPoster_url(), slider.getTagline());
                            break;
                        default:
                            break;
                    }
                }
                else {
                    // Non-live items open the profile screen. The poster URL fills both the poster
                    // and cover extras, and muvi_id is sent empty.
                    Intent intent = new Intent(context, VideoProfile.class);
                    intent.putExtra("poster", slider.getPoster_url());
                    intent.putExtra("title", slider.getTitle());
                    intent.putExtra("type", slider.getType());
                    intent.putExtra("link", slider.getPermalink());
                    intent.putExtra("story", slider.getStory());
                    intent.putExtra("cover", slider.getPoster_url());
                    intent.putExtra("muvi_id", "");
                    context.startActivity(intent);
                }

            }
        });

    }

    @Override
    public int getItemCount() {

        // The size is read from the shared list on each call, so it always matches what
        // onBindViewHolder indexes.
        return sliders.size();

    }

    /**
     * The whole item view is the click target for the listener, separate from the explore button,
     * whose listener is set during binding.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView name;
        TextView desc;
        ImageView imageView;
        OnItemClickListener onItemClickListener;
        Button explore;
        LinearLayout lyt_parent;

        public MyViewHolder(View v, OnItemClickListener onItemClickListener) {
            super(v);

            v.setOnClickListener(this);
            name = v.findViewById(R.id.title);
            desc = v.findViewById(R.id.tagline);
            imageView = v.findViewById(R.id.imageView);
            explore = v.findViewById(R.id.explore);

            this.onItemClickListener = onItemClickListener;

        }

        @Override
        public void onClick(View v) {

            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while an item is removed
            // or a layout is pending, and that value is passed on unchanged.
            onItemClickListener.onItemClick(v, getAdapterPosition());

        }

    }

    /**
     * position is the start time handed to setCurrentTime, and adapterPosition is the adapter
     * position. If there is no current session, the method quietly does nothing.
     */
    public void loadRemoteMedia(int position, boolean autoPlay, final int adapterPosition, final String url, final String title, final String thumb, final String subtitle) {
        if (mCastSession == null) {
            return;
        }
        final RemoteMediaClient remoteMediaClient = mCastSession.getRemoteMediaClient();
        // Fires on the first status update after registration, opens the expanded-controls screen
        // once, then unregisters itself so later updates do not start it again.
        remoteMediaClient.registerCallback(new RemoteMediaClient.Callback(){
            @Override
            public void onStatusUpdated() {
                Intent intent = new Intent(context, ExpandControlsActivity.class);

                context.startActivity(intent);
                remoteMediaClient.unregisterCallback(this);
            }
        });

        // load runs after the callback is registered, so the status change it causes is not
        // missed. From the live button the start time is 0 and autoplay is on.
        remoteMediaClient.load(new MediaLoadRequestData.Builder()
                .setMediaInfo(buildMediaInfo(adapterPosition,url,title,thumb,subtitle))
                .setAutoplay(autoPlay)
                .setCurrentTime(position).build());
    }

    /**
     * index is accepted but not read. The same thumbnail is added twice, so both image slots that
     * a receiver may pick from hold one picture. Only the live button comes here, so the stream is
     * described as a live HLS stream.
     */
    private static MediaInfo buildMediaInfo(int index, String url, String title, String thumb, String subtitle) {

        // Only title, subtitle and images are filled in the metadata.
        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, subtitle);
        movieMetadata.putString(MediaMetadata.KEY_TITLE, title);
        movieMetadata.addImage(new WebImage(Uri.parse(thumb)));
        movieMetadata.addImage(new WebImage(Uri.parse(thumb)));

        // The URL passed in becomes the content id that the receiver loads.
        return new MediaInfo.Builder(url)
                .setStreamType(MediaInfo.STREAM_TYPE_LIVE).setContentType("application/x-mpegurl")
                .setMetadata(movieMetadata)
                .build();
    }

}
