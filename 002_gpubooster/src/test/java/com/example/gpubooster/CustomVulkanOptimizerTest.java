/*
 * Tests CustomVulkanOptimizer's temperature check against a sensor file named by the THERMAL_ZONES
 * environment variable, matching printed text and the process nice value. Readings are in
 * milliCelsius: 61000 must warn and renice to 19, 57000 must print nothing, and 54000 or a missing
 * file must report cooling and restore nice 0.
 */
package com.example.gpubooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

// The start test leaves its scheduler running, so it goes last
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CustomVulkanOptimizerTest {
    /**
     * Paths.get throws if THERMAL_ZONES is unset, failing class initialization.
     */
    private static final Path SENSOR = Paths.get(System.getenv("THERMAL_ZONES"));
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public CustomVulkanOptimizerTest() throws Exception {
        // JUnit 4 builds a new instance per test, so each test gets a fresh buffer.
        System.setOut(new PrintStream(out, true, "UTF-8"));
    }

    // One check with the sensor at milliCelsius, or with no sensor when null
    private String check(CustomVulkanOptimizer optimizer, String milliCelsius) throws Exception {
        // Deleting first keeps a stale reading from leaking into the no-sensor case.
        Files.deleteIfExists(SENSOR);
        if (milliCelsius != null) {
            Files.writeString(SENSOR, milliCelsius);
        }
        out.reset();
        optimizer.run();
        return out.toString("UTF-8");
    }

    // Waits for the stand-in's renice: field 19 of /proc/self/stat
    private static void awaitNice(String expected) throws Exception {
        String nice = "";
        // Up to 50 polls 100 ms apart, about 5 seconds in all.
        for (int i = 0; i < 50 && !nice.equals(expected); i++) {
            Thread.sleep(100);
            // Index 18 is the 19th field; splitting on spaces assumes the command name contains
            // none.
            nice = Files.readString(Paths.get("/proc/self/stat")).split(" ")[18];
        }
        assertEquals(expected, nice);
    }

    @Test
    public void checkThrottlesHoldsAndRestores() throws Exception {
        CustomVulkanOptimizer optimizer = new CustomVulkanOptimizer();
        assertTrue(check(optimizer, "61000").contains("Температура достигла 61°C"));
        awaitNice("19");
        assertEquals("", check(optimizer, "57000"));
        assertTrue(check(optimizer, "54000").contains("Чип остыл до 54°C"));
        awaitNice("0");

        check(optimizer, "61000");
        awaitNice("19");
        // A missing sensor reads as 0°C and counts as cooled.
        assertTrue(check(optimizer, null).contains("Чип остыл до 0°C"));
        awaitNice("0");
    }

    @Test
    public void startRunsFirstCheckAfterDelay() throws Exception {
        Files.writeString(SENSOR, "61000");
        new CustomVulkanOptimizer().onInitialize();
        assertTrue(out.toString("UTF-8").contains("[GPU Booster] Модуль контроля"));
        // Together with the next wait, the first check must land between 4 and 7 seconds after
        // start.
        Thread.sleep(4000);
        assertFalse(out.toString("UTF-8").contains("Температура"));
        Thread.sleep(3000);
        assertTrue(out.toString("UTF-8").contains("Температура достигла 61°C"));
    }
}
