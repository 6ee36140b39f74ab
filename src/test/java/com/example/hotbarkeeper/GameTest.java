/*
 * Shared setup for game-driven tests: each test starts a fresh client, unlocks everything in the
 * single static manager so locks can't carry over from an earlier test, and clears chat. Each test
 * then plays through Main's typed commands.
 */
package com.example.hotbarkeeper;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeEach;

/** Each test plays a new game, with the mod loaded and nothing locked. */
abstract class GameTest {
    class_310 client;

    @BeforeEach
    void startGame() {
        client = Main.start();
        manager().unlockAll();
        client.field_1724.chat.clear();
    }

    static HotbarManager manager() { return HotbarKeeperClient.getManager(); }

    void run(String... commands) {
        for (String command : commands) Main.run(client, command);
    }

    class_1799 stack(int inventoryIndex) { return client.field_1724.method_31548().method_5438(inventoryIndex); }

    List<String> chat() { return client.field_1724.chat; }
}
