// Stand-in for Epic Fight.
package yesman.epicfight.model.armature;

import java.util.Map;

import yesman.epicfight.api.animation.Joint;

public class HumanoidArmature {
	public final Joint toolR;
	public final Joint toolL;

	public HumanoidArmature(int jointNumber, Joint rootJoint, Map<String, Joint> jointMap) {
		this.toolR = jointMap.get("Tool_R");
		this.toolL = jointMap.get("Tool_L");
	}
}
