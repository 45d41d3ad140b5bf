/*
 * Shows the movie list of a GetContentList as poster tiles, loading each image with Glide. Tapping
 * a tile's ripple layout opens DailymotionPlayer with only the permalink when the type is
 * "singleDM". Otherwise it opens VideoProfile with the poster, name, type, permalink, story, TV
 * poster and movie id as extras.
 */
package com.ixlevia.components.aryzap.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.ixlevia.components.R;
import com.ixlevia.components.aryzap.Activities.DailymotionPlayer;
import com.ixlevia.components.aryzap.Activities.VideoProfile;
import com.ixlevia.components.aryzap.Models.GetContentList;

public class AdapterDramasList extends RecyclerView.Adapter<AdapterDramasList.MyViewHolder> {

    private Context context;
    private GetContentList getContentList;
    private OnItemClickListener onItemClickListener;

    /**
     * The content object is kept by reference, so the tiles follow its movie list as it stands
     * when rows are bound.
     */
    public AdapterDramasList(GetContentList getContentList, Context context) {
        this.getContentList = getContentList;
        this.context = context;
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(AdapterDramasList.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View root = LayoutInflater.from(context).inflate(R.layout.aryzap_dramas_list_item, parent, false);
        return new MyViewHolder(root, onItemClickListener);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Captured final so the tap handler below acts on the movie bound at this position.
        final GetContentList.MovieList movie = getContentList.getMovieList().get(position);

        Glide.with(context)
                .load(movie.getPoster_url())
                .into(holder.imageView);

        // Taps are handled on the ripple layout, and a holder bound again replaces the previous
        // listener with one for its new movie.
        holder.lyt_parent.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // equals is called on the type, so each movie needs a non-null type. The early
                // return stops single videos from reaching the profile extras below.
                if (movie.getType().equals("singleDM")) {
                    Intent intent = new Intent(context, DailymotionPlayer.class);
                    intent.putExtra("vid", movie.getPermalink());
                    context.startActivity(intent);
                    return;
                }
                Intent intent = new Intent(context, VideoProfile.class);
                intent.putExtra("poster", movie.getPoster_url());
                intent.putExtra("title", movie.getName());
                intent.putExtra("type", movie.getType());
                intent.putExtra("link", movie.getPermalink());
                intent.putExtra("story", movie.getStory());
                // Unlike the poster extra, the cover carries the TV poster URL.
                intent.putExtra("cover", movie.getPosterForTv());
                intent.putExtra("muvi_id", movie.getMovie_id());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {

        // Counts the same list that onBindViewHolder indexes, so every position maps to a movie.
        return getContentList.getMovieList().size();

    }

    /**
     * Finds the poster image and the ripple layout that binding attaches the tap handler to.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        ImageView imageView;
        MaterialRippleLayout lyt_parent;
        OnItemClickListener onItemClickListener;

        public MyViewHolder(View v, OnItemClickListener onItemClickListener) {
            super(v);

            imageView = v.findViewById(R.id.image);
            lyt_parent = v.findViewById(R.id.lyt_parent);

            this.onItemClickListener = onItemClickListener;

        }

        @Override
        public void onClick(View v) {

            onItemClickListener.onItemClick(v, getAdapterPosition());

        }

    }

}
