package net.minecraft;

// Stand-in for Minecraft's text class (runtime name class_2561).
public class class_2561 {
    // Translatable text
    public static class_2561 method_43471(String key) {
        return new class_2561();
    }

    public static class class_2562 {
    }
}
