package net.minecraft.client;

// Stand-in for Minecraft's client: the instance and its world only.
public class MinecraftClient {
    private static MinecraftClient instance;

    public Object world;

    public MinecraftClient() {
        instance = this;
    }

    public static MinecraftClient getInstance() {
        return instance;
    }
}
