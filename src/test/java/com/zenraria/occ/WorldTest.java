/*
 * Drives a fresh launcher world for each test to check the mod end to end. The helpers spawn
 * Vergils at y 64, filter the server's recorded commands by prefix, compare exact positions and
 * read recorded sounds. press sends the key through a client tick, so the message path to the
 * server is used. The Judgement Cut tests then advance the server tick by tick to see each strike
 * land, and the armor tests check the aura commands and item numbers.
 */
package com.zenraria.occ;

import static launcher.Launcher.client;
import static launcher.Launcher.level;
import static launcher.Launcher.player;
import static launcher.Launcher.server;
import static launcher.Launcher.tickServer;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenraria.occ.entity.VergilEntity;
import com.zenraria.occ.init.OccModEntities;
import com.zenraria.occ.init.OccModItems;
import com.zenraria.occ.init.OccModKeyMappings;
import com.zenraria.occ.network.OccModVariables;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import launcher.Launcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.commands.Commands;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The mod at play in the launcher's single-player world: a player at (0, 64, 0) facing +z. */
class WorldTest {
	@BeforeAll
	static void load() throws Exception {
		Launcher.load();
	}

	@BeforeEach
	void newWorld() {
		// Each test gets a new world, so recorded commands and sounds start empty.
		Launcher.openWorld();
		player.m_6034_(0, 64, 0);
	}

	static VergilEntity vergil(EntityType<? extends VergilEntity> type, double x, double z) {
		VergilEntity vergil = type.m_20615_(level);
		vergil.m_6034_(x, 64, z);
		level.m_7967_(vergil);
		return vergil;
	}

	static List<Commands.Performed> commands(String command) {
		// Matches by prefix, so a shorter prefix catches every variant of a command.
		return server.m_129892_().performed.stream().filter(performed -> performed.command().startsWith(command)).toList();
	}

	static void assertAt(double x, double y, double z, Vec3 position) {
		// Uses exact double equality, so positions must match to the last bit.
		assertEquals(List.of(x, y, z), List.of(position.f_82479_, position.f_82480_, position.f_82481_));
	}

	static String sound(int index) {
		// A negative index counts from the end, so -1 is the last sound played.
		return level.sounds.get(index < 0 ? level.sounds.size() + index : index).sound().getRegistryName().toString();
	}

	/** The key as the client presses it: down, a client tick, up. */
	static void press() {
		OccModKeyMappings.USE_SPECIAL.m_7249_(true);
		client.m_91398_();
		OccModKeyMappings.USE_SPECIAL.m_7249_(false);
	}

	@Test
	@SuppressWarnings({ "unchecked", "rawtypes" })
	void vergilsStandWithTheirAttributesWeaponAndTexture() {
		List<RegistryObject<Item>> weapons = List.of(OccModItems.YAMATOBOSSVERSION, OccModItems.FORCEEDGEBOSSVERSION);
		List<RegistryObject<? extends EntityType<? extends VergilEntity>>> types = List.of(OccModEntities.VERGIL, OccModEntities.VERGIL_2);
		for (int i = 0; i < 2; i++) {
			VergilEntity boss = vergil(types.get(i).get(), 0, 5);
			// The order here is f_22276_, f_22279_, f_22284_, f_22281_, matching the values
			// createAttributes sets.
			assertEquals(List.of(300.0, 0.3, 10.0, 10.0), List.of(boss.m_21133_(Attributes.f_22276_), boss.m_21133_(Attributes.f_22279_), boss.m_21133_(Attributes.f_22284_),
					boss.m_21133_(Attributes.f_22281_)));
			assertEquals(300, boss.m_21223_());
			assertSame(weapons.get(i).get(), boss.m_21205_().m_41720_());
			String texture = ((EntityRenderer) Launcher.ENTITY_RENDERERS.get(boss.m_6095_())).m_5478_(boss).toString();
			// The texture id loses its occ: prefix to become a path under assets/occ.
			assertTrue(ModLoadTest.exists(texture.substring("occ:".length())), texture);
		}
	}

	@Test
	void aHurtVergilRunsAntiComboAtItsPlaceAndDiesWithItsSound() {
		VergilEntity vergil = vergil(OccModEntities.VERGIL.get(), 3, 7);
		// All 100 hits of 1 must land: 300 - 100 = 200.
		for (int i = 0; i < 100; i++)
			vergil.m_6469_(DamageSource.f_19318_, 1);
		assertEquals(200, vergil.m_21223_());
		Set<String> sounds = level.sounds.stream().map(sound -> sound.sound().getRegistryName().toString()).collect(Collectors.toSet());
		assertFalse(sounds.isEmpty());
		// Only hurt sounds so far, in any mix of the four.
		assertTrue(Set.of("occ:vergil_hurt1", "occ:vergil_hurt2", "occ:vergil_hurt3", "occ:vergil_hurt4").containsAll(sounds), sounds.toString());
		List<Commands.Performed> stuns = commands("effect gives @s epicfight:stun_immunity 1 1 false");
		assertFalse(stuns.isEmpty());
		// Every stun command is sourced at Vergil's spot, (3, 64, 7).
		stuns.forEach(stun -> assertAt(3, 64, 7, stun.source().m_81371_()));
		// 300 is far more than the remaining 200, so Vergil dies and its death sound comes last.
		vergil.m_6469_(DamageSource.f_19318_, 300);
		assertFalse(vergil.m_6084_());
		assertEquals("occ:vergil_death", sound(-1));
	}

