// Stand-in for Minecraft 1.18.2.
package net.minecraft.client.model.geom;

/** Nothing is drawn here, so a part has no cubes. */
public final class ModelPart {
}
