/*
 * Runs each video workout screen through Robolectric. btnStart shows the player, then btnNext and
 * the looper-driven countdown step through the clips. The finish checks read the Intent the screen
 * starts after the last clip. The playing clip is compared as the VideoView's URI string against
 * one built from the raw resource video_N, so both clip helpers must produce the same form. A last
 * test checks the finish screen's title and message.
 */
package com.Galtafen.Workout_HD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Jobs 7 and 8: the video workouts, clip by clip, and the finish screen they end on. */
@RunWith(RobolectricTestRunner.class)
public class VideoWorkoutTest {
    private static final String[] WORKOUTS = {
            "com.Galtafen.Workout_HD.StartExerciceActivity", "com.Galtafen.Workout_HD.StartExerciceActivityTwo",
            "com.evdevia.buttexercises.StartExerciceActivity", "com.evdevia.buttexercises.StartExerciceActivityTwo"};

    private static String clip(Activity activity) {
        return shadowOf((VideoView) activity.findViewById(R.id.videoView1)).getVideoURIString();
    }

    private static String clip(int number) {
        return "android.resource://com.Galtafen.Workout_HD/"
                + RuntimeEnvironment.getApplication().getResources().getIdentifier("video_" + number, "raw", "com.Galtafen.Workout_HD");
    }

    /**
     * Start shows clip 1, and each of the 29 next clicks (2 to 30) moves one clip on. This leaves
     * the screen on the last clip for the finish tests.
     */
    private static Activity startedAtClip30(String workout) throws Exception {
        Activity activity = Host.start(workout);
        activity.findViewById(R.id.btnStart).performClick();
        for (int number = 2; number <= 30; number++) {
            activity.findViewById(R.id.btnNext).performClick();
        }
        assertEquals(clip(30), clip(activity));
        return activity;
    }

    @Test
    public void startShowsTheFirstClipThenNextAndTheTimerMoveOnToTheFinishScreen() throws Exception {
        for (String workout : WORKOUTS) {
            Activity activity = Host.start(workout);
            View start = activity.findViewById(R.id.btnStart);
            start.performClick();
            // Start must hide itself and the txt view, then show the timer, the next button and
            // the player.
            assertEquals(View.GONE, start.getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.txt).getVisibility());
            for (int id : new int[]{R.id.timerLayout, R.id.btnNext, R.id.videoView1}) {
                assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
            }
            assertEquals(clip(1), clip(activity));
            Host.idle(1000);
            // After 1 s the countdown shows a number from 40 to 44 followed by a double quote.
            assertTrue(Host.text(activity, R.id.countTimer).matches("4[0-4]\""));

            activity.findViewById(R.id.btnNext).performClick();
            assertEquals(clip(2), clip(activity));
            // 46 s outlasts one clip's countdown, so the timer alone moves clip 2 on to clip 3.
            Host.idle(46000);
            assertEquals(clip(3), clip(activity));
        }
    }

    @Test
    public void nextAfterTheLastClipOpensTheFinishScreen() throws Exception {
        for (String workout : WORKOUTS) {
            Activity activity = startedAtClip30(workout);
            // No Intent yet shows that reaching clip 30 does not by itself open the finish screen.
            assertNull(Host.nextScreen(activity));
            activity.findViewById(R.id.btnNext).performClick();
            assertEquals(Host.FINISH, Host.nextScreen(activity));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void timerEndOnTheLastClipOpensTheFinishScreen() throws Exception {
        for (String workout : WORKOUTS) {
            Activity activity = startedAtClip30(workout);
            // On clip 30 the end of the timer opens the finish screen, just as a next click does.
            Host.idle(46000);
            assertEquals(Host.FINISH, Host.nextScreen(activity));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void leavingWithBackStopsTheWorkout() throws Exception {
        for (String workout : WORKOUTS) {
            ActivityController<? extends Activity> screen = Host.open(workout, new Intent());
            Activity activity = screen.get();
            activity.findViewById(R.id.btnStart).performClick();
            activity.onBackPressed();
            screen.pause().stop().destroy();
            // 46 s times 30 clips is 1380 s, enough for the whole workout. Yet after Back and
            // teardown clip 1 remains and nothing is started.
            Host.idle(46000 * 30);
            assertEquals(clip(1), clip(activity));
            assertNull(Host.nextScreen(activity));
        }
    }

    @Test
    public void finishScreenSaysTheWorkoutIsDone() throws Exception {
        Activity finish = Host.start(Host.FINISH);
        assertEquals("Workout finished", finish.getTitle().toString());
        boolean said = false;
        for (TextView view : Host.texts(finish.getWindow().getDecorView())) {
            // |= keeps any earlier match, so the message may sit in any shown TextView.
            said |= view.getText().toString().equals("Well done! You have finished the workout.");
        }
        assertTrue(said);
    }
}
