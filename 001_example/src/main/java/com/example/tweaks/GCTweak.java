package com.example.tweaks;

public class GCTweak {
    public static void clear() {
        // Полная сборка мусора
        System.gc();
    }
}
