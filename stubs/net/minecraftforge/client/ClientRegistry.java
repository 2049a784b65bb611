// Stand-in for Forge 40.
package net.minecraftforge.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;

public class ClientRegistry {
	/** The game's key list. */
	public static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();

	public static synchronized void registerKeyBinding(KeyMapping key) {
		KEY_MAPPINGS.add(key);
	}
}
