/*
 * Drives each converter screen through Robolectric. convert types a value, which fires the
 * screen's text watcher synchronously, then clicks Convert and reads the answer text. opened
 * clicks a button and takes the next started activity from the shadow's queue. Each test checks
 * the four-decimal result for 10 and, where shown, the toast for a missing or unparsable value.
 */
package com.dorvevex.hptokwnew;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConverterTest {

    private static String convert(Activity screen, String value) {
        ((EditText) screen.findViewById(R.id.edit1)).setText(value);
        screen.findViewById(R.id.btnConverter).performClick();
        return ((TextView) screen.findViewById(R.id.txtAnswer)).getText().toString();
    }

    private static String opened(Activity screen, int button) {
        screen.findViewById(button).performClick();
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void kwToHp() {
        KWtoHP screen = Robolectric.buildActivity(KWtoHP.class).setup().get();
        screen.findViewById(R.id.btnConverter).performClick();
        assertEquals("Enter Value", ShadowToast.getTextOfLatestToast());
        // Matches the formula "kW × 1.34102 = hp": 10 × 1.34102 = 13.4102.
        assertEquals("13.4102 hp ", convert(screen, "10"));
        convert(screen, "");
        // The empty text fails to parse, so its click adds a second toast to the one from the
        // click made before any typing.
        assertEquals(2, ShadowToast.shownToastCount());
        // Reset must restart the same class, not open the menu.
        assertEquals(KWtoHP.class.getName(), opened(screen, R.id.btnReset));
        assertEquals(MainActivity.class.getName(), opened(screen, R.id.btnBack));
    }

    @Test
    public void mechanicalHpToKw() {
        HPItoKW screen = Robolectric.buildActivity(HPItoKW.class).setup().get();
        screen.findViewById(R.id.btnConverter).performClick();
        assertEquals("Enter Value", ShadowToast.getTextOfLatestToast());
        assertEquals("7.4570 kW ", convert(screen, "10"));
        convert(screen, "-");
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void electricalHpToKw() {
        HPEtoKW screen = Robolectric.buildActivity(HPEtoKW.class).setup().get();
        // 10 × 0.746 = 7.46, padded to four decimals.
        assertEquals("7.4600 kW ", convert(screen, "10"));
        assertEquals(HPEtoKW.class.getName(), opened(screen, R.id.btnReset));
        assertEquals(MainActivity.class.getName(), opened(screen, R.id.btnBack));
    }

    @Test
    public void metricHpToKw() {
        HPMtoKW screen = Robolectric.buildActivity(HPMtoKW.class).setup().get();
        // 10 × 0.73549875 = 7.3549875, which rounds up to 7.3550.
        assertEquals("7.3550 kW ", convert(screen, "10"));
    }
}