	@Test
	void judgementCutStrikesThreeTimesThenWaitsOutItsCooldown() {
		player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(OccModItems.YAMATO.get()));
		VergilEntity target = vergil(OccModEntities.VERGIL.get(), 0, 10);
		press();
		assertFalse(OccModKeyMappings.USE_SPECIAL.m_90859_());
		// The first sound is the cut sound, at the centre of the player's block.
		assertEquals("occ:cutsfx", sound(0));
		assertAt(0.5, 64.5, 0.5, new Vec3(level.sounds.get(0).x(), level.sounds.get(0).y(), level.sounds.get(0).z()));
		// The strikes come 15 ticks apart and deal 5 each. After 14 ticks the health is still 5
		// higher, and on the 15th tick it drops, so 300 becomes 295, then 290, then 285.
		for (float health : new float[] { 295, 290, 285 }) {
			tickServer(14);
			assertEquals(health + 5, target.m_21223_());
			tickServer(1);
			assertEquals(health, target.m_21223_());
		}
		assertEquals(3, commands("particle wom:antitheus_blackhole_end ~ ~ ~ 0 0 0 0 1").size());
		assertEquals(3, commands("particle wom:katana_sheathed_cut ~ ~ ~ 0.5 0.5 0.5 0 25").size());
		// The markers sit at the target's x and z, 2 above its feet.
		commands("particle wom:").forEach(marker -> assertAt(0, 66, 10, marker.source().m_81371_()));
		// The client copy reads 195 after the 45 ticks: 240 - 45.
		assertEquals(195, client.f_91074_.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).canjc);
		// 194 more ticks leave canjc at 1, so this press is refused and no fourth marker appears.
		tickServer(194);
		press();
		assertEquals(3, commands("particle wom:antitheus_blackhole_end").size());
		// One more tick reaches 0. The next press works, and its first strike, 15 ticks later,
		// takes 285 to 280.
		tickServer(1);
		press();
		tickServer(15);
		assertEquals(280, target.m_21223_());
	}

	@Test
	void judgementCutWithoutYamatoDoesNothing() {
		VergilEntity target = vergil(OccModEntities.VERGIL.get(), 0, 10);
		press();
		tickServer(45);
		// Without Yamato nothing runs: no damage, no command and no sound.
		assertEquals(300, target.m_21223_());
		assertTrue(server.m_129892_().performed.isEmpty());
		assertTrue(level.sounds.isEmpty());
	}

	@Test
	void laterCutsStrikeWhereThePlayerFacesWhenTheyRetarget() {
		player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(OccModItems.YAMATO.get()));
		VergilEntity ahead = vergil(OccModEntities.VERGIL.get(), 0, 10);
		VergilEntity aside = vergil(OccModEntities.VERGIL.get(), -10, 0);
		press();
		// After the press the player turns with m_146922_(90). The Vergil at z 10 takes one strike
		// (295) and the one at x -10 takes the other two (290), so each later strike picks its
		// target from where the player then faces.
		player.m_146922_(90);
		tickServer(45);
		assertEquals(295, ahead.m_21223_());
		assertEquals(290, aside.m_21223_());
	}

	@Test
	void aCutAtThePlayersFeetSparesThePlayer() {
		player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(OccModItems.YAMATO.get()));
		VergilEntity beside = vergil(OccModEntities.VERGIL.get(), 1, 0);
		// With m_146926_(90) the cut lands at the player's feet. The Vergil one block away takes
		// all three strikes (285), while the player's health still equals m_21233_.
		player.m_146926_(90);
		press();
		tickServer(45);
		assertEquals(285, beside.m_21223_());
		assertEquals(player.m_21233_(), player.m_21223_());
	}

	@Test
	void eachWornDevilTriggerPieceShowsTheAuraEveryTick() {
		tickServer(1);
		// No aura without the armor.
		assertTrue(commands("particle minecraft:soul_fire_flame").isEmpty());
		player.m_8061_(EquipmentSlot.HEAD, new ItemStack(OccModItems.DTARMOR_HELMET.get()));
		player.m_8061_(EquipmentSlot.FEET, new ItemStack(OccModItems.DTARMOR_BOOTS.get()));
		tickServer(1);
		List<Commands.Performed> auras = commands("particle minecraft:soul_fire_flame ~ ~ ~ 0.3 0.6 0.3 0 2");
		// Two pieces give two commands in one tick, each at (0, 65, 0), one block above the feet.
		assertEquals(2, auras.size());
		auras.forEach(aura -> assertAt(0, 65, 0, aura.source().m_81371_()));
	}

	@Test
	void devilTriggerPiecesTakeTheirSlotsMaterialNumbersAndTexture() {
		List<RegistryObject<Item>> pieces = List.of(OccModItems.DTARMOR_BOOTS, OccModItems.DTARMOR_LEGGINGS, OccModItems.DTARMOR_CHESTPLATE, OccModItems.DTARMOR_HELMET);
		// The pairs follow the order of pieces: boots 325/2, leggings 375/5, chestplate 400/6,
		// helmet 275/2, checked against m_41462_ and m_40404_.
		int[][] durabilityDefense = { { 325, 2 }, { 375, 5 }, { 400, 6 }, { 275, 2 } };
		for (int i = 0; i < 4; i++) {
			ArmorItem piece = (ArmorItem) pieces.get(i).get();
			assertEquals(List.of(durabilityDefense[i][0], durabilityDefense[i][1]), List.of(piece.m_41462_(), piece.m_40404_()));
			// The last argument is null, and the returned id must name a file under assets/occ.
			String texture = piece.getArmorTexture(new ItemStack(piece), player, piece.m_40402_(), null);
			assertTrue(ModLoadTest.exists(texture.substring("occ:".length())), texture);
		}
	}
}
