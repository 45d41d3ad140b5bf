/*
 * Shows the text held in the static MainPage.FormMSg, which must be set before this screen opens
 * or the message is blank. The close button only finishes the activity, returning to the screen
 * that started it.
 */
package com.ixlevia.components.aryzap.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixlevia.components.R;

/**
 * Shows the remote settings' form message until it is closed.
 */
public class FormPopup extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aryzap_form_popup);
        ((TextView) findViewById(R.id.formMsg)).setText(MainPage.FormMSg);
        findViewById(R.id.closeForm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
