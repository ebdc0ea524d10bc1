/*
 * Sets the org.lwjgl.system.allocator system property to the string system.
 */
package com.example.tweaks;

public class MemoryTweak {
    public static void apply() {
        // Системный аллокатор LWJGL
        System.setProperty("org.lwjgl.system.allocator", "system");
    }
}
