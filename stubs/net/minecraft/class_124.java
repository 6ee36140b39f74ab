// Stand-in for Minecraft's Formatting (intermediary class_124), which no registry here serves.
package net.minecraft;

public enum class_124 {
    field_1068, // white
    field_1054, // yellow
    field_1061, // red
    field_1075, // aqua
    field_1080 // gray
}
