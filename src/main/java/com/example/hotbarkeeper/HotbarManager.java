package com.example.hotbarkeeper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_124;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_636;
import net.minecraft.class_746;

/** Tracks, mutates, and enforces the state of every lockable slot. */
public final class HotbarManager {
    /**
     * Container slot ids 36..44 are the nine hotbar slots and 45 is the off-hand. Only these ten
     * ids are lockable.
     */
    public static final int HOTBAR_SIZE = 9;
    public static final int PLAYER_HOTBAR_ID = 36;
    public static final int OFFHAND_SLOT_ID = 45;
    public static final int MAIN_INV_START = 9;
    public static final int MAIN_INV_END = 36;
    /** Ticks to wait after each container click. */
    private static final int REFILL_COOLDOWN_TICKS = 3;

    /**
     * Insertion order is hotbar 1..9, then the off-hand. Refills are started in this order, so
     * lower hotbar slots are served first.
     */
    private final Map<Integer, HotbarSlotConfig> slots = new LinkedHashMap<>();

    public HotbarManager() {
        for (int i = 0; i < HOTBAR_SIZE; i++) {
            slots.put(PLAYER_HOTBAR_ID + i, new HotbarSlotConfig());
        }
        slots.put(OFFHAND_SLOT_ID, new HotbarSlotConfig());
    }

    public static boolean isLockableSlot(int slotId) {
        return (slotId >= PLAYER_HOTBAR_ID && slotId < OFFHAND_SLOT_ID) || slotId == OFFHAND_SLOT_ID;
    }

    public static String describeSlot(int slotId) {
        if (slotId == OFFHAND_SLOT_ID) return "Off-hand";
        if (slotId >= PLAYER_HOTBAR_ID && slotId < OFFHAND_SLOT_ID) {
            // For example, id 38 gives "Hotbar 3".
            return "Hotbar " + (slotId - PLAYER_HOTBAR_ID + 1);
        }
        return "Slot " + slotId;
    }

    /**
     * Maps a container slot id to a player-inventory index: 36..44 become 0..8 and 45 becomes 40.
     * Any other id gives -1, which callers treat as "skip".
     */
    public static int toInventoryIndex(int slotId) {
        if (slotId == OFFHAND_SLOT_ID) return 40;
        if (slotId >= PLAYER_HOTBAR_ID && slotId < OFFHAND_SLOT_ID) return (slotId - PLAYER_HOTBAR_ID);
        return -1;
    }

    /**
     * Returns null for ids that are not lockable. Every lockable id is filled in by the
     * constructor, so computeIfAbsent never has to create one here.
     */
    public HotbarSlotConfig getSlot(int slotId) {
        if (!isLockableSlot(slotId)) return null;
        return slots.computeIfAbsent(slotId, k -> new HotbarSlotConfig());
    }

    public List<Map.Entry<Integer, HotbarSlotConfig>> allSlots() {
        // The list itself is new, but the config objects in it are the live ones, so changes made
        // through them take effect.
        return new ArrayList<>(slots.entrySet());
    }

    public void toggleSlot(int slotId, class_1799 currentStack) {
        if (!isLockableSlot(slotId)) return;
        HotbarSlotConfig cfg = getSlot(slotId);
        if (cfg.isLocked()) unlockSlot(slotId);
        else lockSlot(slotId, currentStack);
    }

    public void lockSlot(int slotId, class_1799 stack) {
        if (!isLockableSlot(slotId)) return;
        // An empty stack never locks. Toggling an empty, unlocked slot only posts this message.
        if (stack == null || stack.method_7960()) {
            notify("Cannot lock " + describeSlot(slotId) + " — empty.", class_124.field_1061);
            return;
        }
        HotbarSlotConfig cfg = getSlot(slotId);
        cfg.lock(stack);
        notify(cfg.describe(describeSlot(slotId)));
    }

    public void unlockSlot(int slotId) {
        if (!isLockableSlot(slotId)) return;
        HotbarSlotConfig cfg = getSlot(slotId);
        if (!cfg.isLocked()) {
            notify(describeSlot(slotId) + " is not locked.", class_124.field_1080);
            return;
        }
        cfg.unlock();
        notify("Unlocked " + describeSlot(slotId) + ".", class_124.field_1080);
    }

    public int unlockAll() {
        int count = 0;
        for (HotbarSlotConfig cfg : slots.values()) {
            if (cfg.isLocked()) { cfg.unlock(); count++; }
        }
        if (count == 0) notify("No slots are currently locked.", class_124.field_1080);
        else notify("Unlocked " + count + " slot" + (count == 1 ? "" : "s") + ".", class_124.field_1054);
        // Cancel any in-flight refill so it stops targeting slots that were just unlocked.
        abortRefill();
        return count;
    }

    public boolean hasLockedSlots() {
        for (HotbarSlotConfig s : slots.values()) if (s.isLocked()) return true;
        return false;
    }

    // ------------------------- Refill bookkeeping -------------------------
    /**
     * A refill is: pick up the source stack, cooldown, click the destination
     * slot, cooldown, and if anything is left on the cursor, click the source
     * slot again to put it back.
     */
    private enum Phase { IDLE, SOURCE_PICKED, DESTINATION_CLICKED, LEFTOVER_RETURNED }
    private Phase phase = Phase.IDLE;
    private int activeSourceSlot = -1;
    private int activeDestSlot = -1;
    private int tickCooldown = 0;

