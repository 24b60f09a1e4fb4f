/*
 * Runs a timed circuit of nine exercises, one at a time. numero indexes parallel arrays of names,
 * GIF drawables and instructions. A MyCountDownTimer counts down each exercise, and when it ends
 * it advances numero and starts a new timer. The Next and Previous buttons cancel the running
 * timer and replace it, and after the last exercise either the timer or Next opens
 * FinishExerciceActivity and finishes this screen. Pausing cancels the timer and onResume restarts
 * it from millisLeft. appNotClosed decides whether the interstitial is shown once it loads, and
 * the banner follows pause, resume and destroy.
 */
package com.Galtafen.Workout_HD;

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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import pl.droidsonroids.gif.GifImageView;

public class ExerciceStartView extends AppCompatActivity {

    /**
     * Must stay the same length as exerciceName: numero runs up to exerciceName.length - 1 and
     * indexes this array through setImage.
     */
    public int[] exerciceGif;
    public String[] howToDoIt;
    public String[] exerciceName;
    /**
     * The single live timer. Each step cancels the old one, or lets it end, before storing a new
     * one here, so cancel calls elsewhere reach the current countdown.
     */
    MyCountDownTimer count;
    TextView mTextField;
    GifImageView img;
    /**
     * Index of the current exercise, from 0 to exerciceName.length - 1, which is 8 with the nine
     * entries.
     */
    int numero = 0;
    /**
     * Cleared by onPause, onStop, onBackPressed and onDestroy, and set true only here. After the
     * first of these, an interstitial that loads later is never shown.
     */
    boolean appNotClosed = true;
    /** Milliseconds left at the countdown's last tick, so onResume can carry on from there. */
    long millisLeft;
    private AdView mAdView;
    InterstitialAd intersitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercice_start_view);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        img = (GifImageView) findViewById(R.id.img);


        howToDoIt = new String[]{"Lie on your back with your knees bent and soles of your feet on the floor. Extend one leg. On your exhale, squeeze your glutes, and push your hips up toward the ceiling as high as you can. Pause, then lower until your butt hovers right above the floor, and repeat without touching the ground to complete one rep."
                , "Begin on all fours with your knees hip-width apart and your wrists stacked over your shoulders. Keeping the knee bent to a 90-degree angle, lift the right leg out to hips-height, then extend the raised leg straight out to the side. Pause before you bend the knee again, and bring your leg back to starting position to complete one rep."
                , "Begin on all fours with your knees hip-width apart and your wrists stacked over your shoulders. With a pointed toe, extend your right leg and reach the foot toward the ceiling. Slowly lower your leg to tap the floor. Squeeze your glutes as you lift the leg back to starting position, then lower the leg to tap the floor about a foot to the left of your kneeling foot. Return to starting position to complete the rep."
                , "Stand with your feet hips-width apart and your hands pressed together at chest level. Keeping your hips square, step your left leg diagonally behind you and bend both knees to a 90-degree angle, keeping the knees behind the toes. Pause, then press into your right heel to return to standing position as you and extend your left leg into a side kick. That's one rep."
                , "Begin with your feet slightly wider than shoulders-width apart, toes pointed outward. Lift your left heel. With control, sit your hips back as you lower your butt toward the floor, keeping your knees behind your toes and bracing your core to help you balance. Pause, then press into your right heel to stand up into the starting position to complete one rep."
                , "Begin in a plank position with your shoulders stacked above your wrists, and your body in a straight line between the top of your head and your heels. Lift your right leg and bend the knee 90-degrees, bringing your heel toward your butt. With a flexed foot, squeeze your glutes, and raise your right heel up toward the ceiling as high as you can. Pause, then bring your right knee back to meet your left knee to complete one rep."
                , "Stand on your right foot with your left leg bent in front of you, knee at hip height. Engage your glutes as you slowly fold forward, reaching both hands towards the ground as you extend the left leg straight out behind you. Pause, then return to starting position with control to complete one rep."
                , " Begin with your feet wider than shoulder-width apart, toes pointed slightly outward. Keeping your knees above your ankles and chest high, bend your knees until your thighs are parallel to the ground. With control, raise one heel as high as you can without compromising your form. Release it to the floor, then repeat on the opposite side to complete one rep. Continue to alternate sides. "
                , "Begin with your feet wider than shoulders-width apart, toes pointing forward. Keeping your knees behind your toes, sit your hips back into a squat. Pulse up a few inches as your turn your toes 45-degrees outward, and sink your hips back into your low squat. Pulse up to bring your toes forward and continue to alternate foot positioning as you pulse. "};


        exerciceName = new String[]{"Single-Leg Glute Bridge",

                "Hydrants with Leg Extension",

                "Rainbows",

                "Curtsy Lunges",

                "Heel-Lifted Sumo Squat",

                "Bear Plank Leg Lifts",

                "Single Leg Dead Lift",

                "Sumo Squat to Calf Raise",

                "Squat to Sumo"};
        exerciceGif = new int[]{R.drawable.single_leg_glute_bridge, R.drawable.hydrants_w_leg_extension, R.drawable.rainbows, R.drawable.curtsy_lunge_to_kick, R.drawable.squat_alt_hee_lift, R.drawable.bear_plank_leg_lifts, R.drawable.single_leg_deadlifts, R.drawable.squat_w_raised_hee, R.drawable.sumo_to_straight_squat};
        // img is found above, so setImage can run here. numero is 0, which gives the first GIF and
        // the first exercise's title.
        setImage(numero);
        setTitle(exerciceName[numero]);

        Typeface tf_cownt = Typeface.createFromAsset(getAssets(),
                "fonts/countdown.ttf");
        mTextField = (TextView) findViewById(R.id.countTimer);
        mTextField.setTypeface(tf_cownt);

        // The first exercise gets 45001 ms. Each later one started by Next, Previous or onFinish
        // gets 46000 ms, and all of them tick every 100 ms.
        count = new MyCountDownTimer(45001, 100);
        count.start();

        Button btn = (Button) findViewById(R.id.button2);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // On the last index, Next opens FinishExerciceActivity at once. onPause then
                // cancels the timer as this activity finishes.
                if (numero == exerciceName.length - 1){
                    Context context = getBaseContext();
                    Intent h = new Intent(context, FinishExerciceActivity.class);
                    startActivity(h);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    finish();
                } else {
                    //nextbutton
                    if (numero==3){
                    }
                    // Cancelling first matters: otherwise the old timer would still call onFinish
                    // and advance numero a second time.
                    count.cancel();
                    // Example: at numero 2, Next moves to 3, shows "Curtsy Lunges" and its GIF,
                    // and restarts the countdown at 46000 ms.
                    numero++;
                    setTitle(exerciceName[numero]);
                    setImage(numero);
                    count = new MyCountDownTimer(46000, 100);
                    count.start();
                }


            }
        });

        Button btn2 = (Button) findViewById(R.id.button1);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Previous acts only when numero is above 0 and not 3, so it never steps below the
                // first exercise. A refused click leaves the current timer running.
                if (numero != 3 && numero > 0) {
                    count.cancel();
                    numero--;
                    count = new MyCountDownTimer(46000, 100);
                    count.start();
                    setTitle(exerciceName[numero]);
                    setImage(numero);

                }

            }
        });
        // The banner request is sent on every creation. onPause, onResume and onDestroy pause,
        // resume and destroy this view.
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //interstitial ads declaration
        intersitial=new InterstitialAd(this);
        intersitial.setAdUnitId(getString(R.string.interstitial_full_screen));
        intersitial.loadAd(new AdRequest.Builder().build());
        //call the function display
        intersitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });

    }

    /**
     * Shows the interstitial only if it has loaded and the screen has not been left since
     * creation.
     */
    public void displayInterstitial(){
        if (intersitial.isLoaded() && appNotClosed){
            intersitial.show();
        }
    }
    @Override
    public void onBackPressed() {
        // Cancelling before super stops a pending onFinish from opening the next exercise or
        // FinishExerciceActivity after the user has left.
        count.cancel();
        appNotClosed = false;
        super.onBackPressed();

    }
    @Override
    protected void onStop() {
        count.cancel();
        appNotClosed = false;
        super.onStop();
    }

    /**
     * Drives one exercise's countdown. Being an inner class, it reads and writes the activity's
     * numero, count, millisLeft and text field directly.
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
        }

        @Override
        public void onFinish() {

            // Using >= makes the finish branch also catch any numero past the last index, instead
            // of indexing beyond the arrays.
            if (numero >= exerciceName.length - 1) {
                Context context = getBaseContext();
                Intent h = new Intent(context, FinishExerciceActivity.class);
                startActivity(h);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                finish();
            } else {

                // Advances to the next exercise and stores the new timer in count, so onPause and
                // the buttons cancel this one rather than the timer that just ended.
                numero++;
                setTitle(exerciceName[numero]);
                setImage(numero);

                count = new MyCountDownTimer(46000, 100);
                count.start();

            }

        }


        @Override
        public void onTick(long millisUntilFinished) {
            // Not reset when the exercise changes; the new timer's ticks overwrite it.
            millisLeft = millisUntilFinished;
            // Integer division drops the fraction, so 12,340 ms shows as 12, followed by the
            // double quote that the HTML entity produces.
            mTextField.setText("" + millisUntilFinished / 1000 + Html.fromHtml("&#34;"));
        }

        /**
         * Runs the advance-or-finish logic at once by calling onFinish directly.
         */
        public void stopcount() {
            this.onFinish();
        }
    }

    @Override
    public void onPause() {
        // The countdown is cancelled here, and onResume starts it again with the time it had left.
        count.cancel();
        // Cleared here as well, so an interstitial that loads while the screen is paused is not
        // shown.
        appNotClosed = false;

        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        // onPause cancelled the countdown: start it again with the time it had left. millisLeft is
        // 0 until the first tick, so the resume right after onCreate leaves that timer running.
        if (millisLeft > 0) {
            // Example: paused with 12,300 ms left, the new timer counts down from 12,300 ms in 100
            // ms ticks and then advances as usual.
            count = new MyCountDownTimer(millisLeft, 100);
            count.start();
        }
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        // Cancelling stops any further onTick or onFinish from touching the views of the destroyed
        // activity.
        count.cancel();
        appNotClosed = false;
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * in must lie from 0 to exerciceGif.length - 1; otherwise the array access throws
     * ArrayIndexOutOfBoundsException.
     */
    public void setImage(int in) {
        img.setImageResource(exerciceGif[in]);
    }
}
