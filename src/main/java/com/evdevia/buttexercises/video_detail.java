/*
 * Shows one exercise, chosen by an int extra that indexes three parallel arrays: the animated GIF,
 * the how-to text and the name used as the title. A banner ad loads in onCreate, and an
 * interstitial is shown as soon as it finishes loading, unless a lifecycle callback has already
 * cleared appNotClosed. The back, pause, stop and destroy callbacks clear that flag, and the
 * pause, resume and destroy callbacks forward to the banner. Several callbacks also unmute the
 * device's music stream.
 */
package com.evdevia.buttexercises;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.Galtafen.Workout_HD.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import pl.droidsonroids.gif.GifImageView;

public class video_detail extends AppCompatActivity{
    /**
     * Shared index into howToDoIt, exerciceName and exerciceGif. Only 0 to 8 are valid, and any
     * other value throws ArrayIndexOutOfBoundsException at the first array read.
     */
    int dayNumber;
    GifImageView img;
    InterstitialAd intersitial;
    private AdView mAdView;
    private MediaController mediaControls;
    private ProgressDialog progressDialog;
    private VideoView myVideoView;
    private int position = 0;
    /**
     * Starts true and is cleared by back, pause, stop and destroy. No shown code sets it to true
     * again, so after the first pause an interstitial that loads later is not shown.
     */
    boolean appNotClosed = true;
    public String[] exerciceName;
    public String[] howToDoIt;
    public int[] exerciceGif;
    int indice=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() returns the toolbar only because setSupportActionBar ran on the
        // line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // This generic title is shown only until the exercise name replaces it further down.
        setTitle(getString(R.string.exericse_detail));

        mAdView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        Intent intent=getIntent();
        // If the intent has extras but no such key, getInt returns 0, which is the first exercise.
        // An intent with no extras makes getExtras() return null, and this line throws.
        dayNumber=intent.getExtras().getInt("daysnumebr");

        // Entry n here must describe the same exercise as exerciceName[n] and exerciceGif[n]. Each
        // of the three arrays has nine entries, so a new exercise must go at the same position in
        // all three.
        howToDoIt = new String[]{"Lie on your back with your knees bent and soles of your feet on the floor. Extend one leg. On your exhale, squeeze your glutes, and push your hips up " +
                "toward the ceiling as high as you can. Pause, then lower until your butt hovers right above the floor, and repeat without touching the ground to complete one rep.",

                "Begin on all fours with your knees hip-width apart and your wrists stacked over your shoulders. Keeping the knee bent to a 90-degree angle, lift the right leg out to hips-height, then extend the raised leg straight out to the side. Pause before you bend the knee again, and bring your leg back to starting position to complete one rep.",

                "Begin on all fours with your knees hip-width apart and your wrists stacked over your shoulders. With a pointed toe, extend your right leg and reach the foot toward the ceiling. Slowly lower your leg to tap the floor. Squeeze your glutes as you lift the leg back to starting position, then lower the leg to tap the floor about a foot to the left of your kneeling foot. Return to starting position to complete the rep.",

                "Stand with your feet hips-width apart and your hands pressed together at chest level. Keeping your hips square, step your left leg diagonally behind you and bend both knees to a " +
                        "90-degree angle, keeping the knees behind the toes. Pause, then press into your right heel to return to standing position as you and extend your left leg into a side kick. That's one rep.",

                "Begin with your feet slightly wider than shoulders-width apart, toes pointed outward. Lift your left heel. With control, sit your hips back as you lower your butt toward the floor, keeping your knees behind your toes and bracing your core to help you balance. Pause, then press into your right heel to stand up into the starting position to complete one rep.",

                "Begin in a plank position with your shoulders stacked above your wrists, and your body in a straight line between the top of your head and your heels. Lift your right leg and bend the knee 90-degrees, bringing your heel toward your butt. With a flexed foot, squeeze your glutes, and raise your right heel up toward the ceiling as high as you can. Pause, then bring your right knee back to meet your left knee to complete one rep.",

                "Stand on your right foot with your left leg bent in front of you, knee at hip height. Engage your glutes as you slowly fold forward, reaching both hands towards the ground as you extend the left leg straight out behind you. Pause, then return to starting position with control to complete one rep.",

                " Begin with your feet wider than shoulder-width apart, toes pointed slightly outward. Keeping your knees above your ankles and chest high, bend your knees until your thighs are parallel to the ground. With control, raise one heel as high as you can without compromising your form. Release it to the floor, then repeat on the opposite side to complete one rep. Continue to alternate sides. ",

                "Begin with your feet wider than shoulders-width apart, toes pointing forward. Keeping your knees behind your toes, sit your hips back into a squat. Pulse up a few inches as your turn your toes 45-degrees outward, and sink your hips back into your low squat. Pulse up to bring your toes forward and continue to alternate foot positioning as you pulse. "};

