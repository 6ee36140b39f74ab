// Stand-in for Minecraft's TextRenderer (intermediary class_327), which no registry here serves.
package net.minecraft;

public class class_327 {
}
