/*
 * Opens a three-column poster grid, then asks the video platform for the content list named by the
 * intent's permalink, sending the shared MainPage.AuthToken with it. The answer arrives on
 * Retrofit's callback and is handed whole to a new AdapterDramasList. Until an answer with a body
 * arrives the grid stays empty, and it also stays empty if the request fails.
 */
package com.ixlevia.components.aryzap.Activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevia.components.R;
import com.ixlevia.components.aryzap.Adapters.AdapterDramasList;
import com.ixlevia.components.aryzap.Api.ApiInterface;
import com.ixlevia.components.aryzap.Api.VPClient;
import com.ixlevia.components.aryzap.Models.GetContentList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the posters of the content list named by the "permalink" extra, under the "title" extra.
 */
public class DramasList extends AppCompatActivity {
    private RecyclerView recyclerView;
    private Call<GetContentList> contentListCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aryzap_dramas_list);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        recyclerView = findViewById(R.id.recycler_view);
        // Three posters per row; Favorites and Search use the same grid with the same adapter.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        ApiInterface apiInterface = VPClient.getClient().create(ApiInterface.class);
        // Both values are passed as given. A missing "permalink" extra is null, and Retrofit
        // leaves a null query parameter out of the URL.
        contentListCall = apiInterface.getContentList(MainPage.AuthToken, getIntent().getStringExtra("permalink"));
        contentListCall.enqueue(new Callback<GetContentList>() {
            @Override
            public void onResponse(Call<GetContentList> call, Response<GetContentList> response) {
                // An HTTP error response has no body; the grid then stays empty.
                if (response.body() == null) {
                    return;
                }
                // The adapter is created only here, after the answer arrives, so nothing is bound
                // before the list exists.
                recyclerView.setAdapter(new AdapterDramasList(response.body(), DramasList.this));
            }

            @Override
            public void onFailure(Call<GetContentList> call, Throwable t) {
            }
        });
    }
}
