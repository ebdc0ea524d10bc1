package net.minecraft;

// Stand-in for Minecraft's text class (runtime name class_2561).
public class class_2561 {
    private final String key;

    private class_2561(String key) {
        this.key = key;
    }

    // Translatable text with its key
    public static class_2561 method_43471(String key) {
        return new class_2561(key);
    }

    public static class class_2562 {
    }
}
