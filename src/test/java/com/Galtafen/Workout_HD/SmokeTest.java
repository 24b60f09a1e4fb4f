package com.Galtafen.Workout_HD;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void splash() {
        Activity a = Robolectric.buildActivity(splash_screenDelete.class).setup().get();
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = shadowOf(a).getNextStartedActivity();
        System.out.println("NEXT " + next);
        assertTrue(a.isFinishing());
    }

    @Test
    public void screens() {
        Class<?>[] cs = {ExerciceListActivity.class, FinishExerciceActivity.class, ExerciceStartView.class, ExerciceStartViewTwo.class, StartExerciceActivity.class,
            com.evdevia.buttfit.LoginActivity.class, com.evdevia.buttfit.Diet_menu_days.class};
        for (Class<?> c : cs) {
            Activity a = Robolectric.buildActivity((Class<? extends Activity>) c).setup().get();
            System.out.println("OK " + c + " " + a.getTitle());
        }
        Intent i = new Intent().putExtra("daysnumebr", 3);
        for (Class<?> c : new Class<?>[]{video_detail.class, com.evdevia.buttfit.diet_detail.class, com.evdevia.buttfit.Advice_Detail.class, Before_you_start.class}) {
            Activity a = Robolectric.buildActivity((Class<? extends Activity>) c, new Intent(i)).setup().get();
            System.out.println("OK " + c + " " + a.getTitle());
        }
    }
}
