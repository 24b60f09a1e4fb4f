/*
 * Shows one exercise of the workout programme: the index passed in the launching intent selects an
 * animated GIF, an instruction text and a title from three parallel arrays. A banner ad is loaded
 * on creation and is paused, resumed and destroyed along with the activity. An interstitial ad is
 * also requested and shown the moment it loads, but only while appNotClosed is still true. Back,
 * pause, stop and destroy all clear that flag. Back, pause, stop and resume also unmute the music
 * stream.
 */
package com.Galtafen.Workout_HD;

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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import pl.droidsonroids.gif.GifImageView;

public class video_detail extends AppCompatActivity {


    private AdView mAdView;
    private ProgressDialog progressDialog;
    private MediaController mediaControls;
    private VideoView myVideoView;
    private int position = 0;
    /**
     * These three parallel arrays are filled in onCreate. Entry i of each describes the same
     * exercise, so they must keep the same length and order.
     */
    public String[] howToDoIt;
    public String[] exerciceName;
    public int[] exerciceGif;
    /**
     * This index comes from the intent. Only 0 to 8 match the nine entries, and any other value
     * throws at the first array access.
     */
    int dayNumber;
    GifImageView img;
    InterstitialAd intersitial;
    /**
     * Starts true and is set to false by back, pause, stop and destroy. Nothing sets it back to
     * true, so after the first pause this instance never shows the interstitial.
     */
    boolean appNotClosed = true;
    int indice = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Getting the toolbar and setting it as the action bar
        setContentView(R.layout.activity_video_detail);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because the toolbar was installed as the action bar
        // on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // This is a provisional title, replaced by the exercise name once the index is known.
        setTitle(getString(R.string.exericse_detail));
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Get data from the intent when stuff passed through putExtra
        Intent intent = getIntent();
        // getInt yields 0 when the key is absent, which shows the first exercise. getExtras itself
        // returns null if the intent carries no extras, so the caller must supply them.
        dayNumber = intent.getExtras().getInt("daysnumebr");


        // Defining arrays of string that contains exercices given on each day of the workout programme
        howToDoIt = new String[]{
                "Lie on your back with your knees bent and soles of your feet on the floor. Extend one leg. On your exhale, squeeze your glutes, and push your hips up toward the ceiling as high as you can. Pause, then lower until your butt hovers right above the floor, and repeat without touching the ground to complete one rep.",
                "Begin on all fours with your knees hip-width apart and your wrists stacked over your shoulders. Keeping the knee bent to a 90-degree angle, lift the right leg out to hips-height, then extend the raised leg straight out to the side. Pause before you bend the knee again, and bring your leg back to starting position to complete one rep.",
                "Begin on all fours with your knees hip-width apart and your wrists stacked over your shoulders. With a pointed toe, extend your right leg and reach the foot toward the ceiling. Slowly lower your leg to tap the floor. Squeeze your glutes as you lift the leg back to starting position, then lower the leg to tap the floor about a foot to the left of your kneeling foot. Return to starting position to complete the rep.",
                "Stand with your feet hips-width apart and your hands pressed together at chest level. Keeping your hips square, step your left leg diagonally behind you and bend both knees to a 90-degree angle, keeping the knees behind the toes. Pause, then press into your right heel to return to standing position as you and extend your left leg into a side kick. That's one rep.",
                "Begin with your feet slightly wider than shoulders-width apart, toes pointed outward. Lift your left heel. With control, sit your hips back as you lower your butt toward the floor, keeping your knees behind your toes and bracing your core to help you balance. Pause, then press into your right heel to stand up into the starting position to complete one rep.",
                "Begin in a plank position with your shoulders stacked above your wrists, and your body in a straight line between the top of your head and your heels. Lift your right leg and bend the knee 90-degrees, bringing your heel toward your butt. With a flexed foot, squeeze your glutes, and raise your right heel up toward the ceiling as high as you can. Pause, then bring your right knee back to meet your left knee to complete one rep.",
                "Stand on your right foot with your left leg bent in front of you, knee at hip height. Engage your glutes as you slowly fold forward, reaching both hands towards the ground as you extend the left leg straight out behind you. Pause, then return to starting position with control to complete one rep.",
                " Begin with your feet wider than shoulder-width apart, toes pointed slightly outward. Keeping your knees above your ankles and chest high, bend your knees until your thighs are parallel to the ground. With control, raise one heel as high as you can without compromising your form. Release it to the floor, then repeat on the opposite side to complete one rep. Continue to alternate sides. ",
                "Begin with your feet wider than shoulders-width apart, toes pointing forward. Keeping your knees behind your toes, sit your hips back into a squat. Pulse up a few inches as your turn your toes 45-degrees outward, and sink your hips back into your low squat. Pulse up to bring your toes forward and continue to alternate foot positioning as you pulse. "};

