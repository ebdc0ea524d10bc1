/*
 * Sets the joml.sinLookup system property to true for the JOML library.
 */
package com.example.tweaks;

public class MathCacheTweak {
    public static void apply() {
        // Таблица синусов JOML
        System.setProperty("joml.sinLookup", "true");
    }
}
