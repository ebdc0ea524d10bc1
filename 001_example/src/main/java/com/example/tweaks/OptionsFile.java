package com.example.tweaks;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

class OptionsFile {
    // The game's options.txt, in its working directory
    private static final Path FILE = Paths.get("options.txt");

    // Replaces or adds the line key:value and keeps the others
    static void set(String key, String value) {
        try {
            List<String> lines = new ArrayList<>(Files.exists(FILE) ? Files.readAllLines(FILE) : List.of());
            String line = key + ":" + value;
            lines.replaceAll(old -> old.startsWith(key + ":") ? line : old);
            if (!lines.contains(line)) {
                lines.add(line);
            }
            Files.write(FILE, lines);
        } catch (Exception ignored) {}
    }
}
