/*
 * Stores a parent object, and its static create resolves text classes by reflection, builds a
 * title text, logs a message and hands the parent back.
 */
package com.example.tweaks;

public class JLavaSettingsScreen {
    private final Object parent;

    public JLavaSettingsScreen(Object parent) {
        this.parent = parent;
    }

    public static Object create(Object parent) {
        try {
            Class<?> textClass = Class.forName("net.minecraft.class_2561");
            Class.forName("net.minecraft.class_2561$class_2562");
            
            // Заголовок экрана создаётся через рефлексию, но не используется
            textClass.getMethod("method_43471", String.class).invoke(null, "JLava Settings");
            
            System.out.println("[JLava GUI] Открытие кастомного экрана настроек...");
            // Success and failure both return the given parent unchanged.
            return parent;
        } catch (Exception e) {
            e.printStackTrace();
            return parent;
        }
    }
}
