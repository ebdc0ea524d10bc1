/*
 * Sets both RMI distributed-GC intervals, client and server, to 2147483646 ms, one below
 * Integer.MAX_VALUE.
 */
package com.example.tweaks;

public class GcSleepTweak {
    public static void apply() {
        // Реже RMI-сборка мусора
        System.setProperty("sun.rmi.dgc.client.gcInterval", "2147483646");
        System.setProperty("sun.rmi.dgc.server.gcInterval", "2147483646");
    }
}
