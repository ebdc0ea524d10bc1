/*
 * Sets the common ForkJoinPool parallelism property to the processor count reported when apply
 * runs.
 */
package com.example.tweaks;

public class LoadingTweak {
    public static void apply() {
        // Все ядра для загрузки
        System.setProperty("java.util.concurrent.ForkJoinPool.common.parallelism", String.valueOf(Runtime.getRuntime().availableProcessors()));
    }
}
