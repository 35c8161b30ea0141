package com.dorvevex.hptokwnew;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the formulas that the converters use. Back returns to the menu beneath it.
 */
public class Formula extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_formula);
    }
}
