// Stand-in for Minecraft's SlotActionType (intermediary class_1713), which no registry here serves.
package net.minecraft;

public enum class_1713 {
    field_7790 // pickup
}
