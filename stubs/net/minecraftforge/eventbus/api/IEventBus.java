// Stand-in for Forge 40's event bus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	void register(Object target);

	void unregister(Object object);

	boolean post(Event event);
}
