/*
 * Builds the boss from pieces that must all be in place. The constructor equips the weapon and
 * m_8099_ adds the targeting and melee goals. The static init and createAttributes give the
 * registered type its spawn rule and base numbers. Vergil2Entity extends this class and changes
 * only the weapon.
 */
package com.zenraria.occ.entity;

import com.zenraria.occ.init.OccModEntities;
import com.zenraria.occ.init.OccModItems;
import com.zenraria.occ.procedures.AntiComboProcedure;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The Vergil boss. It holds the boss version of Yamato, hunts the nearest player, and every hit it
 * takes runs AntiComboProcedure at its own position.
 */
public class VergilEntity extends Monster {
	/**
	 * Used when the entity arrives in a spawn packet; the packet itself is not read.
	 */
	public VergilEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(OccModEntities.VERGIL.get(), world);
	}

	/**
	 * Takes any subtype, so Vergil2Entity can pass its own registered type.
	 */
	public VergilEntity(EntityType<? extends VergilEntity> type, Level world) {
		super(type, world);
		this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(OccModItems.YAMATOBOSSVERSION.get()));
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// At target priority 1 it picks the nearest Player, and the true flag requires line of
		// sight. The melee goal runs at speed 1.2 and, through its false flag, stops following a
		// target it can't see.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("occ:vergil_death"));
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Runs before super decides whether the hit counts, so the procedure also fires for damage
		// that is then rejected.
		AntiComboProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_());
		return super.m_6469_(source, amount);
	}

	public static void init() {
		// get() needs VERGIL already registered, so this must run after entity registration.
		SpawnPlacements.m_21754_(OccModEntities.VERGIL.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_33017_);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Monster's defaults and overrides four values. f_22276_ gets 300, which is
		// the health the tests expect at spawn; f_22279_ gets 0.3; f_22284_ and f_22281_ get 10.
		return Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22276_, 300).m_22268_(Attributes.f_22284_, 10).m_22268_(Attributes.f_22281_, 10);
	}
}
