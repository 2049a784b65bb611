// Stand-in for Minecraft 1.18.2.
package com.mojang.math;

import java.util.Arrays;

/** Row by row: values[row * 4 + column]. */
public final class Matrix4f {
	private final float[] values = new float[16];

	public Matrix4f() {
	}

	public Matrix4f(Matrix4f other) {
		System.arraycopy(other.values, 0, values, 0, 16);
	}

	public Matrix4f(float[] values) {
		System.arraycopy(values, 0, this.values, 0, 16);
	}

	public void m_27624_() {
		Arrays.fill(values, 0);
		values[0] = values[5] = values[10] = values[15] = 1;
	}

	/** this = this x other */
	public void m_27644_(Matrix4f other) {
		float[] product = new float[16];
		for (int i = 0; i < 16; i++)
			for (int k = 0; k < 4; k++)
				product[i] += values[i / 4 * 4 + k] * other.values[k * 4 + i % 4];
		System.arraycopy(product, 0, values, 0, 16);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof Matrix4f matrix && Arrays.equals(values, matrix.values);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(values);
	}
}
