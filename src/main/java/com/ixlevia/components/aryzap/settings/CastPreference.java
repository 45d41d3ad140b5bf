/*
 * Shows one text view, built in code, reading "Version " plus the installed package's version
 * name.
 */
package com.ixlevia.components.aryzap.settings;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The settings screen opened from the toolbar. It shows the app's version.
 */
public class CastPreference extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView version = new TextView(this);
        // If the lookup fails, the trace is printed and the view is still set as content, with no
        // text.
        try {
            version.setText("Version " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        setContentView(version);
    }
}
