/*
 * Plays a run of exercise videos, one per index numero, each timed by an on-screen countdown. The
 * Start button reveals the timer and begins the first video. Next (nextVideo) and the timer's
 * onFinish then advance numero, play that video and swap count for a fresh timer, and going past
 * index 29 opens FinishExerciceActivity. The music stream is muted while the screen is in front.
 * An interstitial is requested in onCreate and again at three points in the sequence, and each one
 * shows on load if appNotClosed is true.
 */
package com.evdevia.buttexercises;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.Galtafen.Workout_HD.FinishExerciceActivity;
import com.Galtafen.Workout_HD.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class StartExerciceActivityTwo extends AppCompatActivity {
    MyCountDownTimer count;
    TextView mTextField;
    TextView txt;
    VideoView mVideoView2;

    Uri uri2;
    String[] uriPath2;
    Button btn, btnNext;
    Animation animFadein;
    RelativeLayout relativeTime;

    boolean appNotClosed = true;
    InterstitialAd intersitial;
    private AdView mAdView;
    /**
     * Index into uriPath2, from 0 to 29 before the workout ends, so uriPath2 must hold at least 30
     * entries.
     */
    public int numero = 0;
    String[] kalorie = new String[]{"20", "12", "12", "8", "8", "10", "8", "8", "8", "8", "8", "8", "12", "12", "8", "8", "8", "8", "10", "10", "14"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_exercice);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        Typeface tf_cownt = Typeface.createFromAsset(this.getAssets(),
                "fonts/countdown.ttf");
        // text fade
        animFadein = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.fade_out);

        String RawVideoPath = "android.resource://" + getApplicationContext().getPackageName() + "/";
        uriPath2 = com.Galtafen.Workout_HD.StartExerciceActivity.videoUris(RawVideoPath);

        // onResume mutes again, so the stream stays muted whenever the screen is in front.
        mute();


        mVideoView2 = (VideoView) findViewById(R.id.videoView1);
        mTextField = (TextView) findViewById(R.id.countTimer);
        txt = (TextView) findViewById(R.id.txt);

        mTextField.setTypeface(tf_cownt);

        btn = (Button) findViewById(R.id.btnStart);
        btnNext = (Button) findViewById(R.id.btnNext);

        // Not started until the Start button is pressed, which keeps the countdown aligned with
        // the first video.
        count = new MyCountDownTimer(45001, 100);

        btn.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {

                btn.setVisibility(View.GONE);
                count.start();

                // relativeTime is assigned later in onCreate; this listener runs only on a click
                // after onCreate returns, so it is already set.
                relativeTime.setVisibility(View.VISIBLE);
                btn.setVisibility(View.GONE);
                btnNext.setVisibility(View.VISIBLE);

                mVideoView2.setVisibility(View.VISIBLE);
                setVideo(numero);
                txt.setVisibility(View.GONE);
            }
        });
        mAdView = (AdView) findViewById(R.id.adView);

        relativeTime = (RelativeLayout) findViewById(R.id.timerLayout);


        // admob

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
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
            // Shows the ad only if appNotClosed still holds when loading completes.
            public void onAdLoaded() {
                // Call displayInterstitial() function
                displayInterstitial();
            }
        });
    }

    /**
     * Requires both a loaded ad and a screen that has not been paused, stopped, backed out of or
     * destroyed since the last resume.
     */
    public void displayInterstitial() {
        if (intersitial.isLoaded() && appNotClosed) {
            intersitial.show();
        }
    }

    /**
     * Mutes the device-wide music stream; pause, back and destroy call unmute to release it.
     */
    public void mute() {
        AudioManager amanager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        amanager.setStreamMute(AudioManager.STREAM_MUSIC, true);

    }

    public void unmute() {
        AudioManager amanager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        amanager.setStreamMute(AudioManager.STREAM_MUSIC, false);

    }

    public void onBackPressed() {
        unmute();

        appNotClosed = false;

        super.onBackPressed();

    }

    protected void onStop() {


        appNotClosed = false;
        super.onStop();

    }


    @Override
    public void onPause() {
        // The countdown is not cancelled here, so videos keep advancing while the screen is
        // hidden.
        unmute();

        appNotClosed = false;
        if (mAdView != null) {

            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        mute();
        // Turns interstitial display back on after a pause, stop or back press cleared it.
        appNotClosed = true;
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
        unmute();
        count.cancel();

        appNotClosed = false;

        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }


    // video

    public void setVideo(int indice) {

        // indice must be a valid uriPath2 index.
        uri2 = Uri.parse(uriPath2[indice]);
        mVideoView2.setVideoURI(uri2);
        mVideoView2.start();
        mVideoView2.requestFocus();
        // Restarting the player on completion loops the clip until the timer or Next changes
        // video.
        mVideoView2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            public void onCompletion(MediaPlayer mp) {
                mp.start();
            }
        });
    }

    public void nextVideo(View v) {
        // numero > 28 means the last video (index 29) is showing, so Next ends the workout; at
        // index 28 it advances to 29.
        if (numero > 28) {

            count.cancel();
            Context context = getBaseContext();
            Intent intent = new Intent(context, FinishExerciceActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            finish();

        } else {
            // Requests a new interstitial just before moving to index 9, 19 or 25, and sets the
            // listener that shows it on load.
            if (numero == 24 || numero == 8 || numero == 18) {
                intersitial.loadAd(new AdRequest.Builder().build());
                intersitial.setAdListener(new AdListener() {
                    public void onAdLoaded() {
                        // Call displayInterstitial() function
                        displayInterstitial();
                    }
                });
            }

            // Cancelling before replacing count stops the old timer's onFinish from also advancing
            // numero.
            count.cancel();
            numero = numero + 1;
            setVideo(numero);
            count = new MyCountDownTimer(46000, 100);
            count.start();

        }
    }

    // countdown timer
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long startTime, long interval) {
            super(startTime, interval);

        }

        @Override
        public void onFinish() {
            // The same end test as nextVideo: expiring on index 29 ends the workout, and any
            // earlier index moves on with a new 46000 ms timer.
            if (numero > 28) {
                Context context = getBaseContext();
                Intent intent = new Intent(context, FinishExerciceActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                finish();
            } else {
                numero = numero + 1;
                setVideo(numero);
                count = new MyCountDownTimer(46000, 100);
                count.start();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds followed by a double-quote mark; about 46000 ms left reads 46".
            mTextField.setText("" + millisUntilFinished / 1000 + Html.fromHtml("&#34;"));
        }

        /**
         * Runs the end-of-timer logic immediately, without cancelling this timer.
         */
        public void stopcount() {
            this.onFinish();
        }
    }

}
