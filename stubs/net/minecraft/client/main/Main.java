// Stand-in for the game's start, which no registry here serves: loads the mod through the loader
// stand-in and is played with typed commands, one a line (see the README).
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.loader.ModLoader;
import net.minecraft.class_11908;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_465;
import net.minecraft.class_9326;

public final class Main {
    private static final Map<String, class_1792> ITEMS = new HashMap<>();
    private static final Map<String, Integer> MAX_COUNTS = Map.of("ender_pearl", 16, "totem_of_undying", 1);

    /**
     * Reads commands from standard input, one per line, until input ends. Minecraft's Main instead
     * parses launch options and starts the game window.
     */
    public static void main(String[] args) throws IOException {
        class_310 client = start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) run(client, line);
    }

    /** A new game with an empty inventory; the mod is loaded once per JVM. */
    public static class_310 start() {
        class_310 client = new class_310();
        ModLoader.loadClientMods();
        return client;
    }

    public static void run(class_310 client, String line) {
        String[] words = line.trim().split("\\s+");
        class_1661 inventory = client.field_1724.method_31548();
        class_437 screen = client.field_1755;
        if (screen == null && (words[0].equals("key") || words[0].equals("button"))) {
            System.out.println("No screen is open.");
            return;
        }
        try {
            switch (words[0]) {
                case "" -> { }
                case "give" -> inventory.method_5447(Integer.parseInt(words[1]), new class_1799(item(words[2]),
                    Integer.parseInt(words[3]), words.length > 4 ? changes(words[4]) : class_9326.field_49588));
                case "count" -> inventory.method_5438(Integer.parseInt(words[1])).method_7939(Integer.parseInt(words[2]));
                case "inventory" -> client.method_1507(
                    new class_465(client.field_1724.field_7512, class_2561.method_43470("Inventory")));
                case "hover" -> {
                    int index = Integer.parseInt(words[1]);
                    if (screen instanceof class_465 handled) handled.field_2780 = handled.field_2797.field_7761.stream()
                        .filter(slot -> slot != null && slot.method_34266() == index).findFirst().orElse(null);
                }
                case "key" -> screen.method_25404(new class_11908(Integer.parseInt(words[1])));
                case "button" -> screen.field_22786.get(Integer.parseInt(words[1])).method_25306();
                case "close" -> client.method_1507(null);
                case "tick" -> {
                    for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) client.method_1574();
                }
                case "show" -> show(client);
                default -> System.out.println("Unknown command: " + words[0]);
            }
        } catch (NumberFormatException | IndexOutOfBoundsException e) {
            System.out.println("Bad or missing number: " + line.trim());
        }
    }

    /** An item by its id, such as ender_pearl, named like "Ender pearl". */
    private static class_1792 item(String id) {
        return ITEMS.computeIfAbsent(id, key -> new class_1792(
            Character.toUpperCase(key.charAt(0)) + key.substring(1).replace('_', ' '), MAX_COUNTS.getOrDefault(key, 64)));
    }

    /** Component changes written as name=value pairs joined by commas. */
    private static class_9326 changes(String text) {
        Map<String, String> changes = new HashMap<>();
        for (String pair : text.split(",")) {
            String[] parts = pair.split("=", 2);
            changes.put(parts[0], parts.length > 1 ? parts[1] : "");
        }
        return new class_9326(changes);
    }

    private static void show(class_310 client) {
        class_1661 inventory = client.field_1724.method_31548();
        for (int i = 0; i <= 40; i++) {
            class_1799 stack = inventory.method_5438(i);
            if (!stack.method_7960()) System.out.println("slot " + i + ": " + describe(stack));
        }
        class_1799 cursor = client.field_1724.field_7512.method_34255();
        System.out.println("cursor: " + (cursor.method_7960() ? "empty" : describe(cursor)));
        if (client.field_1755 != null) client.field_1755.method_25394(new class_332(System.out), 0, 0, 0);
    }

    private static String describe(class_1799 stack) {
        String changes = stack.method_57380().equals(class_9326.field_49588) ? "" : " " + stack.method_57380();
        return stack.method_7964().getString() + " x" + stack.method_7947() + changes;
    }
}
