/*
 * Plays a 30-clip video workout, one clip per exercise, with a countdown for each clip. onCreate
 * builds the clip uris, mutes the music stream and prepares the first timer, which starts only
 * when the start button is tapped. nextVideo and the timer's onFinish share numero and count. Each
 * moves numero one step, loops the next clip and replaces count with a 46000 ms timer, and past
 * index 28 opens FinishExerciceActivity instead. The mute and appNotClosed follow the lifecycle,
 * and add requests interstitials at start and when leaving exercise 3 or 6.
 */
package com.Galtafen.Workout_HD;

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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class StartExerciceActivity extends AppCompatActivity {
	Animation animFadein  ;
	Uri uri2;
	/**
	 * One uri per clip from videoUris; the index numero selects the clip to play.
	 */
	String[] uriPath2;
	VideoView mVideoView2 ;
	TextView mTextField;
	Button btn ;
	Button btnNext ;
	InterstitialAd intersitial ;
	private AdView mAdView;
	RelativeLayout relativeTime ;
	MyCountDownTimer count ;
	TextView txt ;
	/**
	 * Cleared on back, pause, stop and destroy, so a late-loading interstitial is not shown after
	 * leaving, and set again on resume.
	 */
	boolean appNotClosed = true ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_start_exercice);
		
		Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

	Typeface tf_cownt = Typeface.createFromAsset(getAssets(),"fonts/countdown.ttf");

	animFadein = AnimationUtils.loadAnimation(getApplicationContext(),
	R.anim.fade_out);
	String packageName = getApplicationContext().getPackageName();

   // path the Video //

	String path2 = "android.resource://" + packageName + "/";
	// The path ends in a slash so videoUris can append each resource id directly.
	uriPath2 = videoUris(path2);
	// Mutes the device music stream, not just this video. The mute is lifted in onBackPressed,
	// onPause and onDestroy, and set again in onResume.
	mute();
  	mVideoView2 =(VideoView)findViewById(R.id.videoView1);
	mTextField = (TextView) findViewById(R.id.countTimer);
	txt = (TextView) findViewById(R.id.txt);

	mTextField.setTypeface(tf_cownt);
	/////// I use two buttons btn&btnNext beacause I need just one button on screen ///////////

	btn = (Button)findViewById(R.id.btnStart);
	btnNext = (Button)findViewById(R.id.btnNext);
	// Created here but started only by the start button, so the countdown does not run before the
	// first clip appears.
	count = new MyCountDownTimer(45001, 100);
	// The listener reads relativeTime, which is looked up later in onCreate; that works because a
	// click can only be handled after onCreate returns.
	btn.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {	 //OnClick
			btn.setVisibility(View.GONE);
			count.start();
			relativeTime.setVisibility(View.VISIBLE);
			btn.setVisibility(View.GONE);
			btnNext.setVisibility(View.VISIBLE);
			mVideoView2.setVisibility(View.VISIBLE);
			setVideo(numero);
			txt.setVisibility(View.GONE);
		}
	});

	  ////////////   Ad //////////

	  mAdView = (AdView) findViewById(R.id.adView);
	  relativeTime = (RelativeLayout) findViewById(R.id.timerLayout);
	  AdRequest adRequest = new AdRequest.Builder().build();
	  mAdView.loadAd(adRequest);
	  intersitial = new InterstitialAd(this);
	  intersitial.setAdUnitId(getString(R.string.interstitial_full_screen));


	  add();
  }

  /**
   * Each call loads a new interstitial and sets the listener that shows it once loaded; onCreate
   * calls it once, and nextVideo calls it again when leaving index 3 or 6.
   */
  public void add() { intersitial.loadAd(new AdRequest.Builder().build());
	  intersitial.setAdListener(new AdListener() {
		  @Override
		  public void onAdLoaded() {
			  displayInterstitial();
		}
	});
}

	public  void displayInterstitial() {if (intersitial.isLoaded() && appNotClosed) {
		intersitial.show();
		} }

	// for mute and unmute the sound of video
	public void mute(){
		// setStreamMute acts on the device's whole STREAM_MUSIC stream, not only on this
		// VideoView.
		AudioManager amanager=(AudioManager)getSystemService(Context.AUDIO_SERVICE);
		amanager.setStreamMute(AudioManager.STREAM_MUSIC, true);
	}
	public void unmute(){
		AudioManager amanager=(AudioManager)getSystemService(Context.AUDIO_SERVICE);
		amanager.setStreamMute(AudioManager.STREAM_MUSIC, false);
	}

	@Override
	public void onBackPressed() {
		unmute();
		appNotClosed = false;
		super.onBackPressed();
	}

	@Override
	protected void onStop() {
		// Unmuting is left to onPause, which runs before onStop.
		appNotClosed = false;
		super.onStop();
	}

	@Override
	public void onPause() {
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
		// Set back to true so that interstitials requested after returning can be shown.
		appNotClosed = true;
		super.onResume();
		if (mAdView != null) {
			mAdView.resume();
		}
	}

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
	/**
	 * Index of the current clip, 0 to 29; setVideo, nextVideo and the timer all read it.
	 */
	public int numero = 0 ;


	// set next video each count
	public void setVideo(int indice) {
	// indice must be 0 to 29, the range of uriPath2.
	uri2 = Uri.parse(uriPath2[indice]);
	mVideoView2.setVideoURI(uri2);
	mVideoView2.start();
	mVideoView2.requestFocus();
	// Restarting the player on completion loops the clip until the timer or Next moves on.
	mVideoView2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
		@Override
		public void onCompletion(MediaPlayer mp) {
			mp.start();
		}
	});
}
	String[] kalorie = { "20","12","12","8","8", "10", "8","8", "8", "8" ,"8","8","12","12","8","8","8","8","10","10","14"  };

	public void nextVideo( View v) {
			//////////// Video view//////////
		if(numero > 28){       // if it's the last video ( last exercise ) i just turn off the count if it's still on and move to FinishExerciceActivity ///
			count.cancel();
			Intent intent = new Intent(getBaseContext(), FinishExerciceActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.fadein, R.anim.fadeout);
			finish();
		}
		else		{
			if( numero == 3 || numero == 6)		{
				add();			}

			// The running timer is cancelled before numero moves so its onFinish cannot advance a
			// second time.
			count.cancel();
			numero++;
			setVideo(numero);
			count =new MyCountDownTimer(46000 , 100);
			count.start();
		}
	}

