/*
 * Gives Vergil's second form its own entity type and reuses everything VergilEntity sets up. Only
 * the main-hand weapon and the type used for spawning and placement differ.
 */
package com.zenraria.occ.entity;

import com.zenraria.occ.init.OccModEntities;
import com.zenraria.occ.init.OccModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.PlayMessages;

/**
 * Vergil's second form: the same boss, attributes and hurt reaction, holding the boss version of
 * Force Edge instead.
 */
public class Vergil2Entity extends VergilEntity {
	/**
	 * Used when the entity arrives in a spawn packet; the packet is not read, and the registered
	 * VERGIL_2 type is used instead.
	 */
	public Vergil2Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(OccModEntities.VERGIL_2.get(), world);
	}

	public Vergil2Entity(EntityType<Vergil2Entity> type, Level world) {
		super(type, world);
		// Runs after the super constructor has already put the Yamato boss item in the main hand,
		// so this call replaces it.
		this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(OccModItems.FORCEEDGEBOSSVERSION.get()));
	}

	/**
	 * Same placement rule as VergilEntity.init, applied to VERGIL_2.
	 */
	public static void init() {
		SpawnPlacements.m_21754_(OccModEntities.VERGIL_2.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_33017_);
	}
}
