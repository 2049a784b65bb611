/*
 * A plain Item; the Judgement Cut tests need it in the player's main hand for the cut to run.
 */
package com.zenraria.occ.item;

import com.zenraria.occ.init.OccModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class YamatoItem extends Item {
	public YamatoItem() {
		super(new Item.Properties().m_41491_(OccModTabs.TAB_OCC_CT).m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
