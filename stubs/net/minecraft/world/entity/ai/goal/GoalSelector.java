// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.entity.ai.goal;

import java.util.Map;
import java.util.LinkedHashMap;

/** Keeps the goals by priority; no AI runs them here. */
public class GoalSelector {
	private final Map<Goal, Integer> availableGoals = new LinkedHashMap<>();

	public void m_25352_(int priority, Goal goal) {
		availableGoals.put(goal, priority);
	}
}
