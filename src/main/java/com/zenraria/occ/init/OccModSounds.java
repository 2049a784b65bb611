/*
 * Fills a map with sound events keyed by their own ids in the occ namespace when the class loads.
 * During the mod bus's sound registration, each event is then registered with its key as the
 * registry name. The map stays public, so other code can look up an event by id.
 */
package com.zenraria.occ.init;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * sound registry
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class OccModSounds {
	/**
	 * Lookup uses the full id. For example, REGISTRY.get(new ResourceLocation("occ",
	 * "vergil_hurt2")) returns that sound, and a name that is not listed gives null.
	 */
	public static Map<ResourceLocation, SoundEvent> REGISTRY = new HashMap<>();
	static {
		// Each entry repeats one location twice, as the key and as the sound id. If the two
		// differ, the registry name set from the key no longer matches the sound id the event
		// plays.
		REGISTRY.put(new ResourceLocation("occ", "vergil_1"), new SoundEvent(new ResourceLocation("occ", "vergil_1")));
		REGISTRY.put(new ResourceLocation("occ", "vergil_2"), new SoundEvent(new ResourceLocation("occ", "vergil_2")));
		REGISTRY.put(new ResourceLocation("occ", "vergil_rapid"), new SoundEvent(new ResourceLocation("occ", "vergil_rapid")));
		REGISTRY.put(new ResourceLocation("occ", "vergil_breaker"), new SoundEvent(new ResourceLocation("occ", "vergil_breaker")));
		REGISTRY.put(new ResourceLocation("occ", "vergil_stinger"), new SoundEvent(new ResourceLocation("occ", "vergil_stinger")));
		REGISTRY.put(new ResourceLocation("occ", "vergil_finish"), new SoundEvent(new ResourceLocation("occ", "vergil_finish")));
		REGISTRY.put(new ResourceLocation("occ", "vergil_taunt"), new SoundEvent(new ResourceLocation("occ", "vergil_taunt")));
		// This is the only entry whose path lacks the vergil prefix, and it is still placed in the
		// occ namespace.
		REGISTRY.put(new ResourceLocation("occ", "cutsfx"), new SoundEvent(new ResourceLocation("occ", "cutsfx")));
		REGISTRY.put(new ResourceLocation("occ", "vergil_death"), new SoundEvent(new ResourceLocation("occ", "vergil_death")));
		// There are four numbered hurt variants and three numbered cut variants. Each is a
		// separate event, so choosing among them happens in the code that plays them.
		REGISTRY.put(new ResourceLocation("occ", "vergil_hurt1"), new SoundEvent(new ResourceLocation("occ", "vergil_hurt1")));
		REGISTRY.put(new ResourceLocation("occ", "vergil_hurt2"), new SoundEvent(new ResourceLocation("occ", "vergil_hurt2")));
		REGISTRY.put(new ResourceLocation("occ", "vergil_hurt3"), new SoundEvent(new ResourceLocation("occ", "vergil_hurt3")));
		REGISTRY.put(new ResourceLocation("occ", "vergil_hurt4"), new SoundEvent(new ResourceLocation("occ", "vergil_hurt4")));
		REGISTRY.put(new ResourceLocation("occ", "vergil_cut2"), new SoundEvent(new ResourceLocation("occ", "vergil_cut2")));
		REGISTRY.put(new ResourceLocation("occ", "vergil_cut3"), new SoundEvent(new ResourceLocation("occ", "vergil_cut3")));
		REGISTRY.put(new ResourceLocation("occ", "vergil_cut1"), new SoundEvent(new ResourceLocation("occ", "vergil_cut1")));
		REGISTRY.put(new ResourceLocation("occ", "vergiltheme"), new SoundEvent(new ResourceLocation("occ", "vergiltheme")));
	}

	@SubscribeEvent
	public static void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// HashMap iteration does not follow the order of the puts above. The registration order
		// therefore differs from this listing, and nothing here depends on it.
		for (Map.Entry<ResourceLocation, SoundEvent> sound : REGISTRY.entrySet()) {
			// The event is named after its map key and then registered in the same call.
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
		}
	}
}
