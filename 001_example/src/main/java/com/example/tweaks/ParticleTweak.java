/*
 * Writes particles:2 into options.txt via OptionsFile.set, replacing any earlier line.
 */
package com.example.tweaks;

public class ParticleTweak {
    public static void apply() {
        // Минимум частиц
        OptionsFile.set("particles", "2");
    }
}
