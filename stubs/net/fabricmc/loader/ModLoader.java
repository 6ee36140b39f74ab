// Stand-in for Fabric Loader's part of the start, which no registry here serves.
package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.fabricmc.api.ClientModInitializer;

/** Reads fabric.mod.json from the classpath and starts its client entrypoints, once per JVM. */
public final class ModLoader {
    private static boolean loaded;

    public static synchronized void loadClientMods() {
        if (loaded) return;
        loaded = true;
        try (Reader reader = new InputStreamReader(
                ModLoader.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            JsonObject mod = new Gson().fromJson(reader, JsonObject.class);
            for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                Class<?> entrypoint = Class.forName(name.getAsString());
                ((ClientModInitializer) entrypoint.getDeclaredConstructor().newInstance()).onInitializeClient();
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load fabric.mod.json", e);
        }
    }
}
