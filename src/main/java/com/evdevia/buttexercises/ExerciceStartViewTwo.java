/*
 * Steps through six butt exercises on one screen, showing each one's animated GIF and using its
 * name as the title while a countdown runs beside it. The index numero is the shared state. The
 * Next and Back buttons and the timer's onFinish all move it, refresh the title and image, and
 * replace count with a fresh timer. Moving past the last exercise opens FinishExerciceActivity and
 * closes this one. Banner and interstitial ads load in onCreate, and the lifecycle methods cancel
 * the timer and clear appNotClosed.
 */
package com.evdevia.buttexercises;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.Galtafen.Workout_HD.FinishExerciceActivity;
import com.Galtafen.Workout_HD.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import pl.droidsonroids.gif.GifImageView;

public class ExerciceStartViewTwo extends AppCompatActivity {
    /**
     * Index of the current exercise into exerciceName, exerciceGif and howToDoIt; with six entries
     * per array its valid range is 0 to 5.
     */
    public int numero = 0;
    GifImageView img;
    TextView mTextField;
    public int[] exerciceGif;
    private AdView mAdView;

    /**
     * Replaced, not restarted, on every move, so the old timer must be cancelled first or its
     * onFinish would also advance numero.
     */
    MyCountDownTimer count;
    public String[] howToDoIt;
    public String[] exerciceName;
    InterstitialAd intersitial;
    /**
     * Cleared by onBackPressed, onStop, onPause and onDestroy and never set back to true in this
     * class, so once the screen has been left, an interstitial that finishes loading later is not
     * shown.
     */
    boolean appNotClosed = true;
    /** Milliseconds left at the countdown's last tick, so onResume can carry on from there. */
    long millisLeft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercice_start_view);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        img = (GifImageView) findViewById(R.id.img);
        // The three arrays are parallel: entry i of howToDoIt, exerciceName and exerciceGif
        // describe the same exercise, so they must keep the same length and order.
        howToDoIt = new String[]{" Stand with your feet about shoulders-width apart, feet facing forward, and hands grasped together at chest-height. From this position, bend your knees to sink into a deep squat, keeping your shoulders over your hips. As you extend the legs to come back up to a standing position, shift your weight into your left heel and raise your right leg straight out to the side. Release the leg to the floor with control to complete one rep. Complete 25 reps, then switch sides. ", "Lie on your back with bent knees and feet flat on the floor with your arms along your sides and palms pressed into the floor. From this position, lift your hips to raise your butt off the ground. Without touching the floor, alternate between raising your left hip then your right hip to complete one rep. Complete 25 reps.", "Stand with your feet about shoulders-width apart with your feet facing forward and bend your knees to come into a deep squat position. Rise up about three inches, then sink back down to complete one rep. Pulse for 25 reps.", "Lie on your left side with your left hand supporting your head, your right hand on the mat in front of you, and your knees bent and stacked. Bring your legs forward to align your knees and your hips. Keeping your toes together, lift your top knee and lower it with control. Complete 25 reps, then switch sides. ", "Lie on your left side with your left hand supporting your head, your right hand on the mat in front of you, and your knees bent and stacked. Bring your legs forward to align your knees and your hips. Lift your feet up off the ground. Keeping your toes together, open your knees your top knee and close them to complete one rep. Complete 25 reps, then switch sides.", "Get onto all fours with your wrists underneath your shoulders and your knees underneath your hips. From this position, extend the left leg straight out behind you. Squeeze the butt as you raise the leg straight up and lower it to starting position with control to complete one rep. Complete 25 reps, pulsing at the top of the last rep for 15 counts. Then repeat on the opposite side."};
        exerciceName = new String[]{"Squat With Side Leg Raise", "Swaying Bridge", "Squat Pulse", "Clams", "Lifted Clams", "Straight Leg Donkey"};
        exerciceGif = new int[]{R.drawable.squats_legraise, R.drawable.swayingbridge, R.drawable.squatpulse, R.drawable.clams, R.drawable.clamslifted, R.drawable.straighlegdonkeykick};
        // Display init text to viewer ...
        setImage(numero);
        // numero is still 0 here, so the first exercise is what appears on open.
        setTitle(exerciceName[numero]);
        // typeface for timer
        Typeface tf_cownt = Typeface.createFromAsset(this.getAssets(), "fonts/countdown.ttf");
        // Connect to textview in xml layout
        mTextField = (TextView) findViewById(R.id.countTimer);
        mTextField.setTypeface(tf_cownt);
        // Count down from 45 sec
        count = new MyCountDownTimer(45001, 100);
        // CountDownTimer delivers a tick right at start, so 45001 ms makes the first label read
        // 45; the 100 ms interval refreshes it ten times a second.
        count.start();

        Button btn = (Button) findViewById(R.id.button2);


        btn.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {

                // Next on the last exercise (index 5) ends the workout instead of advancing.
                // Otherwise the old timer is cancelled before numero moves, so it cannot fire
                // onFinish and skip an exercise.
                if (numero == exerciceName.length - 1) {

                    Context context = getBaseContext();
                    Intent intent = new Intent(context, FinishExerciceActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    finish();
                } else {
                    if (numero == 3) {
                    } else if (numero == 6) {
                    }
                    count.cancel();
                    numero = numero + 1;
                    setTitle(exerciceName[numero]);
                    setImage(numero);
                    // Every exercise after the first gets 46000 ms, so its label starts at 46.
                    count = new MyCountDownTimer(46000, 100);
                    count.start();
                }
            }
        });

        Button btn2 = (Button) findViewById(R.id.button1);

        btn2.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {
                // Back does nothing at index 0, where there is no earlier exercise, and also at
                // index 3. For example, from index 2 it returns to index 1 with a fresh 46-second
                // timer.
                if (numero != 3 && numero > 0) {
                    count.cancel();
                    numero = numero - 1;
                    count = new MyCountDownTimer(46000, 100);
                    count.start();
                    setTitle(exerciceName[numero]);
                    setImage(numero);
                }
            }
        });
        mAdView = (AdView) findViewById(R.id.adView);
        // admob
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // The listener set below shows this ad as soon as it loads, unless appNotClosed has been
        // cleared by then.
        intersitial = new InterstitialAd(this);
        // Insert the Ad Unit ID
        intersitial.setAdUnitId(getString(R.string.interstitial_full_screen));

        // Request for Ads
        AdRequest adRequestInter = new AdRequest.Builder()
                .build();

        // Load ads into Interstitial Ads
        intersitial.loadAd(adRequestInter);

        // Prepare an Interstitial Ad Listener
        intersitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
                // Call displayInterstitial() function
                displayInterstitial();
            }
        });
    }


    /**
     * Shows the interstitial only when it has finished loading and the screen has not yet been
     * paused, stopped, backed out of or destroyed.
     */
    public void displayInterstitial() { if (intersitial.isLoaded() && appNotClosed) {
        intersitial.show();
    }
    }

    public void onBackPressed() {
        // Cancelling before leaving keeps the timer's onFinish from changing exercise or opening
        // the finish screen after the user has gone back.
        count.cancel();

        appNotClosed = false;

        super.onBackPressed();
    }

    protected void onStop() {

        count.cancel();
        appNotClosed = false;
        super.onStop();
    }

    @Override
    public void onPause() {
        // Stops the countdown while the screen is hidden; millisLeft keeps the last tick's value,
        // so onResume can carry on from there.
        count.cancel();

        appNotClosed = false;
        if (mAdView != null) {

            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause cancelled the countdown: start it again with the time it had left. millisLeft is
        // 0 until the first tick, so the resume right after onCreate leaves that timer running.
        if (millisLeft > 0) {
            count = new MyCountDownTimer(millisLeft, 100);
            count.start();
        }
        if (mAdView != null) {

            mAdView.resume();
        }
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {

        // A cancelled CountDownTimer makes no further onTick or onFinish calls, so no view is
        // touched after destruction.
        count.cancel();

        appNotClosed = false;

        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    // countdown timer
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long startTime, long interval) {
            super(startTime, interval);

        }

        @Override
        public void onFinish() {
            // With six exercises this test reduces to numero >= 5. The timer ending on the last
            // exercise opens FinishExerciceActivity, and ending on any earlier one advances to the
            // next.
            if (numero > 8 || numero >= exerciceName.length - 1) {
                Context context = getBaseContext();
                Intent intent = new Intent(context, FinishExerciceActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                finish();
            } else {

                if (numero == 3) {
                }

                numero = numero + 1;
                setTitle(exerciceName[numero]);
                setImage(numero);
                // Assigning the outer count field lets later cancel calls from the buttons and
                // lifecycle methods reach this new timer.
                count = new MyCountDownTimer(46000, 100);
                count.start();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Stored on every tick for onResume. For example, a pause at 12345 ms left means the
            // resume starts a 12345 ms timer whose label reads 12.
            millisLeft = millisUntilFinished;
            // Shows whole seconds, truncated, followed by a double-quote mark as a seconds sign;
            // 45001 ms shows 45".
            mTextField.setText("" + millisUntilFinished / 1000 + Html.fromHtml("&#34;"));
        }

        /**
         * Runs the end-of-timer logic at once, either advancing or ending the workout, without
         * cancelling this timer.
         */
        public void stopcount() {
            this.onFinish();
        }
    }

    public void setImage(int nbre) {

        // nbre must be 0 to 5 to index exerciceGif.
        img.setImageResource(exerciceGif[nbre]);

    }

}
