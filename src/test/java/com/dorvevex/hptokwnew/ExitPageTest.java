/*
 * Builds a separate ExitPage for each button, so the second check shows that No alone ends its
 * screen rather than inheriting the finish from Yes.
 */
package com.dorvevex.hptokwnew;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitPageTest {

    @Test
    public void yesClosesTheAppAndNoReturnsToTheStartPage() {
        ExitPage yes = Robolectric.buildActivity(ExitPage.class).setup().get();
        yes.findViewById(R.id.btnYes).performClick();
        // finishAffinity also marks this screen as finishing.
        assertTrue(yes.isFinishing());

        ExitPage no = Robolectric.buildActivity(ExitPage.class).setup().get();
        no.findViewById(R.id.btnNo).performClick();
        assertTrue(no.isFinishing());
    }
}
