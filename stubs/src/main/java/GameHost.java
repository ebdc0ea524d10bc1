import java.net.URL;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ModInitializer;
import net.minecraft.client.MinecraftClient;

// Stand-in for Minecraft with the Fabric loader: starts the client, calls each mod's main
// entrypoint from its fabric.mod.json, then joins a world and runs until stopped.
public class GameHost {
    public static void main(String[] args) throws Exception {
        MinecraftClient client = new MinecraftClient();
        for (URL url : Collections.list(GameHost.class.getClassLoader().getResources("fabric.mod.json"))) {
            String json = new String(url.openStream().readAllBytes(), "UTF-8");
            Matcher main = Pattern.compile("\"main\"\\s*:\\s*\\[([^\\]]*)\\]").matcher(json);
            Matcher name = Pattern.compile("\"([^\"]+)\"").matcher(main.find() ? main.group(1) : "");
            while (name.find()) {
                ((ModInitializer) Class.forName(name.group(1)).getDeclaredConstructor().newInstance()).onInitialize();
            }
        }
        client.world = new Object();
        Thread.currentThread().join();
    }
}
