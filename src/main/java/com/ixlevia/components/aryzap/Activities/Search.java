/*
 * Runs a title search each time the search field is submitted, sending the trimmed text with
 * MainPage.AuthToken to the search endpoint. The answer's entries are copied field by field into a
 * GetContentList, the shape the content-list screens use. A new AdapterDramasList then replaces
 * the grid's adapter, so each answer shows only its own results. Nothing changes when the query is
 * empty, the body is missing or the request fails.
 */
package com.ixlevia.components.aryzap.Activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevia.components.R;
import com.ixlevia.components.aryzap.Adapters.AdapterDramasList;
import com.ixlevia.components.aryzap.Api.ApiInterface;
import com.ixlevia.components.aryzap.Api.VPClient;
import com.ixlevia.components.aryzap.Models.GetContentList;
import com.ixlevia.components.aryzap.Models.SearchData;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Searches the titles for the submitted query and shows the results as posters that open their
 * title page.
 */
public class Search extends AppCompatActivity {
    private RecyclerView recyclerView;
    private Call<SearchData> searchCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aryzap_search);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        EditText searchField = findViewById(R.id.searchField);
        // Any editor action submits, whatever its action id. Returning true marks the action as
        // handled, so its default handling does not run.
        searchField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                search(v.getText().toString().trim());
                return true;
            }
        });
    }

    private void search(String query) {
        // An empty query is not sent.
        if (query.isEmpty()) {
            return;
        }
        ApiInterface apiInterface = VPClient.getClient().create(ApiInterface.class);
        // Each submit starts its own request and replaces this field. Every answer that arrives
        // sets the adapter, so the grid shows whichever answer came last.
        searchCall = apiInterface.searchData(MainPage.AuthToken, query);
        searchCall.enqueue(new Callback<SearchData>() {
            @Override
            public void onResponse(Call<SearchData> call, Response<SearchData> response) {
                // The entries become a content list so AdapterDramasList shows them and opens
                // their title page. An HTTP error response has no body and shows nothing.
                if (response.body() == null) {
                    return;
                }
                GetContentList results = new GetContentList();
                results.movieList = new ArrayList<>();
                // An answer with an empty search list gives an empty grid, which clears the
                // results of the previous search.
                for (SearchData.Search entry : response.body().getSearch()) {
                    GetContentList.MovieList movie = new GetContentList.MovieList();
                    movie.poster_url = entry.getPoster();
                    movie.name = entry.getTitle();
                    movie.type = entry.getType();
                    movie.permalink = entry.getPermalink();
                    movie.story = entry.getStory();
                    movie.posterForTv = entry.getPosterForTv();
                    movie.movie_id = entry.getMovie_id();
                    results.movieList.add(movie);
                }
                recyclerView.setAdapter(new AdapterDramasList(results, Search.this));
            }

            @Override
            public void onFailure(Call<SearchData> call, Throwable t) {
            }
        });
    }
}
