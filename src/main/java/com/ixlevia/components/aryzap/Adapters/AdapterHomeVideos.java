/*
 * Renders one row of the home screen. index picks a section inside HomeData.videosData, and each
 * position is a video in that section, shown as a name and a Glide-loaded cover. Tapping the image
 * sorts by type. Types containing "live" go to ZAPPlayer, or straight to the receiver through
 * loadRemoteMedia and buildMediaInfo when a Cast device is connected. "singleDM" opens
 * DailymotionPlayer, and anything else opens VideoProfile with the video's details. The Cast
 * context and session are looked up on each live tap and kept in fields that loadRemoteMedia
 * reads, so a tap has to run first for casting to start.
 */
package com.ixlevia.components.aryzap.Adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.ixlevia.components.aryzap.Activities.DailymotionPlayer;
import com.ixlevia.components.aryzap.Activities.VideoProfile;
import com.ixlevia.components.aryzap.Activities.ZAPPlayer;
import com.ixlevia.components.aryzap.Models.HomeData;
import com.ixlevia.components.aryzap.Utils.ExpandControlsActivity;

public class AdapterHomeVideos extends RecyclerView.Adapter<AdapterHomeVideos.MyViewHolder> {

    private Context context;
    public HomeData homeData;
    private OnItemClickListener onItemClickListener;
    /**
     * Set at construction. Binding and counting both index videosData with it, so it must lie
     * within that list's range.
     */
    private int index;
    private String thumbnail;
    private String layout;
    private CastContext mCastContext;
    private CastSession mCastSession;
    private SessionManagerListener<CastSession> mSessionManagerListener;

