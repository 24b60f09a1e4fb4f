/*
 * Test helpers that build screens by class name with a caller's Intent, read what the screens show
 * and advance the main looper. open is the one place activities are built. start wraps it with an
 * empty Intent or with one carrying the daysnumebr extra. Tests combine idle and nextScreen to see
 * what a screen starts once time passes. The name and image arrays are shared by several tests and
 * must keep the same order.
 */
package com.Galtafen.Workout_HD;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Starts screens as the host does (the class by name, with the caller's Intent) and reads what
 * they show.
 */
final class Host {
    static final String[] PACKAGES = {"com.Galtafen.Workout_HD", "com.evdevia.buttexercises", "com.evdevia.buttfit"};
    static final String[] NINE_NAMES = {"Single-Leg Glute Bridge", "Hydrants with Leg Extension", "Rainbows",
            "Curtsy Lunges", "Heel-Lifted Sumo Squat", "Bear Plank Leg Lifts", "Single Leg Dead Lift",
            "Sumo Squat to Calf Raise", "Squat to Sumo"};
    static final int[] NINE_IMAGES = {R.drawable.single_leg_glute_bridge, R.drawable.hydrants_w_leg_extension,
            R.drawable.rainbows, R.drawable.curtsy_lunge_to_kick, R.drawable.squat_alt_hee_lift,
            R.drawable.bear_plank_leg_lifts, R.drawable.single_leg_deadlifts, R.drawable.squat_w_raised_hee,
            R.drawable.sumo_to_straight_squat};
    static final String FINISH = "com.Galtafen.Workout_HD.FinishExerciceActivity";

    private Host() {
    }

    static ActivityController<? extends Activity> open(String className, Intent intent) throws ClassNotFoundException {
        // setup runs create, start, post-create and resume and makes the window visible.
        // asSubclass throws ClassCastException if the named class is not an Activity.
        return Robolectric.buildActivity(Class.forName(className).asSubclass(Activity.class), intent).setup();
    }

    static Activity start(String className) throws ClassNotFoundException {
        return open(className, new Intent()).get();
    }

    static Activity start(String className, int daysnumebr) throws ClassNotFoundException {
        return open(className, new Intent().putExtra("daysnumebr", daysnumebr)).get();
    }

    static String nextScreen(Activity activity) {
        // Robolectric removes the Intent it returns, so the next call sees the following one, or
        // null.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    static void idle(long millis) {
        // Runs every main-looper task due within millis and moves the clock forward by that much.
        // This is how tests play out countdowns and delayed hand-overs.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    static int imageOf(ImageView view) {
        // Returns the resource id the drawable was loaded from, so tests can compare it with
        // R.drawable ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The shown TextViews (buttons too) under view, in layout order. */
    static List<TextView> texts(View view) {
        List<TextView> found = new ArrayList<>();
        // A view that is INVISIBLE or GONE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (view instanceof TextView) {
            found.add((TextView) view);
        }
        // Children are walked depth-first in index order, which is what gives layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }
}
