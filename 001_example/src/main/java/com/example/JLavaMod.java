/*
 * On Fabric initialization, calls apply on a fixed sequence of tweak classes, then starts a
 * background thread that checks used heap every five seconds and calls runGarbageCollector once it
 * exceeds 1000 MiB. runGarbageCollector reaches the Minecraft client by reflection and calls
 * GCTweak.clear only when both the client instance and its world are non-null.
 */
package com.example;

import com.example.tweaks.BufferTweak;
import com.example.tweaks.CpuTweak;
import com.example.tweaks.DnsTweak;
import com.example.tweaks.EntityDistanceTweak;
import com.example.tweaks.FastLogTweak;
import com.example.tweaks.GCTweak;
import com.example.tweaks.GcSleepTweak;
import com.example.tweaks.IoTweak;
import com.example.tweaks.LightTweak;
import com.example.tweaks.LoadingTweak;
import com.example.tweaks.MathCacheTweak;
import com.example.tweaks.MathTweak;
import com.example.tweaks.MemoryTweak;
import com.example.tweaks.ModelTweak;
import com.example.tweaks.NetworkTweak;
import com.example.tweaks.ParticleTweak;
import com.example.tweaks.RamTrimTweak;
import com.example.tweaks.RenderTweak;
import com.example.tweaks.StringTweak;
import com.example.tweaks.VramTweak;

import net.fabricmc.api.ModInitializer;

public class JLavaMod implements ModInitializer {
    public static final String MOD_ID = "jlava";

    @Override
    public void onInitialize() {
        System.out.println("[JLava] Запуск 20 модулей хардкорной оптимизации под Fabric 1.20.1...");
        
        NetworkTweak.apply();
        RenderTweak.apply();
        CpuTweak.apply();
        StringTweak.apply();
        MemoryTweak.apply();
        IoTweak.apply();
        VramTweak.apply();
        LoadingTweak.apply();
        FastLogTweak.apply();
        ParticleTweak.apply();
        LightTweak.apply();
        GcSleepTweak.apply();
        MathTweak.apply();
        MathCacheTweak.apply();
        ModelTweak.apply();
        EntityDistanceTweak.apply();
        DnsTweak.apply();
        RamTrimTweak.apply();
        BufferTweak.apply();

        // Фоновая задача сбора мусора по RAM
        Thread tickThread = new Thread(() -> {
            while (true) {
                // Any exception, including an interrupt during sleep, is swallowed and the loop
                // keeps polling.
                try {
                    Thread.sleep(5000);
                    long total = Runtime.getRuntime().totalMemory();
                    long free = Runtime.getRuntime().freeMemory();
                    // Used heap in MiB is total minus free, integer-divided by 1048576; e.g.
                    // 1,600,000,000 total and 500,000,000 free leaves 1,100,000,000 bytes, which
                    // is 1049 MiB and above the threshold.
                    long used = (total - free) / (1024 * 1024);

                    if (used > 1000) {
                        runGarbageCollector();
                    }
                } catch (Exception ignored) {}
            }
        });
        // As a daemon, this endless loop does not keep the JVM alive on shutdown.
        tickThread.setDaemon(true);
        tickThread.start();
    }

    public static void runGarbageCollector() {
        try {
            // Everything is looked up at call time, so a missing class, method or field throws,
            // the exception is swallowed, and nothing is cleared.
            Class<?> clientClass = Class.forName("net.minecraft.client.MinecraftClient");
            Object client = clientClass.getMethod("getInstance").invoke(null);
            if (client != null) {
                Object world = clientClass.getField("world").get(client);
                // The world field is null when no world is loaded, so clearing happens only
                // in-game.
                if (world != null) {
                    GCTweak.clear();
                }
            }
        } catch (Exception ignored) {}
    }
}
