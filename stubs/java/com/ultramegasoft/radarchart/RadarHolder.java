package com.ultramegasoft.radarchart;

/** Replacement of radarchart's data point (not served by any registry here): a labelled value. */
public class RadarHolder {

    final String name;
    final int value;

    public RadarHolder(String name, int value) {
        this.name = name;
        this.value = value;
    }
}
