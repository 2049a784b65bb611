// Stand-in for Minecraft 1.18.2.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	@Override
	public MinecraftServer m_142572_() {
		return server;
	}

	public List<ServerPlayer> m_6907_() {
		return entities.stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
	}

	/**
	 * Only entities tick and hasTimeLeft is unused; Minecraft also ticks time, weather and chunks.
	 */
	public void m_8793_(BooleanSupplier hasTimeLeft) {
		for (Entity entity : new ArrayList<>(entities))
			entity.m_8119_();
	}
}