    /**
     * HomeData is held by reference, and its videosData is public, so any change there shows only
     * after the adapter is notified.
     */
    public AdapterHomeVideos(HomeData homeData, Context context, int index, String layout) {
        this.homeData = homeData;
        this.context = context;
        this.index = index;
        this.layout = layout;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(AdapterHomeVideos.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // equals is called on layout, so the constructor must be given a non-null string.
        if (layout.equals("list")) {
            final View root = LayoutInflater.from(context).inflate(R.layout.item_snap_basic, parent, false);
            return new MyViewHolder(root, onItemClickListener);
        }
        else {
            final View root = LayoutInflater.from(context).inflate(R.layout.item_snap_basic, parent, false);
            return new MyViewHolder(root, onItemClickListener);
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Two lookups: index selects the section and position selects the video within it. For
        // example, index 2 and position 0 give the first video of the third section.
        final HomeData.VideosData.Videos dataHome = homeData.videosData.get(index).getVideos().get(position);

        holder.name.setText(dataHome.getName());

        Glide.with(context)
                .load(dataHome.getCover_url())
                .into(holder.imageView);

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The checks run in order, so a type containing "live" is never compared with
                // "singleDM". contains is case-sensitive, so a type of "Live" falls through to the
                // profile branch.
                if (dataHome.getType().contains("live")){

                    // Looked up at tap time so the cast state matches the device at the moment of
                    // the tap.
                    mCastContext = CastContext.getSharedInstance(context);
                    mCastSession = mCastContext.getSessionManager().getCurrentCastSession();

                    Intent playerIntent = new Intent(context, ZAPPlayer.class);

                    int state = mCastContext.getCastState();

                    // NO_DEVICES_AVAILABLE, NOT_CONNECTED and CONNECTING all play locally in
                    // ZAPPlayer with the same extras, and any unlisted state does nothing.
                    switch (state) {
                        case CastState.NO_DEVICES_AVAILABLE:
                            playerIntent.putExtra("videoData", "ost");
                            playerIntent.putExtra("isLive", "True");
                            playerIntent.putExtra("single-ost", dataHome.getLink());
                            context.startActivity(playerIntent);

                            break;
                        case CastState.NOT_CONNECTED:
                            playerIntent.putExtra("videoData", "ost");
                            playerIntent.putExtra("isLive", "True");
                            playerIntent.putExtra("single-ost", dataHome.getLink());
                            context.startActivity(playerIntent);

                            break;
                        case CastState.CONNECTING:
                            playerIntent.putExtra("videoData", "ost");
                            playerIntent.putExtra("isLive", "True");
                            playerIntent.putExtra("single-ost", dataHome.getLink());
                            context.startActivity(playerIntent);

                            break;
                        case CastState.CONNECTED: // if already connected to cast just cast without intenting
                            // Starts at 0 with autoplay on. The TV poster becomes the cast
                            // thumbnail and the story the subtitle, and the expanded controls are
                            // opened by the callback rather than here.
                            loadRemoteMedia(0, true, position, dataHome.getLink(), dataHome.getName(), dataHome.getPoster_urltv(), dataHome.getStory());
                            break;
                        default:
                            break;
                    }
                }
                else if (dataHome.getType().equals("singleDM")) {
                    Intent intent = new Intent(context, DailymotionPlayer.class);
                    intent.putExtra("vid", dataHome.getLink());
                    context.startActivity(intent);
                }
                else {
                    // The poster extra carries the cover URL, the cover extra carries the TV
                    // poster URL, and muvi_id is the video's unique id.
                    Intent intent = new Intent(context, VideoProfile.class);
                    intent.putExtra("poster", dataHome.getCover_url());
                    intent.putExtra("title", dataHome.getName());
                    intent.putExtra("type", dataHome.getType());
                    intent.putExtra("link", dataHome.getLink());
                    intent.putExtra("story", dataHome.getStory());
                    intent.putExtra("cover", dataHome.getPoster_urltv());
                    intent.putExtra("muvi_id", dataHome.getMuvi_uniq_id());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {

        // Must match the lookup in onBindViewHolder so every position maps to a video in the same
        // section.
        return homeData.videosData.get(index).getVideos().size();

    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView name, brief;
        ImageView imageView;
        OnItemClickListener onItemClickListener;

        public MyViewHolder(View v, OnItemClickListener onItemClickListener) {
            super(v);

            name = v.findViewById(R.id.name);
            brief = v.findViewById(R.id.brief);
            imageView = v.findViewById(R.id.image);

            this.onItemClickListener = onItemClickListener;

        }

        @Override
        public void onClick(View v) {

            onItemClickListener.onItemClick(v, getAdapterPosition());

        }

    }

    /**
     * Returns at once unless a live tap has stored a current session. position is the start time
     * in the request, and adapterPosition is passed on to buildMediaInfo.
     */
    public void loadRemoteMedia(int position, boolean autoPlay, final int adapterPosition, final String url, final String title, final String thumb, final String subtitle) {
        if (mCastSession == null) {
            return;
        }
        final RemoteMediaClient remoteMediaClient = mCastSession.getRemoteMediaClient();
        // Registered before load so the status change that load causes is caught. The callback
        // opens the expanded controls once and then removes itself.
        remoteMediaClient.registerCallback(new RemoteMediaClient.Callback(){
            @Override
            public void onStatusUpdated() {
                Intent intent = new Intent(context, ExpandControlsActivity.class);

                context.startActivity(intent);
                remoteMediaClient.unregisterCallback(this);
            }
        });

        // autoPlay and the start time go into the load request, not into the MediaInfo.
        remoteMediaClient.load(new MediaLoadRequestData.Builder()
                .setMediaInfo(buildMediaInfo(adapterPosition,url,title,thumb,subtitle))
                .setAutoplay(autoPlay)
                .setCurrentTime(position).build());
    }

    /**
     * index is unused. The thumbnail is parsed into two identical images. Only live links come
     * here, so the stream is described as a live HLS stream.
     */
    private static MediaInfo buildMediaInfo(int index, String url, String title, String thumb, String subtitle) {

        // Title and subtitle are the only text fields set on the metadata.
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
