// Stand-in for Minecraft 1.18.2.
package net.minecraft.client.gui.screens;

/**
 * Has no title or widgets, unlike Minecraft's Screen.
 */
public abstract class Screen {
}
