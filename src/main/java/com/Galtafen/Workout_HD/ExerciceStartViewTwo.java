/*
 * Runs a timed six-exercise routine, where numero indexes the parallel name and GIF arrays to pick
 * the toolbar title and the animation shown. Each exercise gets a MyCountDownTimer that redraws
 * the seconds left every 100 ms. When it ends, it advances numero or, after the last exercise,
 * opens FinishExerciceActivity. Next and Back cancel the current timer before moving numero and
 * starting a fresh one, so the replaced timer cannot fire as well. Lifecycle callbacks cancel the
 * timer and clear appNotClosed, which keeps the interstitial requested in onCreate from showing
 * after leaving, and onResume restarts the countdown from millisLeft.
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

public class ExerciceStartViewTwo extends AppCompatActivity  {

	/**
	 * Parallel arrays: entry i of each describes the same exercise, and numero is the index into
	 * them, 0 to 5 here.
	 */
	public String [] exerciceName ;
	public String [] howToDoIt ;
	public int [] exerciceGif ;
	GifImageView img ;
	TextView mTextField;
	InterstitialAd intersitial ;
	private AdView mAdView;
	/**
	 * Index of the current exercise; only the Next button, the Back button and onFinish change it.
	 */
	int numero = 0 ;
	/**
	 * The running timer; each replacement is created after the previous one has been cancelled or
	 * has finished.
	 */
	MyCountDownTimer count ;
	/**
	 * Cleared by back, stop, pause and destroy and never set back to true in this class, so once
	 * it is false the interstitial is not shown.
	 */
	boolean appNotClosed = true ;
	/** Milliseconds left at the countdown's last tick, so onResume can carry on from there. */
	long millisLeft ;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exercice_start_view);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		img = (GifImageView) findViewById(R.id.img);


		/// How to do it ///

		howToDoIt = new String[]{
				" Stand with your feet about shoulders-width apart, feet facing forward, and hands grasped together at chest-height." +
						" From this position, bend your knees to sink into a deep squat, keeping your shoulders over your hips." +
						" As you extend the legs to come back up to a standing position, shift your weight into your left heel and raise your right leg straight out to the side." +
						" Release the leg to the floor with control to complete one rep. Complete 25 reps, then switch sides. " ,

				"Lie on your back with bent knees and feet flat on the floor with your arms along your sides and palms pressed into the floor. " +
						"From this position, lift your hips to raise your butt off the ground. Without touching the floor, " +
						"alternate between raising your left hip then your right hip to complete one rep. Complete 25 reps." ,

				"Stand with your feet about shoulders-width apart with your feet facing forward and bend your knees to come into a deep squat position." +
						" Rise up about three inches, then sink back down to complete one rep. Pulse for 25 reps." ,

				"Lie on your left side with your left hand supporting your head, your right hand on the mat in front of you, and your knees bent and stacked. " +
						"Bring your legs forward to align your knees and your hips. Keeping your toes together, lift your top knee and lower it with control. Complete 25 reps, then switch sides. " ,

				"Lie on your left side with your left hand supporting your head, your right hand on the mat in front of you, and your knees bent and stacked." +
						" Bring your legs forward to align your knees and your hips. Lift your feet up off the ground." +
						" Keeping your toes together, open your knees your top knee and close them to complete one rep. Complete 25 reps, then switch sides." ,

				"Get onto all fours with your wrists underneath your shoulders and your knees underneath your hips." +
						" From this position, extend the left leg straight out behind you." +
						" Squeeze the butt as you raise the leg straight up and lower it to starting position with control to complete one rep." +
						" Complete 25 reps, pulsing at the top of the last rep for 15 counts. Then repeat on the opposite side."

		};

		//// Name of exercice ///
		exerciceName = new String[]{"Squat With Side Leg Raise" ,"Swaying Bridge" ,
				"Squat Pulse" ,"Clams","Lifted Clams","Straight Leg Donkey"};
		// Must keep the same order and length as exerciceName, since setImage indexes it with the
		// same numero.
		exerciceGif = new int [] {
				R.drawable.squats_legraise ,R.drawable.swayingbridge,
				R.drawable.squatpulse,R.drawable.clams,R.drawable.clamslifted
				,R.drawable.straighlegdonkeykick ,
		};


		// Set first Gif and Title of the Toolbar
		setImage(numero);
		setTitle(exerciceName[numero]);


		Typeface tf_cownt = Typeface.createFromAsset(getAssets(),"fonts/countdown.ttf");

		/// Count 45 sec /////
		mTextField = (TextView) findViewById(R.id.countTimer);
		mTextField.setTypeface(tf_cownt);
		// The first timer runs 45001 ms; onTick shows whole seconds by integer division, so
		// readings from 45000 to 45001 ms show 45.
		count = new MyCountDownTimer(45001,100 );
		count.start();

		/////// Next button ///////

		Button btn = (Button) findViewById(R.id.button2);
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// With six names the last index is 5: tapping Next there opens
				// FinishExerciceActivity, and finish() closes this screen instead of stepping past
				// the arrays.
				if (numero == exerciceName.length - 1 ) {
					Context contex = getBaseContext();
					Intent intent = new Intent(contex, FinishExerciceActivity.class);
					startActivity(intent);
					overridePendingTransition(R.anim.fadein, R.anim.fadeout);
					finish();

				}
				else {
					if( numero == 3 || numero == 6)	{
					}
					// Cancelled before numero changes so the old timer's onFinish cannot advance
					// it a second time; the new timer runs 46000 ms.
					count.cancel();
					numero++;
					setTitle(exerciceName[numero]);
					setImage(numero);
					count = new MyCountDownTimer(46000 , 100);
					count.start();
				}
			}
		});

		//////// Back button ///////////
		Button btn2 = (Button) findViewById(R.id.button1);
		btn2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// At index 0 or index 3 the tap does nothing; at any other index the previous
				// exercise is shown with a new 46000 ms timer.
				if( numero == 3 || numero == 0)	{				}
				else{
				count.cancel();
				numero--;
				count = new MyCountDownTimer(46000 , 100);
				count.start();
				setTitle(exerciceName[numero]);
				setImage(numero);
			}
		}
		});
		//// Add ////
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		intersitial = new InterstitialAd(this);
		intersitial.setAdUnitId(getString(R.string.interstitial_full_screen));
		intersitial.loadAd(new AdRequest.Builder().build());


		// The listener is attached after loadAd; when the ad loads, displayInterstitial shows it
		// only if appNotClosed is still true.
		intersitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}
		});
	}
	/**
	 * Shows the interstitial only when it has loaded and the screen has not been left.
	 */
	public void displayInterstitial() {
		if (intersitial.isLoaded() && appNotClosed) {
			intersitial.show();
			}
	}


	@Override
	public void onBackPressed() {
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
	 * Cancelling here stops the countdown while the screen is hidden; millisLeft keeps the last
	 * reading for onResume to start from.
	 */
	@Override
	public void onPause() {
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

	/** Called before the activity is destroyed. */
	@Override
	public void onDestroy() {
		// Stop the timer and destroy the AdView.
		count.cancel();
		appNotClosed = false;
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * in must be 0 to 5, the range of exerciceGif.
	 */
	public void setImage(int in){  // set Gif
		img.setImageResource(exerciceGif[in]);
	}

	/// Timer: when it ends, moves to the next exercise or, after the last one, to the finish exercice page ///

	public class MyCountDownTimer extends CountDownTimer{
		public MyCountDownTimer(long startTime, long interval){
			super(startTime, interval);
		}
		@Override
		public void onFinish() { // if it's the last exercise
			// Compares with >= length - 1, so with six exercises an index of 5 or higher ends the
			// workout instead of advancing.
			if(numero >= exerciceName.length - 1)   {
				Intent intent = new Intent(getBaseContext(), FinishExerciceActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
				finish();
			}
			else{
				if ( numero == 3) {
				}
				// Auto-advance when time runs out: the next title and GIF are shown and count is
				// replaced with a new 46000 ms timer.
				numero++;
				setTitle(exerciceName[numero]);
				setImage(numero);
				count =new MyCountDownTimer(46000 , 100);
				count.start();
			}
		}
		@Override
		public void onTick(long millisUntilFinished) {
			millisLeft = millisUntilFinished;
			// Shows whole seconds plus the quotation mark from the HTML entity: 12345 ms gives 12
			// followed by the mark.
			mTextField.setText("" + millisUntilFinished / 1000 + Html.fromHtml("&#34;" ));
		}
		/**
		 * Runs the end-of-time handling at once, without waiting for the countdown to expire.
		 */
		public void stopcount() {
			onFinish();
		}

	}
}
