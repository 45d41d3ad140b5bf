/*
 * Builds a poster grid from the FavouriteList rows stored in the default Realm. The layout and
 * grid are set once in onCreate, but the rows are read again on each onResume. Each row is copied
 * field by field into a GetContentList, so AdapterDramasList shows favourites the same way it
 * shows server lists, and a fresh adapter replaces the old one.
 */
package com.ixlevia.components.aryzap.Activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevia.components.R;
import com.ixlevia.components.aryzap.Adapters.AdapterDramasList;
import com.ixlevia.components.aryzap.DBModels.FavouriteList;
import com.ixlevia.components.aryzap.Models.GetContentList;

import io.realm.Realm;

import java.util.ArrayList;

/**
 * Shows the stored favourites as posters; a tap reopens the title page with the stored extras.
 */
public class Favorites extends AppCompatActivity {
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the content list layout, which supplies both the title text and the recycler
        // view.
        setContentView(R.layout.aryzap_dramas_list);
        ((TextView) findViewById(R.id.title)).setText("Favorites");
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so a favourite removed on the title page is gone on return.
        GetContentList favourites = new GetContentList();
        favourites.movieList = new ArrayList<>();
        // Rows come back in Realm's stored order. With no favourites the list is empty and the
        // grid shows nothing.
        for (FavouriteList row : Realm.getDefaultInstance().where(FavouriteList.class).findAll()) {
            GetContentList.MovieList movie = new GetContentList.MovieList();
            movie.poster_url = row.getPoster();
            movie.name = row.getTitle();
            movie.type = row.getType();
            movie.permalink = row.getLink();
            movie.story = row.getStory();
            movie.posterForTv = row.getCover();
            movie.movie_id = row.getMuvi_id();
            favourites.movieList.add(movie);
        }
        recyclerView.setAdapter(new AdapterDramasList(favourites, this));
    }
}
