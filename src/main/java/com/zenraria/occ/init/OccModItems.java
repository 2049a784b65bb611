/*
 * Declares every item of the mod in one deferred register under the occ namespace. Each entry
 * holds a supplier, so no item object is built until the register fires after OccMod attaches it
 * to the mod bus. Two entries are spawn eggs tied to the entity types in OccModEntities. The rest
 * construct item classes that carry their own behaviour. REBELLION also serves as the icon of the
 * tab in OccModTabs.
 */
package com.zenraria.occ.init;

import com.zenraria.occ.item.BlueroseItem;
import com.zenraria.occ.item.Brokenyamato1Item;
import com.zenraria.occ.item.Brokenyamato2Item;
import com.zenraria.occ.item.CoyoteItem;
import com.zenraria.occ.item.DtarmorItem;
import com.zenraria.occ.item.EbonyItem;
import com.zenraria.occ.item.ForceedgeItem;
import com.zenraria.occ.item.ForceedgebossversionItem;
import com.zenraria.occ.item.IvoryItem;
import com.zenraria.occ.item.RebellionItem;
import com.zenraria.occ.item.RedqueenItem;
import com.zenraria.occ.item.RpgItem;
import com.zenraria.occ.item.SheathedItem;
import com.zenraria.occ.item.SpardaItem;
import com.zenraria.occ.item.UnderworldSealItem;
import com.zenraria.occ.item.YamatoItem;
import com.zenraria.occ.item.YamatobossversionItem;
import com.zenraria.occ.item.YamatosheathItem;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class OccModItems {
	/**
	 * The namespace matches OccMod.MODID. For example, the name "yamato" becomes the item id
	 * occ:yamato, which assets and recipes refer to.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "occ");
	/**
	 * The egg receives the RegistryObject, not the entity type itself, so the egg can be built
	 * before the type is resolved. The two ints are its pair of colours. It is placed in a tab
	 * from the base game, not TAB_OCC_CT.
	 */
	public static final RegistryObject<Item> VERGIL_SPAWN_EGG = REGISTRY.register("vergil_spawn_egg",
			() -> new ForgeSpawnEggItem(OccModEntities.VERGIL, -16750951, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));

	/**
	 * Every name must be unique within this register, because it becomes the path of the item's
	 * id.
	 */
	public static final RegistryObject<Item> YAMATO = REGISTRY.register("yamato", () -> new YamatoItem());

	public static final RegistryObject<Item> YAMATOSHEATH = REGISTRY.register("yamatosheath", () -> new YamatosheathItem());

	public static final RegistryObject<Item> BROKENYAMATO_1 = REGISTRY.register("brokenyamato_1", () -> new Brokenyamato1Item());

	public static final RegistryObject<Item> BROKENYAMATO_2 = REGISTRY.register("brokenyamato_2", () -> new Brokenyamato2Item());

	public static final RegistryObject<Item> FORCEEDGE = REGISTRY.register("forceedge", () -> new ForceedgeItem());

	public static final RegistryObject<Item> SHEATHED = REGISTRY.register("sheathed", () -> new SheathedItem());

	/**
	 * OccModTabs reads this entry for the icon of its tab, so renaming or removing it also changes
	 * that tab.
	 */
	public static final RegistryObject<Item> REBELLION = REGISTRY.register("rebellion", () -> new RebellionItem());

	public static final RegistryObject<Item> SPARDA = REGISTRY.register("sparda", () -> new SpardaItem());

	public static final RegistryObject<Item> REDQUEEN = REGISTRY.register("redqueen", () -> new RedqueenItem());

	public static final RegistryObject<Item> YAMATOBOSSVERSION = REGISTRY.register("yamatobossversion", () -> new YamatobossversionItem());

	/**
	 * The four armor pieces are nested classes of DtarmorItem. Each is registered under its own
	 * name with a slot suffix.
	 */
	public static final RegistryObject<Item> DTARMOR_HELMET = REGISTRY.register("dtarmor_helmet", () -> new DtarmorItem.Helmet());

	public static final RegistryObject<Item> DTARMOR_CHESTPLATE = REGISTRY.register("dtarmor_chestplate", () -> new DtarmorItem.Chestplate());

	public static final RegistryObject<Item> DTARMOR_LEGGINGS = REGISTRY.register("dtarmor_leggings", () -> new DtarmorItem.Leggings());

	public static final RegistryObject<Item> DTARMOR_BOOTS = REGISTRY.register("dtarmor_boots", () -> new DtarmorItem.Boots());

	public static final RegistryObject<Item> EBONY = REGISTRY.register("ebony", () -> new EbonyItem());

	public static final RegistryObject<Item> IVORY = REGISTRY.register("ivory", () -> new IvoryItem());

	public static final RegistryObject<Item> BLUEROSE = REGISTRY.register("bluerose", () -> new BlueroseItem());

	public static final RegistryObject<Item> COYOTE = REGISTRY.register("coyote", () -> new CoyoteItem());

	public static final RegistryObject<Item> RPG = REGISTRY.register("rpg", () -> new RpgItem());

	/**
	 * Uses the same two colour values as VERGIL_SPAWN_EGG, so the two eggs look identical and
	 * differ only in the entity type they spawn.
	 */
	public static final RegistryObject<Item> VERGIL_2_SPAWN_EGG = REGISTRY.register("vergil_2_spawn_egg",
			() -> new ForgeSpawnEggItem(OccModEntities.VERGIL_2, -16750951, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));

	/**
	 * FORCEEDGE and FORCEEDGEBOSSVERSION, like YAMATO and YAMATOBOSSVERSION, are separate items
	 * with separate ids and classes.
	 */
	public static final RegistryObject<Item> FORCEEDGEBOSSVERSION = REGISTRY.register("forceedgebossversion", () -> new ForceedgebossversionItem());

	/**
	 * The register has no fixed order requirement. Entries can be added anywhere as long as each
	 * name stays unique.
	 */
	public static final RegistryObject<Item> UNDERWORLD_SEAL = REGISTRY.register("underworld_seal", () -> new UnderworldSealItem());

}
