/*
 * Lists the videos of one DailytionEpisode as rows, each with a title, description, Glide-loaded
 * thumbnail and watch-progress bar. isPlaylistVideoPlayer picks both the row layout and the host
 * activity. "no" inflates the profile item and asks VideoProfile for progress, while any other
 * value, null included, inflates the playlist card and asks ZAPPlayer. The context passed in must
 * be an instance of the matching activity for the cast during binding to succeed. Row taps go to
 * the registered OnItemClickListener with the adapter position.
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
import com.ixlevia.components.aryzap.Models.DailytionEpisode;

import io.realm.Realm;

public class AdapterDailymotionProfile extends RecyclerView.Adapter<AdapterDailymotionProfile.MyViewHolder> {

    private Context context;
    private DailytionEpisode dailytionEpisode;
    private Realm realm;
    private OnItemClickListener onItemClickListener;
    private String thumbnail;
    private String isPlaylistVideoPlayer = "no";


    public AdapterDailymotionProfile(DailytionEpisode dailytionEpisode, Context context, String isPlaylistVideoPlayer) {
        this.dailytionEpisode = dailytionEpisode;
        this.context = context;
        this.isPlaylistVideoPlayer = isPlaylistVideoPlayer;
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(AdapterDailymotionProfile.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Putting the constant first makes a null flag take the playlist branch instead of
        // throwing.
        if ("no".equals(isPlaylistVideoPlayer)) {
            View root = LayoutInflater.from(context).inflate(R.layout.aryzap_video_profile_item, parent, false);
            return new MyViewHolder(root, onItemClickListener);
        }
        else {
            View root = LayoutInflater.from(context).inflate(R.layout.aryzap_playlist_card, parent, false);
            return new MyViewHolder(root, onItemClickListener);
        }

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Binding reads the public list field, while getItemCount counts through getList, so
        // positions line up only while both refer to the same list.
        final DailytionEpisode.Video episode = dailytionEpisode.list.get(position);

        holder.name.setText(episode.getTitle());
        Glide.with(context)
                .load(episode.getThumbnail_url())
                .into(holder.imageView);

        holder.desc.setText(episode.getDescription());

        // The progress comes from the host activity by episode id, and the same flag that chose
        // the layout chooses the activity.
        int bar= 0;

        if ("no".equals(isPlaylistVideoPlayer)){
            bar = ((VideoProfile) context).getEpisodeWatchBar(episode.getId());
        }
        else {
            bar = ((ZAPPlayer) context).getEpisodeWatchBar(episode.getId());
        }

        // A maximum of 100 treats the returned value as a percentage, so 45 fills a little under
        // half the bar.
        holder.progressBar.setMax(100);
        holder.progressBar.setProgress(bar);

    }

    @Override
    public int getItemCount() {

        return dailytionEpisode.getList().size();

    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView name, desc;
        ImageView imageView;
        OnItemClickListener onItemClickListener;
        LinearLayout lyt_parent;
        ProgressBar progressBar;

        public MyViewHolder(View v, OnItemClickListener onItemClickListener) {
            super(v);

            // The whole row is the click target, so a tap anywhere on it reaches onClick below.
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

            // Forwards to the listener copied when this holder was built, so
            // setOnItemClickListener must come before the first holders are created.
            onItemClickListener.onItemClick(v, getAdapterPosition());

        }

    }

}
