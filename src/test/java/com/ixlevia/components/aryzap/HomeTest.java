package com.ixlevia.components.aryzap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ixlevia.components.R;
import com.ixlevia.components.aryzap.Activities.MainPage;
import com.ixlevia.components.aryzap.Activities.aryzap_splash;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTestCase {

    @Test
    public void splashOpensMainPageAfterTwoSecondsAndFinishes() {
        aryzap_splash splash = Robolectric.buildActivity(aryzap_splash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(next(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(MainPage.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeShowsSections() {
        Robolectric.buildActivity(aryzap_splash.class).setup();
        MainPage home = start(MainPage.class, new Intent());
        TextView ten = home.findViewById(R.id.headingTen);
        waitFor(() -> ten.getText().length() > 0);
        assertEquals("Top Shows", ten.getText().toString());
    }
}