        exerciceName = new String[]{"Single-Leg Glute Bridge","Hydrants with Leg Extension","Rainbows","Curtsy Lunges","Heel-Lifted Sumo Squat","Bear Plank Leg Lifts","Single Leg Dead Lift","Sumo Squat to Calf Raise","Squat to Sumo"};
        // Drawable ids ordered to match exerciceName. For example, index 2 pairs
        // R.drawable.rainbows with the name "Rainbows".
        exerciceGif = new int[]{R.drawable.single_leg_glute_bridge,R.drawable.hydrants_w_leg_extension,R.drawable.rainbows,R.drawable.curtsy_lunge_to_kick,R.drawable.squat_alt_hee_lift,R.drawable.bear_plank_leg_lifts,R.drawable.single_leg_deadlifts,R.drawable.squat_w_raised_hee,R.drawable.sumo_to_straight_squat};
        img = (GifImageView)findViewById(R.id.img);
        // With dayNumber 2, this line shows the rainbows GIF, the next lines show the third how-to
        // text, and the title becomes "Rainbows".
        img.setImageResource(exerciceGif[dayNumber]);

        TextView txt = (TextView)findViewById(R.id.how_to);
        txt.setText(howToDoIt[dayNumber]);
        setTitle(exerciceName[dayNumber]);

        // A new interstitial is created for each instance of this screen, so every time the screen
        // opens it requests its own ad.
        intersitial = new InterstitialAd(this);

        intersitial.setAdUnitId(getString(R.string.interstitial_full_screen));

        AdRequest ad=new AdRequest.Builder().build();

        intersitial.loadAd(ad);

        // The listener shows the ad the moment loading finishes. The only thing that can stop it
        // is the appNotClosed check in displayInterstitial.
        intersitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
    }


    /**
     * Function to mute the sound
     */
    public void mute() {
        // The mute applies to the whole device's music stream, not only to this screen, so it
        // stays until unmute runs.
        AudioManager amanager=(AudioManager)getSystemService(Context.AUDIO_SERVICE);
        amanager.setStreamMute(AudioManager.STREAM_MUSIC, true);
    }

    /**
     * Function to unmute the sound
     */
    public void unmute() {
        AudioManager amanager=(AudioManager)getSystemService(Context.AUDIO_SERVICE);
        amanager.setStreamMute(AudioManager.STREAM_MUSIC, false);
    }

    public void displayInterstitial() {
        // Both conditions must hold: an ad that has not loaded cannot be shown, and one that
        // finishes loading after the user has left must not appear.
        if (intersitial.isLoaded() && appNotClosed) {
            intersitial.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Restores the music stream before leaving, so a mute set from this screen does not
        // outlast it.
        unmute();
        appNotClosed = false;
        super.onBackPressed();
    }


    @Override
    protected void onStop() {
        unmute();
        appNotClosed = false;
        super.onStop();
    }


    @Override
    public void onPause() {
        unmute();
        appNotClosed = false;
        // Null check covers a layout that has no adView, where findViewById returns null.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Unmutes when the screen comes back but does not restore appNotClosed, so a pending
        // interstitial stays suppressed.
        unmute();
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {

        appNotClosed = false;
        if (mAdView != null) {
            // Releases the banner's resources, and the banner must not be used after this.
            mAdView.destroy();
        }
        super.onDestroy();
    }

}
