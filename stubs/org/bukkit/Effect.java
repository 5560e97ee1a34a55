// Stand-in for the Bukkit API.
package org.bukkit;

public enum Effect { FIREWORKS_SPARK, SNOWBALL_BREAK, COLOURED_DUST, HAPPY_VILLAGER }
