// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult {
	private final BlockPos blockPos;

	private BlockHitResult(BlockPos blockPos) {
		this.blockPos = blockPos;
	}

	public static BlockHitResult m_82426_(Vec3 location, Direction direction, BlockPos blockPos) {
		// Drops all but the position, unlike Minecraft.
		return new BlockHitResult(blockPos);
	}

	public BlockPos m_82425_() {
		return blockPos;
	}
}
