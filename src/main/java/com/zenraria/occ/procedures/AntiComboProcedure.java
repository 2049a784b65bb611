/*
 * Each call makes two independent random rolls. With about a 20% chance, it runs an epicfight
 * stun_immunity effect command at the given position. Separately, with about a 30% chance, it
 * plays one of four hurt sounds there, picked by splitting one uniform draw into quarters. No
 * state is kept between calls, so each call's outcome is independent of earlier ones.
 */
package com.zenraria.occ.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class AntiComboProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// picks which of the four hurt sounds may play
		double soundRoll = Math.random();

		// Drawn separately from soundRoll, so the command's chance does not affect which sound is
		// picked.
		if (Math.random() <= 0.2) {
			// Commands are dispatched only through a ServerLevel, so on any other level this roll
			// is spent and nothing happens.
			if (world instanceof ServerLevel _level) {
				// The source is placed at (x, y, z) with permission level 4, an empty name and a
				// null entity.
				_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z),
						Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), "effect gives @s epicfight:stun_immunity 1 1 false");
			}
		}
		// soundRoll was drawn once above, so at most one of the four sounds plays per call.
		if (Math.random() <= 0.3) {
			// The boundaries overlap, and the first match wins: exactly 0.25 plays hurt1. For
			// example, 0.6 fails both the 0.25 and 0.5 checks and plays hurt3.
			if (soundRoll <= 0.25) {
				if (world instanceof Level _level) {
					// Both branches pass the same sound, SoundSource.MASTER, 0.4 and 1; they
					// differ only in which level call the boolean check selects.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("occ:vergil_hurt1")),
								SoundSource.MASTER, 0.4f, 1);
					} else {
						_level.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("occ:vergil_hurt1")),
								SoundSource.MASTER, 0.4f, 1, false);
					}
				}
			} else if (soundRoll <= 0.5 && soundRoll >= 0.25) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("occ:vergil_hurt2")),
								SoundSource.MASTER, 0.4f, 1);
					} else {
						_level.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("occ:vergil_hurt2")),
								SoundSource.MASTER, 0.4f, 1, false);
					}
				}
			} else if (soundRoll <= 0.75 && soundRoll >= 0.5) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("occ:vergil_hurt3")),
								SoundSource.MASTER, 0.4f, 1);
					} else {
						_level.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("occ:vergil_hurt3")),
								SoundSource.MASTER, 0.4f, 1, false);
					}
				}
			} else if (soundRoll <= 1 && soundRoll >= 0.75) {
				// Math.random() never reaches 1, so every roll from 0.75 upward plays hurt4.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("occ:vergil_hurt4")),
								SoundSource.MASTER, 0.4f, 1);
					} else {
						_level.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("occ:vergil_hurt4")),
								SoundSource.MASTER, 0.4f, 1, false);
					}
				}
			}
		}
	}
}
