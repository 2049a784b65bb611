/*
 * A client-only Epic Fight item renderer that draws two items per call: the given stack at the
 * right tool joint and a fixed Ebony stack at the left. Each draw copies the main-hand correction
 * matrix and multiplies the joint's pose onto it. It then applies that matrix inside a matching
 * pair of pose-stack calls before rendering, so the first item's transform does not carry into the
 * second.
 */
package com.zenraria.occ.procedures;

import com.mojang.blaze3d.vertex.PoseStack;
import com.zenraria.occ.init.OccModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.client.renderer.patched.item.RenderItemBase;
import yesman.epicfight.model.armature.HumanoidArmature;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

@OnlyIn(Dist.CLIENT)
public class ENIRendererProcedure extends RenderItemBase {
	/**
	 * Created once, when the renderer is constructed, so OccModItems.EBONY must already resolve at
	 * that point.
	 */
	private final ItemStack ebonyStack = new ItemStack(OccModItems.EBONY.get());

	/**
	 * The hand argument is ignored: stack always goes on the right tool joint and ebonyStack on
	 * the left.
	 */
	public void renderItemInHand(ItemStack stack, LivingEntityPatch<?> entitypatch, InteractionHand hand, HumanoidArmature armature, OpenMatrix4f[] poses, MultiBufferSource buffer,
			PoseStack poseStack, int packedLight) {
		// A fresh copy is needed because the result of mulFront is not assigned and it acts on the
		// matrix itself; applying it to the shared correction matrix would change it for every
		// later frame.
		OpenMatrix4f modelMatrix = new OpenMatrix4f(this.mainhandcorrectionMatrix);
		modelMatrix.mulFront(poses[armature.toolR.getId()]);

		poseStack.m_85836_();

		this.mulPoseStack(poseStack, modelMatrix);
		Minecraft.m_91087_().m_91291_().m_174269_(stack, ItemTransforms.TransformType.THIRD_PERSON_RIGHT_HAND, packedLight, OverlayTexture.f_118083_,
				poseStack, buffer, 0);

		poseStack.m_85849_();

		// second item is drawn on the left tool joint
		modelMatrix = new OpenMatrix4f(this.mainhandcorrectionMatrix);
		// Indexing poses by the joint id requires the poses array to hold an entry for every
		// armature joint.
		modelMatrix.mulFront(poses[armature.toolL.getId()]);

		poseStack.m_85836_();

		this.mulPoseStack(poseStack, modelMatrix);
		// The left item is drawn with the same right-hand transform type as the first draw.
		Minecraft.m_91087_().m_91291_().m_174269_(ebonyStack, ItemTransforms.TransformType.THIRD_PERSON_RIGHT_HAND, packedLight, OverlayTexture.f_118083_,
				poseStack, buffer, 0);

		poseStack.m_85849_();
	}
}
