// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.item;

public abstract class CreativeModeTab {
	public static final CreativeModeTab f_40753_ = new CreativeModeTab("misc") {
		@Override
		public ItemStack m_6976_() {
			return ItemStack.f_41583_;
		}
	};
	private ItemStack iconItemStack = ItemStack.f_41583_;

	/**
	 * The label is ignored; Minecraft stores it and lists the tab.
	 */
	public CreativeModeTab(String label) {
	}

	public abstract ItemStack m_6976_();

	/** The icon is made once, the first time it is asked for. */
	public ItemStack m_40787_() {
		if (iconItemStack.m_41619_())
			iconItemStack = m_6976_();
		return iconItemStack;
	}
}
