/*
 * Checks the weekly diet list, a single diet day and a diet tip screen. The list test draws each
 * adapter row, clicks it and catches the Intent it starts. The day and tip tests start their
 * screens directly, passing the index in the daysnumebr extra.
 */
package com.Galtafen.Workout_HD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 10, 11 and 12: the weekly diet, a diet day and a diet tip, of com.evdevia.buttfit. */
@RunWith(RobolectricTestRunner.class)
public class DietTest {
    /**
     * Order matters: index 0 must be Sunday, both as the list row and as the day index the detail
     * screen receives.
     */
    private static final String[] DAYS = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

    @Test
    public void weekListsSevenDaysThatEachOpenTheirDiet() throws Exception {
        Activity week = Host.start("com.evdevia.buttfit.Diet_menu_days");
        ListView list = week.findViewById(R.id.listView);
        ListAdapter adapter = list.getAdapter();
        assertEquals(7, adapter.getCount());
        for (int day = 0; day < DAYS.length; day++) {
            View row = adapter.getView(day, null, list);
            assertEquals(DAYS[day], ((TextView) row.findViewById(R.id.title)).getText().toString());
            // Rows are numbered from "01", while the extra sent on click is the zero-based
            // position. So the Sunday row shows 01 and sends 0.
            assertEquals("0" + (day + 1), ((TextView) row.findViewById(R.id.next)).getText().toString());
            list.performItemClick(row, day, adapter.getItemId(day));
            // getNextStartedActivity takes the Intent off Robolectric's queue, so each loop pass
            // sees only the Intent its own click started.
            Intent diet = shadowOf(week).getNextStartedActivity();
            assertEquals("com.evdevia.buttfit.diet_detail", diet.getComponent().getClassName());
            assertEquals(day, diet.getIntExtra("daysnumebr", -1));
        }
    }

    @Test
    public void dayShowsItsFourMeals() throws Exception {
        for (int day = 0; day < DAYS.length; day++) {
            Activity diet = Host.start("com.evdevia.buttfit.diet_detail", day);
            assertEquals(DAYS[day], diet.getTitle().toString());
            for (int meal : new int[]{R.id.ingridient_petit, R.id.ingridient_dejeuner, R.id.ingridient_dinner,
                    R.id.ingridient_Snack}) {
                // Each meal only has to be non-blank, apart from the day-0 breakfast, which is
                // checked word for word below.
                assertFalse(Host.text(diet, meal).trim().isEmpty());
            }
        }
        assertEquals("1 cup cooked oats (2/3 cup dry) topped with 1 cup blueberries, served with 1 cup nonfat milk",
                Host.text(Host.start("com.evdevia.buttfit.diet_detail", 0), R.id.ingridient_petit));
    }

    @Test
    public void tipShowsItsNameAndText() throws Exception {
        // Indexes 0 and 13 are parsed back to ints for the extra. Titles are compared after
        // trimming surrounding spaces.
        String[][] tips = {{"0", "Drink Water, Especially Before Meals"}, {"13", "Eat More Fiber"}};
        for (String[] tip : tips) {
            Activity advice = Host.start("com.evdevia.buttfit.Advice_Detail", Integer.parseInt(tip[0]));
            assertEquals(tip[1], advice.getTitle().toString().trim());
            assertFalse(Host.text(advice, R.id.txt_advice).trim().isEmpty());
        }
    }
}
