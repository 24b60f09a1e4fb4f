/*
 * Shows the meal plan for one day of the week. onCreate reads the "daysnumebr" extra and uses it
 * as a single index into five parallel arrays. DAY gives the screen title, and the breakfast,
 * lunch, dinner and snack arrays fill four TextViews. It then loads a banner ad and a full-screen
 * interstitial, which displays itself from its load callback. The appNotClosed flag stops that
 * display once the user has left the screen. The banner ad is paused, resumed and destroyed along
 * with the activity.
 */
package com.evdevia.buttfit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class diet_detail extends AppCompatActivity {


    /**
     * Breakfast for each day, indexed like DAY (0 = Sunday). All five arrays hold 7 entries and
     * must keep the same order, because onCreate reads each of them with the same index.
     */
    String[] petitDejeuner = {
            "1 cup cooked oats (2/3 cup dry) topped with 1 cup blueberries, served with 1 cup nonfat milk",
            "1 cup shredded wheat topped with 7 halves or 2 tablespoons chopped walnuts, and 1/2 cup (4 large) sliced strawberries, served with 1 cup nonfat milk",
            "1 cup cooked oats topped with 1/2 cup (4 large) sliced strawberries, served with 1 cup nonfat milk",
            "1 scrambled egg, 1 toasted English muffin topped with 1 teaspoon vegetable oil spread or butter, 1/2 grapefruit, and 1 cup nonfat milk",
            "1 cup shredded wheat topped with 7 halves or 2 tablespoons chopped walnuts, served with 1/2 grapefruit and 1 cup nonfat milk.",
            "1 toasted whole-wheat English muffin topped with 1 tablespoon natural peanut butter, served with 1 orange and 1 cup nonfat milk",
            "1 slice whole-wheat toast with 1 teaspoon vegetable oil spread or butter, served with Go Berry With Banana Smoothie"};
    /**
     * Lunch for each day, using the same index as DAY.
     */
    String[] Dejeuner = {
            "Grilled chicken salad: 2 cups romaine lettuce, 2 ounces (a little less than 1/2 cup) sliced grilled chicken, 1/4 cup rinsed and drained canned chickpeas and 2 tablespoons oil and vinegar dressing (2 teaspoons olive oil plus 4 teaspoons balsamic vinegar)",
            "1 small whole-wheat pita, toasted, filled with 2 tablespoons hummus, 2 ounces chopped skinless chicken breast, and 1 sliced cucumber",
            "Turkey wrap: 1 slice Swiss cheese; 2 slices each turkey, lettuce, tomato, and avocado; and 1 teaspoon mayonnaise wrapped in 1 small whole-wheat tortilla",
            "1 cup chopped romaine lettuce and 1/2 sliced cucumber topped with 5 ounces drained canned tuna (packed in water) and 2 tablespoons oil and vinegar dressing (2 teaspoons olive oil and 4 teaspoons balsamic vinegar)",
            "Turkey melt: 2 slices toasted whole-wheat bread, 2 romaine leaves, 2 slices tomato, 2 ounces turkey breast, and 1 slice melted Swiss cheese",
            "BB’s Garlic Chicken Salad, 5 Triscuits, and 1 cup nonfat milk",
            " Turkey sandwich: 2 slices turkey breast, 1 slice Swiss cheese (melted, if desired), 2 romaine leaves, 2 slices tomato, and 1 teaspoon mayonnaise on 2 slices toasted whole-wheat bread"};
    /**
     * Dinner for each day, using the same index as DAY.
     */
    String[] dinner = {
            "Steak fajita: Sauté 4 ounces sliced sirloin, 1/2 chopped onion, and 1 chopped tomato in 2 teaspoons olive oil and sprinkle with garlic powder. Place mixture in 1 large whole-wheat flour tortilla. Top with 1/4 cup shredded cheddar cheese, fold, and microwave for 60 to 90 seconds until cheese is melted.",
            "4 ounces grilled sirloin with 1 cup broccoli sautéed with onion and garlic powder in 2 teaspoons olive oil, and a baked 6-ounce sweet potato topped with 2 tablespoons nonfat Greek yogurt",
            "1 cup cooked whole-wheat pasta topped with 2 ounces (a little less than 1/2 cup) sliced skinless grilled chicken, 1 cup sweet peppers sautéed in 2 teaspoons olive oil, and 2 tablespoons grated Parmesan cheese",
            "Chicken and rice bowl: Sauté 2 ounces sliced chicken breast, 1/2 chopped onion, and 1 chopped tomato in 2 teaspoons olive oil and sprinkle with garlic powder. Place in a bowl and combine with 1/4 cup rinsed and drained canned low-sodium black beans, 4 teaspoons guacamole, 1/4 cup shredded cheddar cheese, and 1 cup cooked brown rice.",
            "Pan-Seared Salmon with Mushrooms and Spinach over Sesame Brown Rice",
            "Black bean fajita: Lightly sauté 1/2 cup each chopped tomato and onion in 2 teaspoons canola oil. Place in 1 large whole-wheat flour tortilla with 1/2 cup rinsed and drained canned low-sodium black beans and 1/4 cup shredded cheddar cheese, roll up, and heat in the microwave for 1 1/2 to 2 minutes.",
            "Bean quesadilla: Spray a pan with nonstick cooking spray and set over medium heat. Slice 1 large whole-wheat tortilla in half and place one piece in the pan to heat for a few minutes. Spread 1/2 cup rinsed and drained canned low-sodium black beans evenly over top. Top with 1/4 cup shredded cheddar cheese, 1/2 cup each chopped tomato and onion, and the other tortilla half. Flip and heat for 1 to 2 minutes. Remove from heat, cut into 4 pieces, and add 1 dollup nonfat Greek yogurt to each piece."};
    /**
     * The trailing comma adds no element, so this array still has 7 entries, matching the meal
     * arrays.
     */
    String[] DAY = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday",};
    /**
     * Snack for each day. Entries 1 and 2 are identical, so Monday and Tuesday show the same
     * snack.
     */
    String[] snack = {"1 cup plain lowfat yogurt topped mixed with 4 tablespoons chopped almonds and 1/2 cup (16) seedless grapes",
            "1/4 cups Blueberry Blast",
            "1/4 cups Blueberry Blast",
            "1 cup nonfat Greek yogurt topped with 1 cup (8 large) sliced strawberries",
            "1 apple and 1 cup nonfat Greek yogurt topped with 7 halves or 2 tablespoons chopped almonds",
            "1 sliced cucumber and 2 tablespoons hummus",
            "5 Triscuits topped with 2 tablespoons natural peanut butte"};
    private AdView mAdView;
    //ad interstitial full screen
    InterstitialAd intersitial;
    /**
     * Controls whether the interstitial may appear. Back, pause, stop and destroy set it to false,
     * and nothing here sets it back to true. So once the screen has been paused, an interstitial
     * that finishes loading later is never shown, even after a resume.
     */
    boolean appNotClosed = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain every id looked up below. Otherwise findViewById returns null
        // and the setText calls throw.
        setContentView(R.layout.content_diet_detail_ads);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        //set back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TextView petit_dejeuner = (TextView) findViewById(R.id.ingridient_petit);
        TextView dejeuner = (TextView) findViewById(R.id.ingridient_dejeuner);
        TextView diner = (TextView) findViewById(R.id.ingridient_dinner);
        TextView view = (TextView) findViewById(R.id.text);
        TextView sk = (TextView) findViewById(R.id.ingridient_Snack);

        Intent intent = getIntent();
        // getInt returns 0 when the key is absent, which shows Sunday. If the intent carried no
        // extras at all, getExtras is null and this line throws. A value outside 0..6 throws
        // ArrayIndexOutOfBoundsException at DAY[i].
        int i = intent.getExtras().getInt("daysnumebr");
        //top title
        setTitle(DAY[i]);
        //text dynamic get
        petit_dejeuner.setText(Html.fromHtml(petitDejeuner[i]));
        dejeuner.setText(Html.fromHtml(Dejeuner[i]));
        diner.setText(Html.fromHtml(dinner[i]));
        sk.setText(Html.fromHtml(snack[i]));

        //ad
        mAdView = (AdView) findViewById(R.id.adView);
        // A default request with no targeting; the banner loads asynchronously and appears when
        // ready.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //i full screen
        intersitial = new InterstitialAd(this);
        // The ad unit id comes from a string resource, so it can be changed without touching this
        // code.
        intersitial.setAdUnitId(getString(R.string.interstitial_full_screen));

        intersitial.loadAd(new AdRequest.Builder().build());

        // The listener shows the interstitial as soon as it finishes loading, with no user action,
        // subject to the checks in displayInterstitial.
        intersitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
    }

    //fullscreen ad
    public void displayInterstitial() {
        // isLoaded keeps show() from being called on an ad that is not ready. appNotClosed
        // prevents a late load from popping up after the user has navigated away.
        if (intersitial.isLoaded() && appNotClosed) {
            intersitial.show();
        }

    }

    //stop ad suppriement lors de la fermeture de l'application
    @Override
    public void onBackPressed() {

        // The flag is cleared before super, because super.onBackPressed finishes the activity
        // while the ad may still be loading.
        appNotClosed = false;
        super.onBackPressed();
    }


    @Override
    protected void onStop() {
        appNotClosed = false;

        super.onStop();
    }

    @Override
    public void onPause() {
        appNotClosed = false;
        // The banner follows the activity lifecycle: it is paused here, resumed in onResume and
        // destroyed in onDestroy.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();


    }

    // Called when returning to the activity
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    // Called before the activity is destroyed
    @Override
    public void onDestroy() {
        // Clearing the flag here as well stops a load callback that arrives during teardown from
        // showing the ad.
        appNotClosed = false;
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
