/*
 * Draws Vergil2Entity with a humanoid model and a 0.5 shadow radius. An armor layer is added on
 * top, built from two more humanoid models taken from the context's model layers, and one fixed
 * texture is used for every instance.
 */
package com.zenraria.occ.client.renderer;

import com.zenraria.occ.entity.Vergil2Entity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class Vergil2Renderer extends HumanoidMobRenderer<Vergil2Entity, HumanoidModel<Vergil2Entity>> {
	public Vergil2Renderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		// The armor layer gets its own two humanoid models, separate from the body model, so armor
		// worn by the entity is drawn over the skin.
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_))));
	}

	@Override
	public ResourceLocation m_5478_(Vergil2Entity entity) {
		// The entity argument is ignored. The path is the same one VergilRenderer returns, so both
		// entity types look alike.
		return new ResourceLocation("occ:textures/entities/dmc3-vergil-13599084.png");
	}
}
