/*
 * A plain item with no code of its own, set up only through Item.Properties with common rarity.
 */
package com.zenraria.occ.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SheathedItem extends Item {
	public SheathedItem() {
		super(new Item.Properties().m_41491_(null).m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
