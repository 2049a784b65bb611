/*
 * Client-only key binding in the gameplay category that sends a UseSpecialMessage on each press,
 * with the default input of mouse button 1. Its override keeps the previous state, so only a
 * change from up to down sends the message to the server and runs pressAction locally for the
 * client player, both with zero arguments. A tick listener on the game bus calls m_90859_ on the
 * binding every client tick while the client's f_91080_ field is null.
 */
package com.zenraria.occ.init;

import com.mojang.blaze3d.platform.InputConstants;
import com.zenraria.occ.OccMod;
import com.zenraria.occ.network.UseSpecialMessage;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ClientRegistry;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class OccModKeyMappings {
	public static final KeyMapping USE_SPECIAL = new KeyMapping("key.occ.use_special", InputConstants.Type.MOUSE, 1, "key.categories.gameplay") {
		// This holds the state from the previous call, starting up, so holding the button across
		// many calls acts only once.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// As an example, the calls false, true, true, false, true send the message twice: on
			// the first true and on the last.
			if (this.isDownOld != isDown && isDown) {
				OccMod.PACKET_HANDLER.sendToServer(new UseSpecialMessage(0, 0));
				UseSpecialMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			// The state is saved after the check so that the next call compares against this one.
			this.isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyBindings(FMLClientSetupEvent event) {
		// Registration happens during client setup. The binding only appears in the controls once
		// this has run.
		ClientRegistry.registerKeyBinding(USE_SPECIAL);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				USE_SPECIAL.m_90859_();
			}
		}
	}
}
