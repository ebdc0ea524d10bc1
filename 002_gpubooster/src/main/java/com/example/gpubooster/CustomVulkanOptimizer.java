/*
 * Polls a thermal-zone temperature through wmic on a background scheduler and switches this JVM
 * process's Windows priority between idle and normal. onInitialize starts one scheduled thread,
 * and each run reads the temperature, compares it with two thresholds and calls wmic setpriority
 * only when the throttled state flips.
 */
package com.example.gpubooster;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.fabricmc.api.ModInitializer;

public class CustomVulkanOptimizer implements ModInitializer, Runnable {

    private ScheduledExecutorService scheduler;
    /**
     * Touched only by the single scheduler thread; the 60 and 55 thresholds make it act as
     * hysteresis, so readings of 55 to 59 keep whichever priority is current.
     */
    private boolean isThrottled = false;

    @Override
    public void onInitialize() {
        System.out.println("[GPU Booster] Модуль контроля процессора для Minecraft 1.21.1 успешно инициализирован!");
        
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // Запускаем проверку системной температуры каждые 2 секунды
        scheduler.scheduleAtFixedRate(this, 5000, 2000, TimeUnit.MILLISECONDS);
    }

    @Override
    public void run() {
        // Catching everything matters because an exception escaping a scheduleAtFixedRate task
        // cancels all later runs.
        try {
            monitorTemperatureAndThrottle();
        } catch (Exception ignored) {
        }
    }

    /**
     * A failed reading yields 0, which is below 55, so a sensor failure while throttled restores
     * normal priority.
     */
    private void monitorTemperatureAndThrottle() {
        // Получаем температуру термозоны в градусах Цельсия
        int systemTemperature = getSystemTemperature();
        
        // Если температура 60 градусов или выше и мы еще не ограничили процессор
        if (systemTemperature >= 60 && !isThrottled) {
            isThrottled = true;
            // Понижаем приоритет процесса в Windows
            setWindowsProcessPriority("64"); // 64 = Idle (Низкий)
            System.out.println("[GPU Booster] Температура достигла " + systemTemperature + "°C. CPU переведен в режим охлаждения.");
        } 
        // Если температура упала ниже 55 градусов
        else if (systemTemperature < 55 && isThrottled) {
            isThrottled = false;
            // Возвращаем обычный приоритет
            setWindowsProcessPriority("32"); // 32 = Normal (Обычный)
            System.out.println("[GPU Booster] Чип остыл до " + systemTemperature + "°C. Ограничения производительности сняты.");
        }
    }

    private void setWindowsProcessPriority(String priority) {
        try {
            String command = "wmic process where ProcessId=" + ProcessHandle.current().pid() + " CALL setpriority " + priority;
            Process process = Runtime.getRuntime().exec(command);
            // Closing stdin first lets wmic finish instead of waiting for input, so waitFor can
            // return.
            process.getOutputStream().close();
            process.waitFor();
            process.getInputStream().close();
            process.getErrorStream().close();
        } catch (Exception ignored) {}
    }

    private int getSystemTemperature() {
        try {
            Process process = Runtime.getRuntime().exec("wmic /namespace:\\\\root\\wmi PATH MSAcpi_ThermalZoneTemperatureGet get CurrentTemperature");
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    // Only the first line that is neither blank nor the header is used; a
                    // non-numeric one throws and ends in the 0 fallback. Example: 3332 gives (3332
                    // - 2732) / 10 = 60, enough to throttle.
                    if (!line.isEmpty() && !line.equalsIgnoreCase("CurrentTemperature")) {
                        long tenthsOfKelvin = Long.parseLong(line);
                        // Конвертируем из десятых долей Кельвина в Цельсии: Цельсий = (значение - 2732) / 10
                        return (int) ((tenthsOfKelvin - 2732L) / 10L);
                    }
                }
            } finally {
                // Ends the wmic process whether parsing returned early or threw.
                process.destroy();
            }
        } catch (Exception ignored) {}
        return 0; // Возвращаем 0, если сенсор недоступен
    }
}
