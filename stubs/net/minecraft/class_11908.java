// Stand-in for Minecraft's KeyInput (intermediary class_11908), which no registry here serves.
package net.minecraft;

/** A key press by its GLFW key code. */
public record class_11908(int comp_4795) {
}
