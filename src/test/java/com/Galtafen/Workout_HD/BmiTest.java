/*
 * Robolectric tests of the BMI screen. Each case types a weight and a height into the screen's two
 * fields, clicks its button and reads three views: the BMI, its band and the kilograms-to-lose
 * line. Every case starts a fresh screen through Host, except one that reuses a screen to check
 * that a second result overwrites the first.
 */
package com.Galtafen.Workout_HD;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 9: the BMI screen of com.evdevia.buttfit. */
@RunWith(RobolectricTestRunner.class)
public class BmiTest {

    /**
     * Weight goes into the field with id email and height, in centimetres, into the one with id
     * password. The tests read results right after the click, without idling the looper.
     */
    private static Activity calculate(String weight, String height) throws Exception {
        Activity activity = Host.start("com.evdevia.buttfit.LoginActivity");
        ((EditText) activity.findViewById(R.id.email)).setText(weight);
        ((EditText) activity.findViewById(R.id.password)).setText(height);
        activity.findViewById(R.id.email_sign_in_button).performClick();
        return activity;
    }

    @Test
    public void weightAndHeightGiveTheTruncatedBmiAndItsBand() throws Exception {
        Activity activity = calculate("70", "175");
        // 70 / 1.75² = 22.857…, and the expected 22.85 shows the value is cut to two decimals, not
        // rounded.
        assertEquals("22.85", Host.text(activity, R.id.bmi_text));
        assertEquals("Normal weight", Host.text(activity, R.id.textView2));
        assertEquals("", Host.text(activity, R.id.kg));
    }

    @Test
    public void eachBandAndTheKilogramsToLoseFromThirtyUp() throws Exception {
        // At height 175 these weights give BMI 16.3, 26.1, 31.0, 35.9 and 40.8. Only the three
        // obesity bands fill the kg line, and its figure rises kilo for kilo with weight: 19, 34,
        // 49.
        String[][] cases = {
                {"50", "Underweight", ""},
                {"80", "Overweight", ""},
                {"95", "Obesity class I", "You have to lose :19 Kg"},
                {"110", "Obesity class II", "You have to lose :34 Kg"},
                {"125", "Obesity class III", "You have to lose :49 Kg"}};
        for (String[] band : cases) {
            Activity activity = calculate(band[0], "175");
            assertEquals(band[1], Host.text(activity, R.id.textView2));
            assertEquals(band[2], Host.text(activity, R.id.kg));
        }
    }

    @Test
    public void aLaterResultClearsTheKilogramsToLose() throws Exception {
        Activity activity = calculate("110", "175");
        ((EditText) activity.findViewById(R.id.email)).setText("70");
        // The screen last showed a kilograms-to-lose line, so a Normal result must blank that
        // line.
        activity.findViewById(R.id.email_sign_in_button).performClick();
        assertEquals("Normal weight", Host.text(activity, R.id.textView2));
        assertEquals("", Host.text(activity, R.id.kg));
    }

    @Test
    public void anEmptyFieldIsRequiredAndGivesNoResult() throws Exception {
        String[][] entries = {{"", "175"}, {"70", ""}};
        for (String[] entry : entries) {
            Activity activity = calculate(entry[0], entry[1]);
            // Whichever entry is empty decides which field must carry the required error.
            EditText empty = activity.findViewById(entry[0].isEmpty() ? R.id.email : R.id.password);
            assertEquals("This field is required", empty.getError().toString());
            assertEquals("", Host.text(activity, R.id.bmi_text));
            assertEquals("", Host.text(activity, R.id.textView2));
        }
    }
}
