/*
 * Sets the org.lwjgl.util.NoChecks system property to true for LWJGL.
 */
package com.example.tweaks;

public class RenderTweak {
    public static void apply() {
        // Отключаем проверки LWJGL
        System.setProperty("org.lwjgl.util.NoChecks", "true");
    }
}
