/*
 * Carries a key event from the client to the server as two ints. The server decodes them and
 * passes them to pressAction with the sending player. There, type 0 starts
 * JudgementCutProcedureProcedure at the player's position. registerMessage must run in common
 * setup so that both sides know the message.
 */
package com.zenraria.occ.network;

import com.zenraria.occ.OccMod;
import com.zenraria.occ.procedures.JudgementCutProcedureProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by the client when the special key goes down; the server runs the same pressAction for the
 * sender.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class UseSpecialMessage {
	/**
	 * pressedms is encoded and decoded, but pressAction never reads it.
	 */
	int type, pressedms;

	public UseSpecialMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads in the same order buffer writes: type first, then pressedms.
	 */
	public UseSpecialMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(UseSpecialMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(UseSpecialMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The work runs on the server thread, with the sender as the acting player.
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	/**
	 * Any type other than 0 does nothing. No Yamato or cooldown check happens here, so any gate
	 * lies past the call to the procedure; the tests show that nothing happens without Yamato.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.f_19853_;
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// type 0 is the key going down
		if (type == 0) {
			JudgementCutProcedureProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		OccMod.addNetworkMessage(UseSpecialMessage.class, UseSpecialMessage::buffer, UseSpecialMessage::new, UseSpecialMessage::handler);
	}
}
