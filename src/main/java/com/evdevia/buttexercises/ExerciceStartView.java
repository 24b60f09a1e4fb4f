/*
 * Runs a timed workout of nine exercises. exerciceName, howToDoIt and exerciceGif are parallel
 * arrays indexed by numero, and each step shows its exercise's title and animation while a
 * MyCountDownTimer counts down in whole seconds. When a timer runs out or Next is pressed, numero
 * advances and a new timer starts; past the last exercise, FinishExerciceActivity opens and this
 * screen finishes. Lifecycle callbacks cancel the timer and clear appNotClosed, and onResume
 * restarts the timer from millisLeft. A banner ad loads on create, and a full-screen ad shows as
 * soon as it loads while appNotClosed is still true.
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

public class ExerciceStartView extends AppCompatActivity {
    /**
     * The three arrays must keep the same length and order, since index i of each describes the
     * same exercise.
     */
    public String[] howToDoIt;
    public String[] exerciceName;
    public int[] exerciceGif;
    GifImageView img;
    TextView mTextField;
    MyCountDownTimer count ;

    /**
     * Index of the current exercise, 0 to 8, shared by the buttons, the timer callbacks and
     * setImage.
     */
    int numero=0;
    /**
     * Starts true and is cleared by onPause, onStop, onBackPressed and onDestroy. Nothing shown
     * sets it back to true, so after the first pause displayInterstitial no longer shows the ad.
     */
    boolean appNotClosed = true;
    /** Milliseconds left at the countdown's last tick, so onResume can carry on from there. */
    long millisLeft;
    InterstitialAd intersitial;

    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercice_start_view);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        img = (GifImageView) findViewById(R.id.img);

        howToDoIt = new String[]{
                "Lie on your back with your knees bent and soles of your feet on the floor. Extend one leg. On your exhale, squeeze your glutes, and push your hips up toward the ceiling as high as you can. Pause, then lower until your butt hovers right above the floor, and repeat without touching the ground to complete one rep.",
                "Begin on all fours with your knees hip-width apart and your wrists stacked over your shoulders. Keeping the knee bent to a 90-degree angle, lift the right leg out to hips-height, then extend the raised leg straight out to the side. Pause before you bend the knee again, and bring your leg back to starting position to complete one rep.",
                "Begin on all fours with your knees hip-width apart and your wrists stacked over your shoulders. With a pointed toe, extend your right leg and reach the foot toward the ceiling. Slowly lower your leg to tap the floor. Squeeze your glutes as you lift the leg back to starting position, then lower the leg to tap the floor about a foot to the left of your kneeling foot. Return to starting position to complete the rep.",
                "Stand with your feet hips-width apart and your hands pressed together at chest level. Keeping your hips square, step your left leg diagonally behind you and bend both knees to a 90-degree angle, keeping the knees behind the toes. Pause, then press into your right heel to return to standing position as you and extend your left leg into a side kick. That\'s one rep.",
                "Begin with your feet slightly wider than shoulders-width apart, toes pointed outward. Lift your left heel. With control, sit your hips back as you lower your butt toward the floor, keeping your knees behind your toes and bracing your core to help you balance. Pause, then press into your right heel to stand up into the starting position to complete one rep.",
                "Begin in a plank position with your shoulders stacked above your wrists, and your body in a straight line between the top of your head and your heels. Lift your right leg and bend the knee 90-degrees, bringing your heel toward your butt. With a flexed foot, squeeze your glutes, and raise your right heel up toward the ceiling as high as you can. Pause, then bring your right knee back to meet your left knee to complete one rep.",
                "Stand on your right foot with your left leg bent in front of you, knee at hip height. Engage your glutes as you slowly fold forward, reaching both hands towards the ground as you extend the left leg straight out behind you. Pause, then return to starting position with control to complete one rep.",
                " Begin with your feet wider than shoulder-width apart, toes pointed slightly outward. Keeping your knees above your ankles and chest high, bend your knees until your thighs are parallel to the ground. With control, raise one heel as high as you can without compromising your form. Release it to the floor, then repeat on the opposite side to complete one rep. Continue to alternate sides. ",
                "Begin with your feet wider than shoulders-width apart, toes pointing forward. Keeping your knees behind your toes, sit your hips back into a squat. Pulse up a few inches as your turn your toes 45-degrees outward, and sink your hips back into your low squat. Pulse up to bring your toes forward and continue to alternate foot positioning as you pulse. "

        };


        exerciceName = new String[]{
                "Single-Leg Glute Bridge",
                "Hydrants with Leg Extension",
                "Rainbows",
                "Curtsy Lunges",
                "Heel-Lifted Sumo Squat",
                "Bear Plank Leg Lifts",
                "Single Leg Dead Lift",
                "Sumo Squat to Calf Raise",
                "Squat to Sumo"
        };

        exerciceGif = new int[]{
                R.drawable.single_leg_glute_bridge,
                R.drawable.hydrants_w_leg_extension,
                R.drawable.rainbows,
                R.drawable.curtsy_lunge_to_kick,
                R.drawable.squat_alt_hee_lift,
                R.drawable.bear_plank_leg_lifts,
                R.drawable.single_leg_deadlifts,
                R.drawable.squat_w_raised_hee,
                R.drawable.sumo_to_straight_squat,

        };

        // The arrays must be filled before this first setImage and setTitle, which index them at
        // numero 0.
        setImage(numero);
        setTitle(exerciceName[numero]);

        Typeface tf_cownt = Typeface.createFromAsset(getAssets(), "fonts/countdown.ttf" );
        mTextField = (TextView) findViewById(R.id.countTimer);
        mTextField.setTypeface(tf_cownt);
        // Ticks every 100 ms, so the seconds label refreshes several times per second. The first
        // exercise runs 45001 ms, so the label begins at about 45.
        count = new MyCountDownTimer(45001, 100);
        count.start();


        Button btn = (Button) findViewById(R.id.button2);

        // Next button: on the last exercise (numero 8 of 9) it finishes the workout; otherwise it
        // moves to the following exercise.
        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(numero==exerciceName.length - 1){

                    Context context= getBaseContext();
                    Intent intent = new Intent(context, FinishExerciceActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    finish();
                }else{
                    if(numero==3){
                    }

                    // The running timer must be cancelled before it is replaced, or its onFinish
                    // would still fire and advance numero a second time.
                    count.cancel();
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
            public void onClick(View v) {

               // Previous button: does nothing on the first exercise or at index 3. Otherwise it
               // steps back and restarts a full 46000 ms timer; for example, from numero 5 it goes
               // to 4.
               if(numero!=3 && numero>0){
                    count.cancel();
                    numero--;
                   count = new MyCountDownTimer(46000, 100);
                   count.start();
                    setTitle(exerciceName[numero]);
                    setImage(numero);

                }
            }
        });


        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The listener calls displayInterstitial as soon as the ad loads, so the ad appears
        // mid-workout unless appNotClosed has already been cleared.
        intersitial = new InterstitialAd(this);
        intersitial.setAdUnitId(getString(R.string.interstitial_full_screen));
        intersitial.loadAd(new AdRequest.Builder().build());
        intersitial.setAdListener(new AdListener()  {
            public void onAdLoaded()  {
                displayInterstitial();
            }});




    }

    /**
     * Shows the ad only when it has loaded and the screen has not yet been paused, stopped, backed
     * out of or destroyed.
     */
    public void displayInterstitial()  {
        if (intersitial.isLoaded() && appNotClosed) {
            intersitial.show();
        }
    }


    @Override
    public void onBackPressed() {

        // Cancels the timer so its onFinish cannot open FinishExerciceActivity or advance numero
        // after the user has left.
        count.cancel();
        appNotClosed = false;
        super.onBackPressed();



    }

    @Override
    protected void onStop() {
        // onStop follows onPause, so the timer is usually already cancelled here; cancelling it
        // again has no further effect.
        count.cancel();
        appNotClosed = false;
        super.onStop();
    }

    @Override
    public void onPause() {

        // onResume starts the timer again with the time it had left.
        count.cancel();
        appNotClosed = false;

        // The banner is paused along with the timer and is resumed in onResume.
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
            // For example, if the screen paused with 30200 ms left, the new timer runs for 30200
            // ms and the label picks up at 30.
            count = new MyCountDownTimer(millisLeft, 100);
            count.start();
        }

        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the timer so no tick or onFinish runs against a destroyed screen, then releases
        // the banner.
        count.cancel();
        appNotClosed = false;
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }





    /**
     * Shows exerciceGif[i] in the GIF view, so i must be 0 to 8.
     */
    public void setImage(int i){

        img.setImageResource(exerciceGif[i]);
    }

    /**
     * An inner (non-static) class, so its callbacks can read and change numero, count and the
     * views of the enclosing activity.
     */
    public class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long startTime, long interval) {
            super(startTime, interval);

        }

        @Override
        public void onFinish() {
            // Runs when a step's time is up. numero 8 (the last of nine) ends the workout; any
            // lower index advances, for example 2 becomes 3 with a fresh 46000 ms timer.
            if(numero>=exerciceName.length - 1){

                Intent intent = new Intent( getBaseContext(), FinishExerciceActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                finish();


            }
            else{
                numero++;
                setTitle(exerciceName[numero]);
                setImage(numero);
                // Assigning count here lets the buttons and lifecycle methods cancel the timer now
                // running rather than this finished one.
                count = new MyCountDownTimer(46000, 100);
                count.start();

            }


        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Shows whole seconds left followed by a double quote, the character the &#34; entity
            // stands for. For example, 12345 ms displays as 12".
            millisLeft = millisUntilFinished;
            mTextField.setText("" + millisUntilFinished / 1000+ Html.fromHtml("&#34;"));

        }

        /**
         * Runs the same advance-or-finish step as an expired timer, right away.
         */
        public void stopcount(){

           this.onFinish();
        }
    }


}
