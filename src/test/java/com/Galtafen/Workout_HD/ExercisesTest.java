/*
 * Tests the exercise list, its detail screen and the warm-up screens in each app package. It
 * clicks views and reads which activity class the resulting Intent names. Every screen is started
 * through Host, with the chosen index in the daysnumebr extra where one is needed.
 */
package com.Galtafen.Workout_HD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 3, 4 and 5: the exercise list, an exercise's detail and the warm-up. */
@RunWith(RobolectricTestRunner.class)
public class ExercisesTest {
    /**
     * Tile n (0 to 8) must show NINE_NAMES[n] and start the detail screen with extra n. These ids
     * and Host's name and image arrays must therefore stay index-aligned.
     */
    private static final int[] TILES = {R.id.video1, R.id.video2, R.id.video3, R.id.video4, R.id.video5,
            R.id.video6, R.id.video7, R.id.video8, R.id.video9};

    @Test
    public void eachTileOpensItsExerciseDetail() throws Exception {
        for (String pkg : Host.PACKAGES) {
            Activity list = Host.start(pkg + ".ExerciceListActivity");
            for (int n = 0; n < TILES.length; n++) {
                TextView tile = list.findViewById(TILES[n]);
                assertEquals(Host.NINE_NAMES[n], tile.getText().toString());
                tile.performClick();
                Intent detail = shadowOf(list).getNextStartedActivity();
                assertEquals(pkg + ".video_detail", detail.getComponent().getClassName());
                assertEquals(n, detail.getIntExtra("daysnumebr", -1));
            }
        }
    }

    @Test
    public void detailShowsTheChosenExercise() throws Exception {
        for (String pkg : Host.PACKAGES) {
            for (int n = 0; n < Host.NINE_NAMES.length; n++) {
                Activity detail = Host.start(pkg + ".video_detail", n);
                assertEquals(Host.NINE_NAMES[n], detail.getTitle().toString());
                assertEquals(Host.NINE_IMAGES[n], Host.imageOf((ImageView) detail.findViewById(R.id.img)));
                assertFalse(Host.text(detail, R.id.how_to).trim().isEmpty());
            }
        }
    }

    @Test
    public void warmUpStartsDayOneOrTheOtherWorkout() throws Exception {
        // Each row pairs a warm-up screen with the workout it must open for day 4. Day 1 always
        // leads to that package's ExerciceStartView, and in the last row day 4 leads there too.
        String[][] warmUps = {
                {"com.Galtafen.Workout_HD.Before_you_start", "com.Galtafen.Workout_HD.ExerciceStartViewTwo"},
                {"com.Galtafen.Workout_HD.Before_you_startDel", "com.Galtafen.Workout_HD.ExerciceStartViewTwo"},
                {"com.evdevia.buttexercises.Before_you_start", "com.evdevia.buttexercises.ExerciceStartViewTwo"},
                {"com.evdevia.buttexercises.Before_you_startDel", "com.evdevia.buttexercises.ExerciceStartViewTwo"},
                {"com.evdevia.buttfit.Before_you_start", "com.evdevia.buttfit.ExerciceStartView"}};
        for (String[] warmUp : warmUps) {
            // Cutting at the last dot leaves the package, so p.Before_you_start gives p.
            String pkg = warmUp[0].substring(0, warmUp[0].lastIndexOf('.'));
            assertEquals(pkg + ".ExerciceStartView", pressStart(warmUp[0], 1));
            assertEquals(warmUp[1], pressStart(warmUp[0], 4));
        }
    }

    private static String pressStart(String warmUp, int daysnumebr) throws Exception {
        Activity activity = Host.start(warmUp, daysnumebr);
        assertEquals("Warm Up your body", activity.getTitle().toString().trim());
        // Buttons are TextViews, so scanning every shown TextView for the text Start finds the
        // button without its id. Host.texts skips hidden ones.
        for (TextView view : Host.texts(activity.getWindow().getDecorView())) {
            if (view.getText().toString().equals("Start")) {
                view.performClick();
            }
        }
        // The warm-up must finish itself once it hands over; nextScreen then reads the class it
        // started.
        assertTrue(activity.isFinishing());
        return Host.nextScreen(activity);
    }
}
