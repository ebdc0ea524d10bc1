/*
 * Sets the joml.fastmath system property to true for the JOML library.
 */
package com.example.tweaks;

public class MathTweak {
    public static void apply() {
        // Быстрая математика JOML
        System.setProperty("joml.fastmath", "true");
    }
}
