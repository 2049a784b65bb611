/*
 * Renders VergilEntity as a humanoid with a 0.5 shadow radius and an armor layer. Every instance
 * gets the same texture, whatever its state.
 */
package com.zenraria.occ.client.renderer;

import com.zenraria.occ.entity.VergilEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class VergilRenderer extends HumanoidMobRenderer<VergilEntity, HumanoidModel<VergilEntity>> {
	public VergilRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		// Two extra humanoid models back the armor layer. Each is baked from its own model layer
		// in the context.
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_))));
	}

	@Override
	public ResourceLocation m_5478_(VergilEntity entity) {
		// This returns one constant path for each entity. Changing it here does not affect
		// Vergil2Renderer, which repeats the same string.
		return new ResourceLocation("occ:textures/entities/dmc3-vergil-13599084.png");
	}
}
