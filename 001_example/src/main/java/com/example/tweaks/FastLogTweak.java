package com.example.tweaks;

public class FastLogTweak {
    public static void apply() {
        // Без подстановок в логах
        System.setProperty("log4j2.formatMsgNoLookups", "true");
    }
}
