// Stand-in for Minecraft 1.18.2.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Matrix4f;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.world.item.ItemStack;

/** Draws nothing on screen: keeps each draw with the pose it was given. */
public class ItemRenderer {
	public record Draw(ItemStack stack, ItemTransforms.TransformType transformType, Matrix4f pose) {
	}

	public final List<Draw> draws = new ArrayList<>();

	/**
	 * Light, overlay, buffer and seed are dropped; only stack, transform type and pose are kept.
	 */
	public void m_174269_(ItemStack stack, ItemTransforms.TransformType transformType, int light, int overlay, PoseStack poseStack, MultiBufferSource buffer, int seed) {
		draws.add(new Draw(stack, transformType, new Matrix4f(poseStack.m_85850_().m_85861_())));
	}
}
