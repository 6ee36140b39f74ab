package com.example.hotbarkeeper;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

/** Client entrypoint: holds the one HotbarManager and ticks it at the end of every client tick. */
public final class HotbarKeeperClient implements ClientModInitializer {
    private static final HotbarManager MANAGER = new HotbarManager();

    public static HotbarManager getManager() { return MANAGER; }

    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(MANAGER::tick);
    }
}