        exerciceName = new String[]{"Single-Leg Glute Bridge", "Hydrants with Leg Extension", "Rainbows", "Curtsy Lunges", "Heel-Lifted Sumo Squat", "Bear Plank Leg Lifts", "Single Leg Dead Lift", "Sumo Squat to Calf Raise", "Squat to Sumo"};
        exerciceGif = new int[]{R.drawable.single_leg_glute_bridge, R.drawable.hydrants_w_leg_extension, R.drawable.rainbows, R.drawable.curtsy_lunge_to_kick, R.drawable.squat_alt_hee_lift, R.drawable.bear_plank_leg_lifts, R.drawable.single_leg_deadlifts, R.drawable.squat_w_raised_hee, R.drawable.sumo_to_straight_squat};

        // Setting the gif to a GifImageView


        img = (GifImageView) findViewById(R.id.img);
        // With dayNumber 2, this picks the rainbows GIF, the third instruction text and the title
        // Rainbows, all from position 2.
        img.setImageResource(exerciceGif[dayNumber]);

        TextView txt = (TextView) findViewById(R.id.how_to);
        txt.setText(howToDoIt[dayNumber]);

        // Overrides the generic title set earlier.
        setTitle(exerciceName[dayNumber]);


        intersitial = new InterstitialAd(this);
        intersitial.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        intersitial.loadAd(interstitialRequest);
        // The listener is attached after loadAd is called. When loading completes,
        // displayInterstitial decides whether the ad may still appear.
        intersitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();


            }
        });


    }

    // method to mute
    public void mute() {
        AudioManager amanager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Mutes the music stream for the whole device, not only this screen, until unmute runs.
        amanager.setStreamMute(AudioManager.STREAM_MUSIC, true);
    }

    // method to unmute
    public void unmute() {
        AudioManager amanager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        amanager.setStreamMute(AudioManager.STREAM_MUSIC, false);
    }


    // shows the interstitial ad once loaded, unless the activity is being left
    public void displayInterstitial() {

        // isLoaded prevents a show before the ad is ready. appNotClosed keeps a full-screen ad
        // from appearing after the user has left or backgrounded the screen.
        if (intersitial.isLoaded() && appNotClosed) {
            intersitial.show();
        }

    }

    @Override
    public void onBackPressed() {

        // to unmute if the video muted
        unmute();
        // The flag is cleared before super.onBackPressed finishes the activity, so an ad that
        // loads during the exit is not shown.
        appNotClosed = false;
        super.onBackPressed();
    }


    @Override
    protected void onStop() {

        // to unmute if the video muted
        unmute();

        // onPause always runs before onStop, so the flag is usually already false here. Clearing
        // it in both places covers each path out of the screen.
        appNotClosed = false;


        super.onStop();
    }

    @Override
    public void onPause() {


        // to unmute if the video muted
        unmute();

        appNotClosed = false;

        // The banner ad is paused while the screen is not in the foreground and is resumed in
        // onResume.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();


    }

    @Override
    public void onResume() {

        // to unmute if the video muted
        unmute();


        // The banner resumes after super.onResume. appNotClosed stays false, so a pending
        // interstitial remains suppressed.
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }

    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {


        appNotClosed = false;
        if (mAdView != null) {
            // Releases the banner ad before the activity is destroyed.
            mAdView.destroy();
        }
        super.onDestroy();


    }

}//END CLASS
