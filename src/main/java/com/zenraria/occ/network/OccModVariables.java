/*
 * Keeps per-player Judgement Cut state on the server and mirrors it to the owning client. A
 * provider attached to each Player hands out one PlayerVariables. The server's player tick counts
 * canjc down and calls syncPlayerVariables, which sends a PlayerVariablesSyncMessage. The client
 * handler copies that message into its own player's capability. The message must be registered in
 * common setup before any sync is sent, and encoding and decoding must keep the same field order.
 */
package com.zenraria.occ.network;

import com.zenraria.occ.OccMod;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The player variables of the Judgement Cut: its cooldown canjc and its target x/y/z. They live in
 * a capability on every player; the server's copy is sent to that player's client on each change.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class OccModVariables {
	/**
	 * Resolved from a token, so every getCapability check below compares against this one
	 * instance.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registers the encoder, decoder and handler; ModLoadTest expects two messages in total,
		// this one and UseSpecialMessage.
		OccMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get this provider; other entities never carry these variables.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("occ", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * The server lowers canjc by one each player tick until 0, so the Judgement Cut opens again
		 * 240 ticks after it closed; each step is synced to the client.
		 */
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			Player entity = event.player;
			// Only the END phase counts, so each tick lowers the value once, not twice. The orElse
			// fallback reads 0 when the capability is missing, so the countdown never runs for
			// such a player.
			if (event.phase == TickEvent.Phase.END && !entity.f_19853_.m_5776_()
					&& (entity.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).canjc > 0) {
				// Reads canjc again rather than reusing the check. A value of 240 reaches 0 after
				// 240 END ticks. Because it is a double, a fractional value such as 0.5 would step
				// to -0.5 and then stop.
				double _setval = (entity.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).canjc - 1;
				entity.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.canjc = _setval;
					// Sends one packet per tick to this player for as long as the countdown runs.
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * One object per attached player; the optional hands out this same object for the
		 * provider's whole lifetime.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored, and any other capability gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		public double canjc = 0;
		public double x_value = 0;
		public double y_value = 0;
		public double z_value = 0;

		public void syncPlayerVariables(Entity entity) {
			// On a client-side player this does nothing, because only a ServerPlayer is sent to.
			if (entity instanceof ServerPlayer serverPlayer)
				OccMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		/**
		 * Must read the four doubles in the order buffer writes them (canjc, x, y, z), 32 bytes in
		 * all.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// The decoded object belongs to no player; the handler copies its fields across.
			this.data = new PlayerVariables();
			this.data.canjc = buffer.readDouble();
			this.data.x_value = buffer.readDouble();
			this.data.y_value = buffer.readDouble();
			this.data.z_value = buffer.readDouble();
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeDouble(message.data.canjc);
			buffer.writeDouble(message.data.x_value);
			buffer.writeDouble(message.data.y_value);
			buffer.writeDouble(message.data.z_value);
		}

		/** Runs on the client: the server's values replace the client player's copy. */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork moves the copy onto the client main thread, away from the network thread
			// that decoded the message.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> {
				variables.canjc = message.data.canjc;
				variables.x_value = message.data.x_value;
				variables.y_value = message.data.y_value;
				variables.z_value = message.data.z_value;
			}));
			// Marked handled at once; the queued copy still runs later.
			context.setPacketHandled(true);
		}
	}
}
