/*
 * Binds the episodes of one series to RecyclerView rows. The isPlaylistVideoPlayer flag picks both
 * the row layout and the host activity. Each bind fills the title, story and Glide-loaded poster,
 * and asks the host for that episode's watch bar on a 0–100 scale. Taps go, with the adapter
 * position, to the listener given to setOnItemClickListener. Each view holder copies that listener
 * when it is created, so it must be set before the first rows are made.
 */
package com.ixlevia.components.aryzap.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixlevia.components.R;
import com.ixlevia.components.aryzap.Activities.VideoProfile;
import com.ixlevia.components.aryzap.Activities.ZAPPlayer;

/**
 * Lists the episodes of one series, on the title page ("no") or as the player's playlist strip
 * (any other value), with a watch bar for each episode taken from the host screen.
 */
public class AdapterVideoProfile extends RecyclerView.Adapter<AdapterVideoProfile.MyViewHolder> {

    private Context context;
    private com.ixlevia.components.aryzap.Models.VideoProfile videoProfile;
    private OnItemClickListener onItemClickListener;
    /**
     * Compared by value: exactly "no" means the title page, and any other string, null included,
     * means the player.
     */
    private String isPlaylistVideoPlayer = "no";

    public AdapterVideoProfile(com.ixlevia.components.aryzap.Models.VideoProfile videoProfile, Context context, String isPlaylistVideoPlayer) {
        this.videoProfile = videoProfile;
        this.context = context;
        this.isPlaylistVideoPlayer = isPlaylistVideoPlayer;
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(AdapterVideoProfile.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // This uses the same test as the bind step, and the flag is only set in the constructor,
        // so layout and host cast agree.
        int layout = "no".equals(isPlaylistVideoPlayer) ? R.layout.aryzap_video_profile_item : R.layout.aryzap_playlist_card;
        View root = LayoutInflater.from(context).inflate(layout, parent, false);
        return new MyViewHolder(root, onItemClickListener);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        final com.ixlevia.components.aryzap.Models.VideoProfile.Episode episode = videoProfile.getEpisode().get(position);

        holder.name.setText(episode.getEpisode_title());
        Glide.with(context)
                .load(episode.getPoster_url())
                .into(holder.imageView);

        holder.desc.setText(episode.getEpisode_story());

        // The host screen is the one the flag names, as in AdapterDailymotionProfile.
        int bar;
        if ("no".equals(isPlaylistVideoPlayer)){
            // A context that is not a VideoProfile here, or not a ZAPPlayer below, throws
            // ClassCastException on the first bind.
            bar = ((VideoProfile) context).getEpisodeWatchBar(episode.getId());
        }
        else {
            bar = ((ZAPPlayer) context).getEpisodeWatchBar(episode.getId());
        }

        // With a maximum of 100, a bar value of 50 fills half the row's bar, and values above 100
        // show as full.
        holder.progressBar.setMax(100);
        holder.progressBar.setProgress(bar);

    }

    @Override
    public int getItemCount() {

        // Rows map one to one onto getEpisode() positions, which is why the bind step can index
        // the list with the position directly.
        return videoProfile.getEpisode().size();

    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView name, desc;
        ImageView imageView;
        OnItemClickListener onItemClickListener;
        LinearLayout lyt_parent;
        ProgressBar progressBar;

        public MyViewHolder(View v, OnItemClickListener onItemClickListener) {
            super(v);

            v.setOnClickListener(this);
            name = v.findViewById(R.id.name);
            desc = v.findViewById(R.id.description);
            imageView = v.findViewById(R.id.poster);
            lyt_parent = v.findViewById(R.id.lyt_parent);
            progressBar = v.findViewById(R.id.probar);

            this.onItemClickListener = onItemClickListener;

        }

        @Override
        public void onClick(View v) {

            // During a removal or rebind the position can be NO_POSITION (-1), and the listener
            // receives that value unchanged.
            onItemClickListener.onItemClick(v, getAdapterPosition());

        }

    }

}
