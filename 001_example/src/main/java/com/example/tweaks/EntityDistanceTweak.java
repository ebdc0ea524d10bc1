/*
 * Writes entityDistanceScaling:0.5 into options.txt via OptionsFile.set, replacing any earlier
 * line.
 */
package com.example.tweaks;

public class EntityDistanceTweak {
    public static void apply() {
        // Дальность прорисовки сущностей 50%
        OptionsFile.set("entityDistanceScaling", "0.5");
    }
}
