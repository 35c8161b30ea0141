package com.dorvevex.hptokwnew;

/**
 * Converts metric horsepower to kilowatts: 1 hp(M) = 0.73549875 kW.
 */
public class HPMtoKW extends HPItoKW {
    public HPMtoKW() {
        factor = 0.73549875;
        layout = R.layout.activity_hpmto_kw;
    }
}
