/*
 * Builds the menu and checks three things: that its banner container holds an ad view, that each
 * button starts its own screen, and that Back starts StartPage. A second test checks the formula
 * text against each converter's factor.
 */
package com.dorvevex.hptokwnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void eachButtonOpensItsScreenAndBackOpensStartPage() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(((LinearLayout) menu.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);

        // Parallel arrays: clicking buttons[i] must start screens[i].
        int[] buttons = {R.id.btnKWtoHP, R.id.btnHPItoKW, R.id.btnHPEtoKW, R.id.btnHPMtoKW, R.id.btnFormula};
        Class<?>[] screens = {KWtoHP.class, HPItoKW.class, HPEtoKW.class, HPMtoKW.class, Formula.class};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            // Taking the started activity off the queue each time leaves the next click's intent
            // first.
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
        menu.onBackPressed();
        assertEquals(StartPage.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void formulaShowsTheConvertersFormulas() {
        Formula formula = Robolectric.buildActivity(Formula.class).setup().get();
        String shown = ((TextView) formula.findViewById(R.id.txtFormula)).getText().toString();
        // The hp factors are the ones HPItoKW, HPEtoKW and HPMtoKW multiply by. On failure, the
        // message shows the whole text.
        for (String line : new String[] {"kW × 1.34102 = hp", "hp(I) × 0.745699872 = kW", "hp(E) × 0.746 = kW",
                "hp(M) × 0.73549875 = kW"}) {
            assertTrue(shown, shown.contains(line));
        }
    }
}
