/*
 * Answers Epic Fight's PatchedRenderersEvent.Add on the client by mapping three items to custom
 * renderers, with both Force Edge variants sharing EdgeRendererProcedure.
 */
package com.zenraria.occ.init;

import com.zenraria.occ.procedures.ENIRendererProcedure;
import com.zenraria.occ.procedures.EdgeRendererProcedure;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import yesman.epicfight.api.client.forgeevent.PatchedRenderersEvent;

/**
 * Client-only, like OccModEntityRenderers: hands the two item renderers to Epic Fight.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class OccModItemRenderers {
	@SubscribeEvent
	public static void registerItemRenderers(PatchedRenderersEvent.Add event) {
		// Force Edge is drawn with its sheath on the other hand, Ivory with Ebony.
		event.addItemRenderer(OccModItems.FORCEEDGE.get(), new EdgeRendererProcedure());
		// The boss item gets its own instance of the same renderer, so Vergil2Entity's weapon
		// draws like the player's. ModLoadTest expects exactly these three entries.
		event.addItemRenderer(OccModItems.FORCEEDGEBOSSVERSION.get(), new EdgeRendererProcedure());
		event.addItemRenderer(OccModItems.IVORY.get(), new ENIRendererProcedure());
	}
}
