package com.example.tweaks;

public class CpuTweak {
    public static void apply() {
        // Максимальный приоритет потоку игры
        Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
    }
}
