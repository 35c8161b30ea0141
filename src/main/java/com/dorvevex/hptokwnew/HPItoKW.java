/*
 * Each keystroke in edit1 is parsed into shared fields, strEdit1 and editdbl1. The Convert button
 * multiplies editdbl1 by factor only while strEdit1 is non-null, so null marks "no valid number".
 * Subclasses change the screen by assigning factor and layout in their constructors, which run
 * before onCreate reads layout for setContentView. Reset restarts whichever concrete class is
 * running, and Back opens the menu on top of this screen.
 */
package com.dorvevex.hptokwnew;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Converts a mechanical (imperial) horsepower value typed into edit1 to kilowatts, in the way of
 * KWtoHP. HPEtoKW and HPMtoKW are this screen with their own layout and factor.
 */
public class HPItoKW extends Activity {
    EditText edit1;
    Button btnConverter, btnReset, btnBack;
    TextView txtAnswer;
    String strEdit1;
    double editdbl1, dblAnswer1;
    // Kilowatts in one horsepower, and the layout of this screen.
    double factor = 0.745699872;
    int layout = R.layout.activity_hpito_kw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);

        // Pans the window so the focused field stays above the soft keyboard instead of resizing
        // the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        edit1 = findViewById(R.id.edit1);
        btnConverter = findViewById(R.id.btnConverter);
        btnReset = findViewById(R.id.btnReset);
        btnBack = findViewById(R.id.btnBack);
        txtAnswer = findViewById(R.id.txtAnswer);

        edit1.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Runs after every edit, including setText. Empty text, "-" or any other unparsable
            // string throws NumberFormatException and sets strEdit1 to null, while editdbl1 keeps
            // its last value unused.
            @Override
            public void afterTextChanged(Editable s) {
                strEdit1 = s.toString();

                try {
                    editdbl1 = Double.parseDouble(strEdit1);
                } catch (NumberFormatException e) {
                    strEdit1 = null;
                }
            }
        });

        btnConverter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (strEdit1 == null) {
                    Toast.makeText(HPItoKW.this, "Enter Value", Toast.LENGTH_LONG).show();
                } else {
                    // For example, 10 hp(I) × 0.745699872 = 7.45699872, shown as "7.4570 kW ".
                    dblAnswer1 = editdbl1 * factor;
                    // Rounds to four decimals: 0.5 × 0.745699872 = 0.372849936 gives "0.3728".
                    String strAnswer1 = String.format("%.04f", dblAnswer1);
                    txtAnswer.setText(strAnswer1 + " kW ");
                }
            }
        });

        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getClass() gives the running subclass, so HPEtoKW restarts as HPEtoKW. Finishing
                // the old instance and suppressing the transition makes the reset look like
                // cleared fields.
                Intent in = new Intent(HPItoKW.this, HPItoKW.this.getClass());
                startActivity(in);
                finish();
                overridePendingTransition(0, 0);
            }
        });
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen is not finished, so it stays beneath the new menu.
                Intent in = new Intent(HPItoKW.this, MainActivity.class);
                startActivity(in);
            }
        });
    }
}
