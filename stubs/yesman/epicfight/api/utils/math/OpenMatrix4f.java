// Stand-in for Epic Fight.
package yesman.epicfight.api.utils.math;

import com.mojang.math.Matrix4f;

/** Row by row: values[row * 4 + column]. */
public class OpenMatrix4f {
	private final float[] values = new float[16];

	public OpenMatrix4f() {
		values[0] = values[5] = values[10] = values[15] = 1;
	}

	public OpenMatrix4f(OpenMatrix4f src) {
		System.arraycopy(src.values, 0, values, 0, 16);
	}

	public OpenMatrix4f(float[] values) {
		System.arraycopy(values, 0, this.values, 0, 16);
	}

	/** this = mulTransform x this */
	public OpenMatrix4f mulFront(OpenMatrix4f mulTransform) {
		float[] product = new float[16];
		for (int i = 0; i < 16; i++)
			for (int k = 0; k < 4; k++)
				product[i] += mulTransform.values[i / 4 * 4 + k] * values[k * 4 + i % 4];
		System.arraycopy(product, 0, values, 0, 16);
		return this;
	}

	public static Matrix4f exportToMojangMatrix(OpenMatrix4f src) {
		return new Matrix4f(src.values);
	}
}
