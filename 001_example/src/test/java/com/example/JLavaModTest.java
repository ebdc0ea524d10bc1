/*
 * Checks JLavaMod with JUnit 4: initializing must set network, DNS and heap options, rewrite
 * options.txt and start a live daemon thread; the collector hook must collect only once the client
 * has a world; the settings screen must print a tagged line and return its parent. The tests share
 * process-wide state: system properties, options.txt, System.out and the MinecraftClient
 * singleton.
 */
package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.example.tweaks.JLavaSettingsScreen;
import com.sun.management.HotSpotDiagnosticMXBean;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.management.GarbageCollectorMXBean;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.Security;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.client.MinecraftClient;
import org.junit.Test;

public class JLavaModTest {
    @Test
    public void startAppliesModulesAndStartsWatcher() throws Exception {
        Path options = Paths.get("options.txt");
        // One key that no tweak touches, plus a particles value that the run must overwrite.
        Files.write(options, List.of("fov:0.5", "particles:0"));
        // Snapshot of live threads, so any thread started by initialization shows up as the set
        // difference.
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());

        new JLavaMod().onInitialize();

        assertEquals("true", System.getProperty("java.net.preferIPv4Stack"));
        assertEquals("60", Security.getProperty("networkaddress.cache.ttl"));
        assertEquals("30", ManagementFactory.getPlatformMXBean(HotSpotDiagnosticMXBean.class)
                .getVMOption("MaxHeapFreeRatio").getValue());
        // fov:0.5 survives untouched, particles:0 is replaced in place, and the five new keys are
        // appended in the order the initializer applies them.
        assertEquals(List.of("fov:0.5", "particles:2", "syncChunkWrites:false", "mipmapLevels:0", "ao:false",
                "graphicsMode:0", "entityDistanceScaling:0.5"), Files.readAllLines(options));
        Set<Thread> started = new HashSet<>(Thread.getAllStackTraces().keySet());
        started.removeAll(before);
        assertTrue(started.stream().anyMatch(thread -> thread.isDaemon() && thread.isAlive()));
    }

    @Test
    public void garbageCollectorRunsOnlyInAWorld() {
        // The old-generation collector
        GarbageCollectorMXBean oldGeneration = ManagementFactory.getGarbageCollectorMXBeans().get(1);
        MinecraftClient client = new MinecraftClient();
        long count = oldGeneration.getCollectionCount();
        JLavaMod.runGarbageCollector();
        assertEquals(count, oldGeneration.getCollectionCount());

        // Any non-null object stands in for a loaded world.
        client.world = new Object();
        JLavaMod.runGarbageCollector();
        assertTrue(oldGeneration.getCollectionCount() > count);
    }

    @Test
    public void settingsScreenReturnsParent() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Object parent = new Object();
        // Must be the very same reference, not just an equal object.
        assertSame(parent, JLavaSettingsScreen.create(parent));
        assertTrue(out.toString("UTF-8").contains("[JLava GUI]"));
    }
}
