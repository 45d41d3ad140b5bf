/*
 * Builds a plain list screen from the five label/value pairs held in static fields on MainPage.
 * Pairs whose label is empty or null are dropped. Labels and values are appended together, so one
 * position indexes both lists. A tap opens DramasList with the value as its permalink and the
 * label as its title.
 */
package com.ixlevia.components.aryzap.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the non-empty menu labels of the remote settings; each opens the content list of its
 * value.
 */
public class Menu extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each row pairs a label with its value, and the order here is the order shown on screen.
        String[][] menus = {
                {MainPage.Menu_1, MainPage.Menu_value_1},
                {MainPage.Menu_2, MainPage.Menu_value_2},
                {MainPage.Menu_3, MainPage.Menu_value_3},
                {MainPage.Menu_4, MainPage.Menu_value_4},
                {MainPage.Menu_5, MainPage.Menu_value_5}};
        final List<String> labels = new ArrayList<>();
        final List<String> values = new ArrayList<>();
        for (String[] menu : menus) {
            // Only the label is checked, so a shown entry can still carry an empty or null value.
            // For example, if only Menu_2 and Menu_4 have labels, position 1 maps to Menu_value_4.
            if (!TextUtils.isEmpty(menu[0])) {
                labels.add(menu[0]);
                values.add(menu[1]);
            }
        }
        ListView menuList = new ListView(this);
        menuList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
        menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Menu.this, DramasList.class);
                intent.putExtra("permalink", values.get(position));
                intent.putExtra("title", labels.get(position));
                startActivity(intent);
            }
        });
        setContentView(menuList);
    }
}
