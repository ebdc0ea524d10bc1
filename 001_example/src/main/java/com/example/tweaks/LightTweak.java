/*
 * Writes ao:false into options.txt via OptionsFile.set, replacing any earlier ao line.
 */
package com.example.tweaks;

public class LightTweak {
    public static void apply() {
        // Без плавного освещения
        OptionsFile.set("ao", "false");
    }
}
