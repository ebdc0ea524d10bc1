package com.example.tweaks;

public class StringTweak {
    public static void apply() {
        // Без форматирования строк JOML
        System.setProperty("joml.format", "false");
    }
}
