package net.fabricmc.api;

// Stand-in for the Fabric loader's main entrypoint interface.
public interface ModInitializer {
    void onInitialize();
}
