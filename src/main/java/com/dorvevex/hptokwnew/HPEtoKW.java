package com.dorvevex.hptokwnew;

/**
 * Converts electrical horsepower to kilowatts: 1 hp(E) = 0.746 kW.
 */
public class HPEtoKW extends HPItoKW {
    public HPEtoKW() {
        factor = 0.746;
        layout = R.layout.activity_hpeto_kw;
    }
}
