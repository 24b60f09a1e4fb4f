/*
 * Runs a timed sequence of nine glute exercises. For each one it shows the name as the title, its
 * animated GIF, and a countdown of seconds. The current position, numero, indexes the parallel
 * arrays; it moves forward when a MyCountDownTimer runs out or the next button is pressed, and
 * back with the previous button. After the last exercise, FinishExerciceActivity opens and this
 * screen closes. Each move either cancels the timer held in count or happens inside that timer's
 * onFinish, then stores and starts a new timer. A banner ad and a full-screen interstitial are
 * loaded, and displayInterstitial shows the interstitial only while appNotClosed is true.
 */
package com.evdevia.buttfit;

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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import pl.droidsonroids.gif.GifImageView;

public class ExerciceStartView extends AppCompatActivity {

    GifImageView img ;
    /**
     * The three arrays are parallel: entry i of each describes exercise i. Each holds nine
     * entries, so numero stays within 0 to 8.
     */
    public int[] exerciceGif;
    public String[] howToDoIt;
    public String[] exerciceName;
    /**
     * The timer now running. It is replaced on every move, so a handler cancels this reference
     * before storing a new one.
     */
    MyCountDownTimer count;
    /**
     * Index of the exercise on screen. The previous button stops at 0, and reaching index 8 leads
     * to the finish screen.
     */
    int numero = 0;
    TextView mTextField;
    private AdView mAdView;
    InterstitialAd intersitial;

