/*
 * Writes syncChunkWrites:false into options.txt via OptionsFile.set, replacing any earlier line.
 */
package com.example.tweaks;

public class IoTweak {
    public static void apply() {
        // Асинхронная запись чанков
        OptionsFile.set("syncChunkWrites", "false");
    }
}