    private void abortRefill() {
        // Put back what was picked from the source slot, as the leftover step would.
        class_310 client = class_310.method_1551();
        if ((phase == Phase.SOURCE_PICKED || phase == Phase.DESTINATION_CLICKED) && client != null
                && client.field_1724 != null && client.field_1761 != null
                && !client.field_1724.field_7512.method_34255().method_7960()) {
            client.field_1761.method_2906(client.field_1724.field_7512.field_7763, activeSourceSlot, 0,
                class_1713.field_7790, client.field_1724);
        }
        phase = Phase.IDLE;
        activeSourceSlot = -1;
        activeDestSlot = -1;
    }

    /**
     * Called every client tick. Each tick either advances the in-flight refill
     * or, when none is in flight, starts a refill for the first locked slot
     * that is below its target amount.
     */
    public void tick(class_310 client) {
        // Returning early here leaves the phase and cooldown untouched, so an in-flight refill
        // resumes once these are set.
        if (client == null || client.field_1724 == null || client.field_1761 == null) return;
        // Don't submit clicks while a screen is open, past putting back a picked stack.
        if (client.field_1755 != null) { abortRefill(); return; }
        class_746 player = client.field_1724;
        if (player.method_7325() || player.method_68878()) return;

        // The cooldown only counts down on ticks that get past the checks above. With a value of
        // 3, the next click lands on the fourth counted tick.
        if (tickCooldown > 0) { tickCooldown--; return; }

        class_1703 handler = player.field_7512;
        int syncId = handler.field_7763;
        class_636 mgr = client.field_1761;

        switch (phase) {
            case IDLE:
                tryStartRefill(player, mgr, syncId);
                break;
            case SOURCE_PICKED:
                // Put the held stack into the refill slot.
                mgr.method_2906(syncId, activeDestSlot, 0, class_1713.field_7790, player);
                phase = Phase.DESTINATION_CLICKED;
                tickCooldown = REFILL_COOLDOWN_TICKS;
                break;
            case DESTINATION_CLICKED:
                // Anything left on the held stack goes back to the source slot we picked from.
                if (handler.method_34255().method_7960()) { phase = Phase.IDLE; break; }
                mgr.method_2906(syncId, activeSourceSlot, 0, class_1713.field_7790, player);
                phase = Phase.LEFTOVER_RETURNED;
                tickCooldown = REFILL_COOLDOWN_TICKS;
                break;
            case LEFTOVER_RETURNED:
                phase = Phase.IDLE;
                break;
            default:
                break;
        }
        // If we just transitioned back to IDLE, try to kick off the next refill in the same tick.
        if (phase == Phase.IDLE && tickCooldown == 0) {
            tryStartRefill(player, mgr, syncId);
        }
    }

    private void tryStartRefill(class_746 player, class_636 mgr, int syncId) {
        class_1661 inv = player.method_31548();
        for (Map.Entry<Integer, HotbarSlotConfig> entry : slots.entrySet()) {
            int slotId = entry.getKey();
            HotbarSlotConfig cfg = entry.getValue();
            if (!cfg.isLocked()) continue;
            int invIndex = toInventoryIndex(slotId);
            if (invIndex < 0) continue;
            class_1799 current = inv.method_5438(invIndex);
            // Skip slots the player has filled with a different item.
            if (!current.method_7960() && !cfg.matches(current)) continue;
            int needed = cfg.getTargetAmount() - current.method_7947();
            if (needed <= 0) continue;
            // Only a positive need matters. If the source holds more than is needed, the excess
            // stays on the cursor and is returned in the DESTINATION_CLICKED step.
            Integer sourceIndex = findMatchingSource(inv, cfg);
            if (sourceIndex == null) continue;

            activeSourceSlot = sourceIndex;
            activeDestSlot = slotId;
            mgr.method_2906(syncId, activeSourceSlot, 0, class_1713.field_7790, player);
            phase = Phase.SOURCE_PICKED;
            tickCooldown = REFILL_COOLDOWN_TICKS;
            return;
        }
    }

    /**
     * The returned inventory index is used directly as the container slot id for the click. This
     * range relies on 9..35 meaning the same slot in both numberings.
     */
    private Integer findMatchingSource(class_1661 inv, HotbarSlotConfig cfg) {
        for (int i = MAIN_INV_START; i < MAIN_INV_END; i++) {
            class_1799 candidate = inv.method_5438(i);
            if (!candidate.method_7960() && cfg.matches(candidate)) return i;
        }
        return null;
    }

    // ------------------------- Chat helpers -------------------------
    private void notify(String message, class_124 formatting) {
        class_310 client = class_310.method_1551();
        if (client == null || client.field_1724 == null) return;
        class_2561 prefix = class_2561.method_43470("[HotbarKeeper] ").method_27692(class_124.field_1075);
        class_2561 body = class_2561.method_43470(message).method_27692(formatting);
        client.field_1724.method_7353(prefix.method_10852(body), false);
    }

    private void notify(class_2561 text) {
        class_310 client = class_310.method_1551();
        if (client == null || client.field_1724 == null) return;
        class_2561 prefix = class_2561.method_43470("[HotbarKeeper] ").method_27692(class_124.field_1075);
        client.field_1724.method_7353(prefix.method_10852(text), false);
    }
}
