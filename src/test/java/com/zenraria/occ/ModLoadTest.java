/*
 * Checks, after the launcher has loaded the mod once, that registries, assets and client renderers
 * line up. Every item must have a lang entry and a model whose textures exist. Every sound must
 * resolve by name and have a sounds.json entry and an .ogg file. The three Epic Fight item
 * renderers must draw each item and its partner at the right joints. The helpers read from the
 * classpath under /assets/occ.
 */
package com.zenraria.occ;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.PoseStack;
import com.zenraria.occ.init.OccModItems;
import com.zenraria.occ.init.OccModSounds;
import com.zenraria.occ.init.OccModTabs;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import launcher.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import yesman.epicfight.api.animation.Joint;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.client.renderer.patched.item.RenderItemBase;
import yesman.epicfight.model.armature.HumanoidArmature;

/** The mod as the launcher loads it: its registries, assets and client renderers. */
class ModLoadTest {
	@BeforeAll
	static void load() throws Exception {
		// Runs once for the whole class; every test shares the loaded registries.
		Launcher.load();
	}

	static boolean exists(String path) {
		return ModLoadTest.class.getResource("/assets/occ/" + path) != null;
	}

	static JsonObject json(String path) throws Exception {
		// For a missing file getResourceAsStream gives null, so the test fails with an exception
		// here, not with an assertion message.
		try (Reader reader = new InputStreamReader(ModLoadTest.class.getResourceAsStream("/assets/occ/" + path), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		}
	}

	@Test
	void registersEveryItemWithItsModelNameAndTexture() throws Exception {
		JsonObject lang = json("lang/en_us.json");
		// Counts every key in the item registry; adding or removing any item means updating 23.
		assertEquals(23, ForgeRegistries.ITEMS.getKeys().size());
		// The tab's icon stack must hold Rebellion.
		assertSame(OccModItems.REBELLION.get(), OccModTabs.TAB_OCC_CT.m_40787_().m_41720_());
		// Exactly 14 registered items report TAB_OCC_CT as their tab.
		assertEquals(14, ForgeRegistries.ITEMS.getKeys().stream().filter(id -> ForgeRegistries.ITEMS.getValue(id).m_41471_() == OccModTabs.TAB_OCC_CT).count());
		assertTrue(lang.has("itemGroup.tabocc_ct"));
		for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys()) {
			// The item id's path names both its lang key and its model file; the id itself is the
			// failure message.
			assertTrue(lang.has("item.occ." + id.m_135815_()), id.toString());
			JsonObject model = json("models/item/" + id.m_135815_() + ".json");
			// Models without a textures block, such as ones that only name a parent, skip the file
			// check.
			if (model.has("textures"))
				for (Map.Entry<String, JsonElement> texture : model.getAsJsonObject("textures").entrySet())
					assertTrue(exists("textures/" + new ResourceLocation(texture.getValue().getAsString()).m_135815_() + ".png"), id.toString());
		}
		// Two channel messages: PlayerVariablesSyncMessage and UseSpecialMessage.
		assertEquals(2, OccMod.PACKET_HANDLER.messages.size());
	}

	@Test
	void findsEverySoundByNameWithItsEntryAndFile() throws Exception {
		JsonObject sounds = json("sounds.json");
		// The mod's own map holds 17 sounds, and each must resolve to the same object through
		// Forge's registry.
		assertEquals(17, OccModSounds.REGISTRY.size());
		for (Map.Entry<ResourceLocation, net.minecraft.sounds.SoundEvent> sound : OccModSounds.REGISTRY.entrySet()) {
			String name = sound.getKey().m_135815_();
			assertSame(sound.getValue(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("occ:" + name)));
			// The first file in its sounds.json entry must be occ:<name>, which ties it to
			// sounds/<name>.ogg.
			assertEquals("occ:" + name, sounds.getAsJsonObject(name).getAsJsonArray("sounds").get(0).getAsString());
			assertTrue(exists("sounds/" + name + ".ogg"), name);
		}
	}

	@Test
	void itemRenderersDrawTheHeldItemOnTheRightToolAndItsPartnerOnTheLeft() {
		// Tool_R takes index 1 and Tool_L index 2, so a renderer that reads the wrong joint picks
		// up the other pose.
		HumanoidArmature armature = new HumanoidArmature(3, null, Map.of("Tool_R", new Joint("Tool_R", 1), "Tool_L", new Joint("Tool_L", 2)));
		// Two distinct, non-identity poses follow the identity at index 0, so drawing at the wrong
		// joint changes the expected matrix.
		OpenMatrix4f[] poses = { new OpenMatrix4f(), new OpenMatrix4f(new float[] { 1, 0, 0, 1, 0, 1, 0, 2, 0, 0, 1, 3, 0, 0, 0, 1 }),
				new OpenMatrix4f(new float[] { 0, 0, 1, -4, 0, 1, 0, 5, -1, 0, 0, -6, 0, 0, 0, 1 }) };
		Map<RegistryObject<Item>, RegistryObject<Item>> partners = Map.of(OccModItems.FORCEEDGE, OccModItems.SHEATHED, OccModItems.FORCEEDGEBOSSVERSION, OccModItems.SHEATHED,
				OccModItems.IVORY, OccModItems.EBONY);
		// Exactly the three entries that OccModItemRenderers adds.
		assertEquals(3, Launcher.ITEM_RENDERERS.size());
		partners.forEach((held, partner) -> {
			RenderItemBase renderer = Launcher.ITEM_RENDERERS.get(held.get());
			ItemRenderer items = Minecraft.m_91087_().m_91291_();
			// The item renderer is shared, so its recorded draws are cleared before each item.
			items.draws.clear();
			PoseStack poseStack = new PoseStack();
			ItemStack stack = new ItemStack(held.get());
			// Several arguments are null, so the renderers must draw without them.
			renderer.renderItemInHand(stack, null, InteractionHand.MAIN_HAND, armature, poses, null, poseStack, 0);
			assertEquals(2, items.draws.size());
			for (int hand = 0; hand < 2; hand++) {
				ItemRenderer.Draw draw = items.draws.get(hand);
				// Draw 0 must be the held item and draw 1 its partner.
				assertSame(hand == 0 ? held.get() : partner.get(), draw.stack().m_41720_());
				// Both draws use the right-hand transform, the partner included.
				assertEquals(ItemTransforms.TransformType.THIRD_PERSON_RIGHT_HAND, draw.transformType());
				// The expected pose is the renderer's main-hand correction matrix combined by
				// mulFront with the joint's pose: poses[1] for the held item, poses[2] for the
				// partner.
				assertEquals(OpenMatrix4f.exportToMojangMatrix(new OpenMatrix4f(renderer.mainhandcorrectionMatrix).mulFront(poses[hand + 1])), draw.pose());
			}
			// Every push must be popped, leaving one entry whose matrix is still the identity.
			assertTrue(poseStack.m_85851_());
			assertEquals(new PoseStack().m_85850_().m_85861_(), poseStack.m_85850_().m_85861_());
		});
	}
}
