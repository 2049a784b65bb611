// Stand-in for Minecraft 1.18.2.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Matrix4f;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	private final Deque<Pose> poseStack = new ArrayDeque<>();

	public PoseStack() {
		Matrix4f identity = new Matrix4f();
		identity.m_27624_();
		poseStack.add(new Pose(identity));
	}

	/**
	 * Copies only the pose matrix; Minecraft's push also copies a normal matrix.
	 */
	public void m_85836_() {
		poseStack.addLast(new Pose(new Matrix4f(m_85850_().m_85861_())));
	}

	public void m_85849_() {
		poseStack.removeLast();
	}

	public Pose m_85850_() {
		return poseStack.getLast();
	}

	public boolean m_85851_() {
		return poseStack.size() == 1;
	}

	public static final class Pose {
		private final Matrix4f pose;

		Pose(Matrix4f pose) {
			this.pose = pose;
		}

		public Matrix4f m_85861_() {
			return pose;
		}
	}
}
