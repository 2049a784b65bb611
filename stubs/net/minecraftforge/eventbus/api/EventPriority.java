// Stand-in for Forge 40's event bus.
package net.minecraftforge.eventbus.api;

/** Listeners of a higher priority hear an event first. */
public enum EventPriority {
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