    /**
     * Cleared in onBackPressed, onPause, onStop and onDestroy, so an interstitial that finishes
     * loading after the user has left is not shown, and set again in onResume.
     */
    boolean appNotClosed = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercice_start_view);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);



         // Looked up before setImage(numero) below, which writes into this view.
         img = (GifImageView) findViewById(R.id.img);



        howToDoIt =  new String[]{"Lie on your back with your knees bent and soles of your feet on the floor. Extend one leg. On your exhale, squeeze your glutes, and push your hips up toward the ceiling as high as you can. Pause, then lower until your butt hovers right above the floor, and repeat without touching the ground to complete one rep.",
        "Begin on all fours with your knees hip-width apart and your wrists stacked over your shoulders. Keeping the knee bent to a 90-degree angle, lift the right leg out to hips-height, then extend the raised leg straight out to the side. Pause before you bend the knee again, and bring your leg back to starting position to complete one rep.",
                "Begin on all fours with your knees hip-width apart and your wrists stacked over your shoulders. With a pointed toe, extend your right leg and reach the foot toward the ceiling. Slowly lower your leg to tap the floor. Squeeze your glutes as you lift the leg back to starting position, then lower the leg to tap the floor about a foot to the left of your kneeling foot. Return to starting position to complete the rep.",
                "Stand with your feet hips-width apart and your hands pressed together at chest level. Keeping your hips square, step your left leg diagonally behind you and bend both knees to a 90-degree angle, keeping the knees behind the toes. Pause, then press into your right heel to return to standing position as you and extend your left leg into a side kick. That's one rep.",
                "Begin with your feet slightly wider than shoulders-width apart, toes pointed outward. " +
                        "Lift your left heel. With control, sit your hips back as you lower your butt toward the floor, keeping your knees behind your toes and bracing your core to help you balance. " +
                        "Pause, then press into your right heel to stand up into the starting position to complete one rep.",
                "Begin in a plank position with your shoulders stacked above your wrists, and your body in a straight line between the top of your head and your heels. " +
                        "Lift your right leg and bend the knee 90-degrees, bringing your heel toward your butt. With a flexed foot, squeeze your glutes, and raise your right heel up toward the ceiling as high as you can. " +
                        "Pause, then bring your right knee back to meet your left knee to complete one rep.",
                "Stand on your right foot with your left leg bent in front of you, knee at hip height. Engage your glutes as you slowly fold forward, reaching both hands towards the ground as you extend the left leg straight out behind you. Pause, then return to starting position with control to complete one rep.",
                " Begin with your feet wider than shoulder-width apart, toes pointed slightly outward. Keeping your knees above your ankles and chest high, bend your knees until your thighs are parallel to the ground. With control, raise one heel as high as you can without compromising your form. Release it to the floor, then repeat on the opposite side to complete one rep. Continue to alternate sides. ",
                "Begin with your feet wider than shoulders-width apart, toes pointing forward. Keeping your knees behind your toes, sit your hips back into a squat. Pulse up a few inches as your turn your toes 45-degrees outward, and sink your hips back into your low squat. Pulse up to bring your toes forward and continue to alternate foot positioning as you pulse. "
        };

        exerciceName = new String[]{
                "Single-Leg Glute Bridge" ,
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
                R.drawable.sumo_to_straight_squat
        };
        // The arrays are filled above, so the first exercise (index 0) can be shown here.
        setImage(numero);
        setTitle(exerciceName[numero]);

        Typeface tf_cownt = Typeface.createFromAsset(getAssets(), "fonts/countdown.ttf");


        mTextField = (TextView) findViewById(R.id.countTimer);
        mTextField.setTypeface(tf_cownt);
        // The first exercise runs for 45001 ms with a tick every 100 ms. Each later timer in this
        // class runs for 46000 ms.
        count  = new MyCountDownTimer(45001, 100);
        count.start();



        Button btn = (Button) findViewById(R.id.button2);

        btn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick (View v) {
                // On the last exercise (index 8 of nine), the next button ends the session instead
                // of advancing.
                if (numero == exerciceName.length - 1) {
                    Context context = getBaseContext();
                    Intent intent = new Intent(context, FinishExerciceActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                    // finish removes this screen, so going back from the finish screen does not
                    // return to the workout.
                    finish();
                }
                else{

                     // When leaving the fifth exercise (index 4), a new interstitial is requested
                     // and a listener registered that shows it once it reports loaded.
                     if (numero == 4) {
                         intersitial.loadAd(new AdRequest.Builder().build());
                         // This listener replaces the one set in onCreate. Its onAdLoaded still
                         // goes through displayInterstitial, so the appNotClosed check still
                         // applies.
                         intersitial.setAdListener(new AdListener() {
                             @Override
                             public void onAdLoaded() {
                                 displayInterstitial();
                             }
                         });
                     }
                    // The old timer is cancelled before numero++ so its onFinish cannot advance a
                    // second time. For example, pressing next at index 2 stops that timer, shows
                    // index 3 and starts a fresh 46000 ms timer.
                    count.cancel();
                    numero++;
                    setTitle(exerciceName[numero]);
                    setImage(numero);
                    count = new MyCountDownTimer(46000, 100);
                    count.start();
                }
            }});





        Button btn2 = (Button) findViewById(R.id.button1);

        btn2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick (View v) {
                // At index 0 the previous button does nothing. Otherwise it cancels the current
                // timer and restarts the full 46000 ms for the earlier exercise.
                if (numero != 0) {

                    count.cancel();
                    numero--;
                    count = new MyCountDownTimer(46000, 100);
                    count.start();
                    setTitle(exerciceName[numero]);
                    setImage(numero);
                }
            }});




        // Advertising part

           mAdView = (AdView) findViewById(R.id.adView);
        // The banner is requested at once. onPause, onResume and onDestroy forward to it only when
        // the view was found.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // full sreen advert
        intersitial = new InterstitialAd(this);
        // set the ad unit ID
        intersitial.setAdUnitId(getString(R.string.interstitial_full_screen));

        AdRequest adRequest2 = new AdRequest.Builder().build();
        // The first interstitial is requested when the screen opens. The listener below shows it
        // whenever loading completes, which can be after the user has already moved through
        // several exercises.
        intersitial.loadAd(adRequest2);

        intersitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }

        });





    }




    /**
     * Shows the interstitial only if it has finished loading and the screen has not been paused,
     * stopped or left. Otherwise the call does nothing and the loaded ad is not shown.
     */
    public void displayInterstitial() {
        if (intersitial.isLoaded()) {
            if (appNotClosed){
            intersitial.show();
        } }
    }


    @Override
    public void onBackPressed() {
        appNotClosed =false;
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        appNotClosed =false;
        super.onStop();

    }
    @Override
    public void onPause() {
        appNotClosed =false;
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }
    @Override
    public void onResume() {
        appNotClosed = true;
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }
    @Override
    public void onDestroy() {
        // Cancelling here stops a pending timer from calling onFinish after destruction, which
        // would advance numero or start the finish screen from a destroyed activity.
        count.cancel();
        appNotClosed =false;
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }














    /**
     * An inner class, so its callbacks read and replace the activity's numero and count directly.
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
        }
        @Override
        public void onFinish() {
            // After the last exercise, move on to the finish screen
            if (numero >= exerciceName.length - 1) {
                // When the ninth exercise (index 8) times out, numero >= 8 holds and the session
                // ends. At any lower index the timer shows the next exercise and starts a 46000 ms
                // successor, so timers chain one after another until the end.
                Context context = getBaseContext();
                Intent intent = new Intent(context, FinishExerciceActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                finish();
            }else{
            numero++;
            setTitle(exerciceName[numero]);
            setImage(numero);
            // Stored in count from inside the finished timer, so a later cancel from a button or
            // onDestroy reaches the new timer.
            count =new MyCountDownTimer(46000,100);
            count.start();}
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left using integer division, so 12950 ms reads 12, followed by
            // the character the HTML entity produces.
            mTextField.setText("" + millisUntilFinished / 1000 +Html.fromHtml("&#34;"));
        }
        /**
         * Runs the same advance-or-end step that expiry triggers, without waiting for the time to
         * run out.
         */
        public void stopcount(){
            onFinish();
        }
    }

    /**
     * Shows the GIF for index in. Valid values are 0 to 8, the bounds of exerciceGif.
     */
    public void setImage(int in){
        img.setImageResource(exerciceGif[in]);

    }
}
