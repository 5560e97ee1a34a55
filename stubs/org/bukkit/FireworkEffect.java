// Stand-in for the Bukkit API: the colours of a firework's burst.
package org.bukkit;

import java.util.Arrays;
import java.util.List;

public class FireworkEffect {
	private final List<Color> colors;

	private FireworkEffect(List<Color> colors) { this.colors = colors; }
	public static Builder builder() { return new Builder(); }
	public String toString() { return "FireworkEffect" + colors; }

	public static class Builder {
		private List<Color> colors;

		/**
		 * Replaces earlier colours here; Bukkit adds to them.
		 */
		public Builder withColor(Color... colors) { this.colors = Arrays.asList(colors); return this; }
		public FireworkEffect build() { return new FireworkEffect(colors); }
	}
}
