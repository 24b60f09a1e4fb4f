/*
 * Shows one weight-loss tip, chosen by an int extra that indexes two parallel arrays: the tip
 * titles and the tip texts. Both are rendered through Html.fromHtml, and newlines in a text are
 * first turned into <br> so paragraphs stay separate. Like the exercise screen, it loads a banner
 * ad and shows an interstitial as soon as that loads, unless the back, pause, stop or destroy
 * callbacks have already cleared appNotClosed. Unlike that screen, it never touches the audio
 * stream.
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

public class Advice_Detail extends AppCompatActivity {
    /**
     * Full-screen ad, created and loaded once in onCreate and shown only through
     * displayInterstitial.
     */
    InterstitialAd intersitial;
    private AdView mAdView;
    /**
     * Gate for the interstitial. It starts true, and any of back, pause, stop or destroy sets it
     * to false; nothing shown sets it back.
     */
    boolean appNotClosed = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tip screen uses the content_main_diet_list layout, which must contain toolbar,
        // adView and txt_advice, or the findViewById casts below return null.
        setContentView(R.layout.content_main_diet_list);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Works only because the toolbar was installed as the action bar just above; otherwise
        // getSupportActionBar() could return null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        mAdView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // The banner request starts before the tip text is set, and it loads without blocking the
        // rest of onCreate.
        mAdView.loadAd(adRequest);


        // Fourteen titles. Title n belongs with advice[n], so both arrays must keep the same order
        // and length. Valid indexes are 0 to 13.
        String[] advice_name = {"Drink Water, Especially Before Meals","Eat Eggs For Breakfast","Drink Coffee (Preferably Black)","Drink Green Tea",
                "Cook With Coconut Oil","Take a Glucomannan Supplement","Cut Back on Added Sugar","Eat Less Refined Carbs","Go on a Low Carb Diet"
        ," Use Smaller Plates","Exercise Portion Control or Count Calories","Eat Spicy Foods","Do Aerobic Exercise"," Eat More Fiber"};
        // These texts go through Html.fromHtml, so their "\n" breaks become <br> first to show as
        // paragraphs. Characters such as '<' or '&' would be read as markup.
        String[] advice = {"It is often claimed that drinking water can help with weight loss, and this is true.\n" +
                "\n" +
                "Drinking water can boost metabolism by 24-30% over a period of 1-1.5 hours, helping you burn off a few more calories (1, 2).\n" +
                "\n" +
                "One study showed that drinking a half liter (17 oz) of water about a half an hour before meals helped dieters eat fewer calories and lose 44% more weight (3).",


                "Eating whole eggs can have all sorts of benefits, including helping you lose weight.\n" +
                        "\n" +
                        "Studies show that replacing a grain-based breakfast with eggs can help you eat fewer calories for the next 36 hours, and lose more weight and more body fat (4, 5).\n" +
                        "\n" +
                        "If you can’t eat eggs for some reason, then that’s fine. Any source of quality protein for breakfast should do the trick.",


                "Coffee has been unfairly demonized. Quality coffee is loaded with antioxidants, and can have numerous health benefits.\n" +
                        "\n" +
                        "Studies show that the caffeine in coffee can boost metabolism by 3-11%, and increase fat burning by up to 10-29% (6, 7, 8).\n" +
                        "\n" +
                        "Just make sure NOT to add a bunch of sugar or other high-calorie ingredients to it. That will completely negate any benefit you get from the coffee.",


                "Like coffee, green tea also has many benefits, one of them being weight loss.\n" +
                        "\n" +
                        "Green tea contains small amounts of caffeine, but it is also loaded with powerful antioxidants called catechins, which are also believed to work synergistically with the caffeine to enhance fat burning).\n" +

                        "\n" +
                        "Although the evidence is mixed, there are many studies showing that green tea (either as a beverage or a green tea extract supplement) can help you lose weight ",


                "Coconut oil is very healthy. It is high in special fats called medium chain triglycerides, which are metabolized differently than other fats.\n" +
                        "\n" +
                        "These fats have been shown to boost metabolism by 120 calories per day, and also reduce your appetite so that you eat up to 256 fewer calories per day .\n" +
                        "\n" +
                        "Keep in mind that this is not about adding coconut oil on top of what you’re already eating, it is about replacing some of your current cooking fats with coconut oil.",


                "A fiber called glucomannan has been shown to cause weight loss in several studies.\n" +
                        "\n" +
                        "This is a type of fiber that absorbs water and “sits” in your gut for a while, making you feel more full and helping you eat fewer calories.\n" +
                        "\n" +
                        "Studies have shown that people who supplement with glucomannan lose a bit more weight than those who don’t .",


                "Added sugar is the single worst ingredient in the modern diet, and most people are eating way too much of it.\n" +
                        "\n" +
                        "Studies show that sugar (and high fructose corn syrup) consumption is strongly associated with the risk of obesity, as well as diseases like type 2 diabetes, heart disease and others.\n" +
                        "\n" +
                        "If you want to lose weight, you should be cutting back on added sugars. Just make sure to read labels, because even so-called health foods can be loaded with sugar.",


                "Refined carbohydrates are usually sugar, or grains that have been stripped of their fibrous, nutritious parts (includes white bread and pasta).\n" +
                        "\n" +
                        "Studies show that refined carbs can spike blood sugar rapidly, leading to hunger, cravings and increased food intake a few hours later. Eating refined carbs is strongly linked to obesity.\n" +
                        "\n" +
                        "If you’re going to eat carbs, make sure to eat them with their natural fiber.",


                "If you want to get all the benefits of carb restriction, then consider taking this all the way and going on a low carb diet.\n" +
                        "\n" +
                        "Numerous studies show that such a diet (or “way of eating”) can help you lose 2-3 times as much weight as a standard low-fat diet, while improving your health at the same time.",
                "Using smaller plates has been shown to help people automatically eat fewer calories in some studies. Weird trick, but it seems to work .",





                "Portion control (eating less) or counting calories can be very useful, for obvious reasons .\n" +
                        "\n" +
                        "There are also studies showing that keeping a food diary and writing down what you eat, or taking pictures of all your meals, can help you lose weight.\n" +
                        "\n" +
                        "Anything that increases your awareness of what you are eating is likely to be useful.",
                "Spicy foods like Cayenne pepper contain Capsaicin, a compound that can boost metabolism and reduce your appetite slightly",


                "Doing aerobic exercise (cardio) is an excellent way to burn calories and improve your physical and mental health.\n" +
                        "\n" +
                        "It appears to be particularly effective to lose belly fat, the unhealthy fat that tends to build up around your organs and cause metabolic disease .",

                "Fiber is often recommended for the purpose of weight loss. Although the evidence is mixed, some studies show that fiber (especially viscous fiber) can increase satiety and help you control your weight over the long term ."};

        Intent intent= getIntent();
        // A missing key gives 0, the water tip. A value outside 0 to 13 throws
        // ArrayIndexOutOfBoundsException on the next line.
        int i = intent.getExtras().getInt("daysnumebr");
        // The title also goes through Html.fromHtml, so an '&' or '<' added to a title would be
        // parsed as markup.
        setTitle(Html.fromHtml(advice_name[i]));

        TextView txt = (TextView)findViewById(R.id.txt_advice);
        // For example, advice[0] "...this is true.\n\nDrinking..." becomes
        // "...true.<br><br>Drinking...", which shows a blank line between paragraphs. advice[9],
        // which has no newline, passes through unchanged.
        txt.setText(Html.fromHtml(advice[i].replace("\n", "<br>")));

        // Created per screen instance, and its ad unit id comes from string resources.
        intersitial = new InterstitialAd(this);

        intersitial.setAdUnitId(getString(R.string.interstitial_full_screen));

        AdRequest ad=new AdRequest.Builder().build();

        intersitial.loadAd(ad);

        // The listener is attached after loadAd, and it calls displayInterstitial, which decides
        // whether the loaded ad may appear.
        intersitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });

    }

    @Override
    public void onBackPressed() {

        // Clearing the flag before super stops an ad that finishes loading during the exit from
        // popping up over the previous screen.
        appNotClosed = false;
        super.onBackPressed();
    }


    @Override
    protected void onStop() {

        // Stop also clears the flag, so an ad that loads while the screen is in the background is
        // never shown.
        appNotClosed = false;
        super.onStop();
    }


    @Override
    public void onPause() {

        // Pausing clears the flag first, then pauses the banner's refresh, if the layout has one.
        appNotClosed = false;
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {

        // Resuming restarts the banner but leaves appNotClosed false, so no interstitial shows
        // after a pause.
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {


        // The flag is cleared once more here, then the banner is released; the banner must not be
        // used after destroy.
        appNotClosed = false;
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }


    public void displayInterstitial() {
        // Shows the ad only if it has finished loading and the user is still on this screen.
        if (intersitial.isLoaded() && appNotClosed) {
            intersitial.show();
        }
    }
}
