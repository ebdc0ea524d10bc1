/*
 * Writes mipmapLevels:0 into options.txt via OptionsFile.set, replacing any earlier line.
 */
package com.example.tweaks;

public class VramTweak {
    public static void apply() {
        // Без мипмапов
        OptionsFile.set("mipmapLevels", "0");
    }
}
