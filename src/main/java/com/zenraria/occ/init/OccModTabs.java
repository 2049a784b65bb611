/*
 * Holds the mod's creative tab, which stays null until load runs from OccMod's constructor. The
 * tab shows REBELLION as its icon and has no search bar.
 */
package com.zenraria.occ.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class OccModTabs {
	public static CreativeModeTab TAB_OCC_CT;

	public static void load() {
		TAB_OCC_CT = new CreativeModeTab("tabocc_ct") {
			@Override
			public ItemStack m_6976_() {
				// The icon item is resolved only when the tab builds its icon, so REBELLION must
				// be registered by then or get() fails.
				return new ItemStack(OccModItems.REBELLION.get());
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				// False turns off the search bar for this tab on the client.
				return false;
			}
		};
	}
}
