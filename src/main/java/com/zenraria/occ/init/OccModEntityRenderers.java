/*
 * Client-only listener on the mod bus that binds each of the two entity types from OccModEntities
 * to its renderer.
 */
package com.zenraria.occ.init;

import com.zenraria.occ.client.renderer.Vergil2Renderer;
import com.zenraria.occ.client.renderer.VergilRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class OccModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The renderer constructors serve as factories. The game builds each renderer later from
		// its own context, and an unbound type would have no renderer.
		event.registerEntityRenderer(OccModEntities.VERGIL.get(), VergilRenderer::new);
		event.registerEntityRenderer(OccModEntities.VERGIL_2.get(), Vergil2Renderer::new);
	}
}
