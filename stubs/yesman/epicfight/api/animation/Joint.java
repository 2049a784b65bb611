// Stand-in for Epic Fight.
package yesman.epicfight.api.animation;

public class Joint {
	private final int jointId;

	/**
	 * The name is dropped here, unlike Epic Fight's Joint, which keeps it.
	 */
	public Joint(String name, int jointId) {
		this.jointId = jointId;
	}

	public int getId() {
		return jointId;
	}
}
