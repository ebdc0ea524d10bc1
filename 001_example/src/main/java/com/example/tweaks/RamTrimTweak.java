/*
 * Changes the running JVM's MinHeapFreeRatio to 10 and MaxHeapFreeRatio to 30 through the HotSpot
 * diagnostic MXBean, whose setVMOption throws if an option cannot be set at runtime.
 */
package com.example.tweaks;

import com.sun.management.HotSpotDiagnosticMXBean;
import java.lang.management.ManagementFactory;

public class RamTrimTweak {
    public static void apply() {
        // Куча возвращает свободную память системе
        HotSpotDiagnosticMXBean hotSpot = ManagementFactory.getPlatformMXBean(HotSpotDiagnosticMXBean.class);
        hotSpot.setVMOption("MinHeapFreeRatio", "10");
        hotSpot.setVMOption("MaxHeapFreeRatio", "30");
    }
}