public class MyCountDownTimer extends CountDownTimer{
		public MyCountDownTimer(long startTime, long interval){
			super(startTime, interval);
		}
		@Override
		public void onFinish() {
			// Same bound as nextVideo: when clip 29 times out the workout ends; otherwise the next
			// clip plays with a new 46000 ms timer.
			if(numero > 28)   {
				Intent intent = new Intent(getBaseContext(), FinishExerciceActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
				finish();
			}
			else{
				numero++;
				setVideo(numero);
				count =new MyCountDownTimer(46000 , 100);
				count.start();
			}
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Shows whole seconds by integer division plus a quotation mark: 9876 ms reads 9
			// followed by the mark.
			mTextField.setText("" + millisUntilFinished / 1000 + Html.fromHtml("&#34;"));
		}
		/**
		 * Runs the end-of-time handling at once, without waiting for the countdown to expire.
		 */
		public void stopcount() {
			onFinish();
		}

	}

	/** The uri of each clip, video_1 to video_30, under the android.resource:// path of the package. */
	public static String[] videoUris(String path) {
		// Position i holds clip i + 1, so the returned uris follow the clip order.
		int[] clips = {R.raw.video_1, R.raw.video_2, R.raw.video_3, R.raw.video_4, R.raw.video_5, R.raw.video_6,
				R.raw.video_7, R.raw.video_8, R.raw.video_9, R.raw.video_10, R.raw.video_11, R.raw.video_12,
				R.raw.video_13, R.raw.video_14, R.raw.video_15, R.raw.video_16, R.raw.video_17, R.raw.video_18,
				R.raw.video_19, R.raw.video_20, R.raw.video_21, R.raw.video_22, R.raw.video_23, R.raw.video_24,
				R.raw.video_25, R.raw.video_26, R.raw.video_27, R.raw.video_28, R.raw.video_29, R.raw.video_30};
		String[] uris = new String[clips.length];
		for (int i = 0; i < clips.length; i++) {
			uris[i] = path + clips[i];
		}
		return uris;
	}
}
