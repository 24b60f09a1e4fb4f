package com.Galtafen.Workout_HD;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, as a phone's launcher would: the manifest's launcher activity,
 * its 5 s, then the main screen it hands over to, printing each screen's title and texts.
 * Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = show(launcher);
        Host.idle(5200);
        show(shadowOf(splash).getNextStartedActivity());
    }

    private static Activity show(Intent intent) throws Exception {
        Activity screen = Host.open(intent.getComponent().getClassName(), intent).get();
        System.out.println("== " + screen.getClass().getName() + ": " + screen.getTitle());
        for (TextView view : Host.texts(screen.getWindow().getDecorView())) {
            if (view.getText().length() > 0 && !view.getText().toString().equals(screen.getTitle().toString())) {
                System.out.println("   " + view.getText());
            }
        }
        return screen;
    }
}
