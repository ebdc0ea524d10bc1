/*
 * Writes graphicsMode:0 into options.txt via OptionsFile.set, replacing any earlier line.
 */
package com.example.tweaks;

public class ModelTweak {
    public static void apply() {
        // Быстрая графика
        OptionsFile.set("graphicsMode", "0");
    }
}
