/*
 * Sets java.net.preferIPv4Stack to true, which the JDK reads when its networking initializes.
 */
package com.example.tweaks;

public class NetworkTweak {
    public static void apply() {
        // Предпочитаем IPv4
        System.setProperty("java.net.preferIPv4Stack", "true");
    }
}
