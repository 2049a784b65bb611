// Stand-in for Minecraft 1.18.2.
package net.minecraft.core;

public class BlockPos extends Vec3i {
	public BlockPos(double x, double y, double z) {
		super(x, y, z);
	}
}
