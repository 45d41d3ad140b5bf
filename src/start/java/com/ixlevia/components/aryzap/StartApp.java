package com.ixlevia.components.aryzap;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlevia.components.R;
import com.ixlevia.components.aryzap.Activities.MainPage;
import com.ixlevia.components.aryzap.Activities.aryzap_splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import stubserver.StubServer;

/**
 * The start command's host: starts the stub server, launches the app's launcher activity under
 * Robolectric, runs the main looper until the home screen holds the server's answers, and prints
 * the text the home screen shows. The screen is wide so every tile of a row is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2400dp-h4000dp")
public class StartApp {

    @Test
    public void start() throws InterruptedException {
        System.out.println("Stub server: " + StubServer.start());
        aryzap_splash splash = Robolectric.buildActivity(aryzap_splash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainPage home = Robolectric.buildActivity(MainPage.class, next).setup().get();
        TextView lastHeading = home.findViewById(R.id.headingTen);
        for (int i = 0; i < 500 && lastHeading.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Home screen (" + home.getClass().getSimpleName() + "):");
        print(home.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
