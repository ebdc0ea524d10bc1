/*
 * Sets the JDK's jdk.nio.maxCachedBufferSize property to 262144 bytes, that is 256 KiB.
 */
package com.example.tweaks;

public class BufferTweak {
    public static void apply() {
        // Ограничиваем кэш NIO-буферов
        System.setProperty("jdk.nio.maxCachedBufferSize", "262144");
    }
}
