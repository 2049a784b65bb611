// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeSupplier {
	private final Map<Attribute, Double> instances;

	private AttributeSupplier(Map<Attribute, Double> instances) {
		this.instances = new LinkedHashMap<>(instances);
	}

	public double m_22245_(Attribute attribute) {
		// An attribute the builder never got gives its default here, unlike Minecraft, which
		// throws IllegalArgumentException for it.
		return instances.getOrDefault(attribute, attribute.m_22082_());
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder();
		instances.forEach((attribute, value) -> text.append(' ').append(attribute.m_22087_().replace("attribute.name.generic.", "")).append('=').append(value));
		return text.toString().trim();
	}

	public static class Builder {
		private final Map<Attribute, Double> builder = new LinkedHashMap<>();

		public Builder m_22266_(Attribute attribute) {
			return m_22268_(attribute, attribute.m_22082_());
		}

		public Builder m_22268_(Attribute attribute, double value) {
			builder.put(attribute, value);
			return this;
		}

		public AttributeSupplier m_22265_() {
			return new AttributeSupplier(builder);
		}
	}
}
