/*
 * Drives each guided workout screen through Robolectric. Host.open builds the screen with an empty
 * Intent, clicks on button2 and button1 step forward and back, and Host.idle advances the main
 * looper's clock so each exercise's countdown can run out. Each step is checked by the activity
 * title and the resource id behind the img view, looked up by index in the six- or nine-exercise
 * arrays that names picks. Each pass tears its screen down with pause, stop and destroy before the
 * next workout is built.
 */
package com.Galtafen.Workout_HD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 6: the guided workouts, exercise by exercise, to the finish screen. */
@RunWith(RobolectricTestRunner.class)
public class GuidedWorkoutTest {
    /**
     * Workouts whose class name ends in Two use these six exercises; the others use Host's nine.
     */
    private static final String[] SIX_NAMES = {"Squat With Side Leg Raise", "Swaying Bridge", "Squat Pulse", "Clams",
            "Lifted Clams", "Straight Leg Donkey"};
    private static final int[] SIX_IMAGES = {R.drawable.squats_legraise, R.drawable.swayingbridge,
            R.drawable.squatpulse, R.drawable.clams, R.drawable.clamslifted, R.drawable.straighlegdonkeykick};

    /** Each workout screen, and whether its Back stays put on the fourth exercise. */
    private static final Object[][] WORKOUTS = {
            {"com.Galtafen.Workout_HD.ExerciceStartView", true},
            {"com.Galtafen.Workout_HD.ExerciceStartViewTwo", true},
            {"com.evdevia.buttexercises.ExerciceStartView", true},
            {"com.evdevia.buttexercises.ExerciceStartViewTwo", true},
            {"com.evdevia.buttfit.ExerciceStartView", false}};

    /**
     * The choice rests on the Two suffix alone, so a new workout class gets the right list only if
     * it follows the same naming.
     */
    private static String[] names(Object[] workout) {
        return ((String) workout[0]).endsWith("Two") ? SIX_NAMES : Host.NINE_NAMES;
    }

    private static void assertShows(Activity activity, Object[] workout, int index) {
        int[] images = ((String) workout[0]).endsWith("Two") ? SIX_IMAGES : Host.NINE_IMAGES;
        assertEquals(names(workout)[index], activity.getTitle().toString());
        assertEquals(images[index], Host.imageOf((ImageView) activity.findViewById(R.id.img)));
    }

    private static void next(Activity activity) {
        activity.findViewById(R.id.button2).performClick();
    }

    private static void back(Activity activity) {
        activity.findViewById(R.id.button1).performClick();
    }

    @Test
    public void runsEachExerciseOnItsCountdownToTheFinishScreen() throws Exception {
        for (Object[] workout : WORKOUTS) {
            ActivityController<? extends Activity> screen = Host.open((String) workout[0], new Intent());
            Activity activity = screen.get();
            assertShows(activity, workout, 0);
            Host.idle(1000);
            // After 1 s the countdown shows a number from 40 to 44 followed by a double quote.
            assertTrue(Host.text(activity, R.id.countTimer).matches("4[0-4]\""));

            next(activity);
            assertShows(activity, workout, 1);
            // 46 s is longer than one exercise's countdown, so here the timer, not a click, moves
            // from index 1 to index 2.
            Host.idle(46000);
            assertShows(activity, workout, 2);
            for (int index = 3; index < names(workout).length; index++) {
                next(activity);
                assertShows(activity, workout, index);
            }
            // A null here shows the finish screen has not started before the last next click.
            // nextScreen consumes whatever Intent it reads.
            assertNull(Host.nextScreen(activity));
            next(activity);
            assertEquals(Host.FINISH, Host.nextScreen(activity));
            assertTrue(activity.isFinishing());
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void backStaysOnTheFirstExerciseAndWhereTheCodeSaysSo() throws Exception {
        for (Object[] workout : WORKOUTS) {
            ActivityController<? extends Activity> screen = Host.open((String) workout[0], new Intent());
            Activity activity = screen.get();
            back(activity);
            assertShows(activity, workout, 0);
            next(activity);
            next(activity);
            back(activity);
            assertShows(activity, workout, 1);
            next(activity);
            next(activity);
            back(activity);
            // The path so far is: Back on 0 stays on 0, then Back from 2 returns to 1. From 3,
            // Back stays on 3 when the flag is true and goes to 2 otherwise.
            assertShows(activity, workout, (Boolean) workout[1] ? 3 : 2);
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void theCountdownCarriesOnAfterAPause() throws Exception {
        for (Object[] workout : WORKOUTS) {
            ActivityController<? extends Activity> screen = Host.open((String) workout[0], new Intent());
            Activity activity = screen.get();
            // 20 s plus 24 s is 44 s, still on exercise 0. Two more seconds reach 46 s and move
            // on, so a pause and resume neither restarts nor freezes the countdown.
            Host.idle(20000);
            screen.pause().resume();
            Host.idle(24000);
            assertShows(activity, workout, 0);
            Host.idle(2000);
            assertShows(activity, workout, 1);
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void leavingWithBackStopsTheCountdown() throws Exception {
        for (Object[] workout : WORKOUTS) {
            ActivityController<? extends Activity> screen = Host.open((String) workout[0], new Intent());
            Activity activity = screen.get();
            activity.onBackPressed();
            screen.pause().stop().destroy();
            // 46 s times 9 exercises is 414 s, longer than the whole workout. Yet after Back and
            // teardown the title stays on 0 and nothing is started.
            Host.idle(46000 * 9);
            assertShows(activity, workout, 0);
            assertNull(Host.nextScreen(activity));
        }
    }

    @Test
    public void timerEndOnTheLastExerciseOpensTheFinishScreen() throws Exception {
        for (Object[] workout : WORKOUTS) {
            ActivityController<? extends Activity> screen = Host.open((String) workout[0], new Intent());
            Activity activity = screen.get();
            for (int index = 1; index < names(workout).length; index++) {
                next(activity);
            }
            // On the last exercise 45 s is not enough and 46 s is: the countdown ends between the
            // two and opens the finish screen.
            Host.idle(45000);
            assertNull(Host.nextScreen(activity));
            Host.idle(1000);
            assertEquals(Host.FINISH, Host.nextScreen(activity));
            assertTrue(activity.isFinishing());
            screen.pause().stop().destroy();
        }
    }
}
