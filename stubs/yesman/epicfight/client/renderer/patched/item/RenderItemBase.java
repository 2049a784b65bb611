// Stand-in for Epic Fight.
package yesman.epicfight.client.renderer.patched.item;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.model.armature.HumanoidArmature;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

public class RenderItemBase {
	/** Turns an item from the model's upright pose to lie along the tool joint: -90 degrees about x, 0.1 up. */
	public final OpenMatrix4f mainhandcorrectionMatrix = new OpenMatrix4f(new float[] { 1, 0, 0, 0, 0, 0, 1, 0.1f, 0, -1, 0, 0, 0, 0, 0, 1 });

	/**
	 * The body is empty here, so nothing is drawn, while Epic Fight's version renders the stack at
	 * the hand's joint.
	 */
	public void renderItemInHand(ItemStack stack, LivingEntityPatch<?> entitypatch, InteractionHand hand, HumanoidArmature armature, OpenMatrix4f[] poses, MultiBufferSource buffer,
			PoseStack poseStack, int packedLight) {
	}

	public void mulPoseStack(PoseStack poseStack, OpenMatrix4f pose) {
		poseStack.m_85850_().m_85861_().m_27644_(OpenMatrix4f.exportToMojangMatrix(pose));
	}
}
