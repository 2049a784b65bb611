/*
 * Sets up the mod when the loader constructs it. It builds the creative tab, then attaches the
 * item and entity deferred registers to the mod event bus, and it owns the one network channel for
 * the mod. Message types are added to that channel through addNetworkMessage. Each type takes the
 * next integer id from a shared counter, so client and server must add the same messages in the
 * same order for the ids to match.
 */
package com.zenraria.occ;

import com.zenraria.occ.init.OccModEntities;
import com.zenraria.occ.init.OccModItems;
import com.zenraria.occ.init.OccModTabs;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * OCC
 *
 */
@Mod("occ")
public class OccMod {

	public static final Logger LOGGER = LogManager.getLogger(OccMod.class);

	public static final String MODID = "occ";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The channel's name is occ:occ. Both the client check and the server check accept only a peer
	 * that reports exactly "1", so any other protocol string refuses the connection.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Counts up from 0 across all calls to addNetworkMessage. The first type added gets id 0, the
	 * second gets id 1, and so on.
	 */
	private static int messageID = 0;

	public OccMod() {
		// The tab is created before the registers are attached. Its icon reads
		// OccModItems.REBELLION only later, when the tab asks for it.
		OccModTabs.load();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		OccModItems.REGISTRY.register(bus);
		OccModEntities.REGISTRY.register(bus);
	}

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder,
			Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		// The counter goes up only after the register call returns, so a type that fails to
		// register does not use up an id.
		messageID++;
	}

	
}
