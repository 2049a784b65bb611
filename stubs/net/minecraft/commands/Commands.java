// Stand-in for Minecraft 1.18.2.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

/** No command language runs here: each command is kept with its source, in order. */
public class Commands {
	public record Performed(CommandSourceStack source, String command) {
	}

	public final List<Performed> performed = new ArrayList<>();

	/**
	 * Always returns 1, where Minecraft returns the command's own result.
	 */
	public int m_82117_(CommandSourceStack source, String command) {
		performed.add(new Performed(source, command));
		return 1;
	}
}
