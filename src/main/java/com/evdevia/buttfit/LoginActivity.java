/*
 * Computes body mass index from a weight in kilograms and a height in centimetres typed into a
 * form. It shows the value and a category text, and for a BMI of 30 or more, how many kilograms
 * lie above the weight that gives a BMI of 25. onCreate binds the form views and requests a
 * full-screen interstitial whose load listener calls displayInterstitial. calculer_bmi does the
 * calculation and takes a single View, the form an android:onClick handler uses. The lifecycle
 * methods clear appNotClosed so that an interstitial loading late is not shown after the screen is
 * left.
 */
package com.evdevia.buttfit;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * A BMI calculator screen, built on a login form layout.
 */

public class LoginActivity extends AppCompatActivity {


    /**
     * Id to identity READ_CONTACTS permission request.
     */
    private static final int REQUEST_READ_CONTACTS = 0;

    /**
     * A dummy authentication store containing known user names and passwords.
     */
    private static final String[] DUMMY_CREDENTIALS = new String[]{
            "foo@example.com:hello", "bar@example.com:world"
    };


    // UI references.
    /**
     * Weight in kilograms, in the form's email field.
     */
    private AutoCompleteTextView mWeightView;
    /**
     * Height in centimetres, in the form's password field.
     */
    private EditText mHeightView;
    private View mProgressView;
    private View mLoginFormView;
    /**
     * The last computed index, kept in a field between calls.
     */
    double bmi;
    int kg;
    Button mCalculateButton;
    /**
     * Shows the kilograms-to-lose line. It is blanked on each calculation and filled only for a
     * BMI of 30 or more.
     */
    TextView kg_mast_los;
    InterstitialAd intersitial;
    private AdView mAdView;
    /**
     * Gate read by displayInterstitial; cleared in onBackPressed, onStop, onPause and onDestroy.
     */
    boolean appNotClosed = true;
    String bmi_def = "Body Mass Index (BMI) is a simple index of weight-for-height that is commonly used to classify underweight, overweight and obesity in adults. It is defined as the weight in kilograms divided by the square of the height in metres (kg/m2). For example, an adult who weighs 70kg and whose height is 1.75m will have a BMI of 22.9.";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mWeightView = (AutoCompleteTextView) findViewById(R.id.email);
        mHeightView = (EditText) findViewById(R.id.password);
        mCalculateButton = (Button) findViewById(R.id.email_sign_in_button);
         mLoginFormView = findViewById(R.id.login_form);
        mProgressView = findViewById(R.id.login_progress);

         kg_mast_los = (TextView) findViewById(R.id.kg);

        intersitial = new InterstitialAd(this);
        // set the ad unit ID
        intersitial.setAdUnitId(getString(R.string.interstitial_full_screen));

        AdRequest adRequest2 = new AdRequest.Builder().build();
        intersitial.loadAd(adRequest2);

        intersitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });

        }
    /**
     * Shows the interstitial only when it has loaded and appNotClosed is still true; otherwise it
     * does nothing.
     */
    public void displayInterstitial() {
        if (intersitial.isLoaded())
        {
            if (appNotClosed){
            intersitial.show();}
        }
    }

    /**
     * Both fields must be filled. An empty weight field gets an error mark, an empty height field
     * gets one, and the calculation runs only when neither is empty. Weight is parsed as a decimal
     * and height as a whole number of centimetres, and text that parseDouble or parseInt rejects
     * throws NumberFormatException.
     */
    public void calculer_bmi(View v){
        // Weight (kg) and height (cm) as entered.
        String Poids = mWeightView.getText().toString();
        String Taille = mHeightView.getText().toString();
        View focusView = null;

        // Both weight and height are required.
        if (TextUtils.isEmpty(Poids)) {
            mWeightView.setError(getString(R.string.error_field_required));
            focusView = mWeightView;}
        if (TextUtils.isEmpty(Taille)) {
            mHeightView.setError(getString(R.string.error_field_required));
            focusView = mWeightView;}

        else if (!TextUtils.isEmpty(Poids)){
            double Poid = Double.parseDouble(Poids);
            int Tai = Integer.parseInt(Taille);

            // Converts centimetres to metres using floating-point division, so 175 becomes 1.75.
            double ta = Tai/100.0;
             // Weight divided by height squared: 70 kg at 1.75 m gives 70 / 3.0625 = 22.857…
             bmi =  Poid / (Math.pow(ta,2));
            TextView txt_bmi =(TextView) findViewById(R.id.textView2);
            TextView view = (TextView) findViewById(R.id.textView3);

            TextView bmi_txt = (TextView) findViewById(R.id.bmi_text);


            // Cuts to two decimals rather than rounding, so 22.857… shows as 22.85.
            bmi_txt.setText(""+ Math.floor(bmi * 100) / 100);

            // Weight at a BMI of 25 for this height
            double kilgo = (25 * Math.pow(ta,2));
            // Cuts the target weight to whole kilograms: 25 × 3.0625 = 76.5625 becomes 76.
            kilgo = (int) kilgo;

            // Both terms are whole kilograms, so 100 kg at 1.75 m gives 100 − 76 = 24. The result
            // is negative below the target weight, but it is only displayed in the branches for a
            // BMI of 30 or more.
            int kgToLose = (int) Poid - (int)kilgo;
            // Cleared first so that a figure from an earlier calculation does not remain when the
            // new BMI is below 30.
            kg_mast_los.setText("");




            // The six ranges meet with no gaps or overlaps, so every numeric BMI sets exactly one
            // category: up to 18.5, above 18.5 to below 25, 25 to below 30, 30 to below 35, 35 to
            // below 40, and 40 upward. For example, 22.85 falls in case_2, and 100 kg at 1.75 m
            // (32.65) falls in case_4.
            if (bmi <= 18.5 )
                { txt_bmi.setText(R.string.case_1); }

            if (bmi > 18.5 && bmi < 25)
                { txt_bmi.setText(R.string.case_2); }

            if (bmi >= 25 && bmi < 30)
                { txt_bmi.setText(R.string.case_3); }

            if (bmi >= 30 && bmi < 35 )
                { txt_bmi.setText(R.string.case_4);
                    kg_mast_los.setText(getString(R.string.you_have_to_lose)+" :" + kgToLose +" Kg");
                    }

            if (bmi >= 35 && bmi < 40 )
                { txt_bmi.setText(R.string.case_5);
                    kg_mast_los.setText(getString(R.string.you_have_to_lose)+" :" + kgToLose +" Kg");
                    }

            if (bmi >= 40)
                { txt_bmi.setText(R.string.case_6);
                    kg_mast_los.setText(getString(R.string.you_have_to_lose)+" :" + kgToLose +" Kg");
                    }

        }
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
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }
    @Override
    public void onDestroy() {
        appNotClosed =false;
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }


}
