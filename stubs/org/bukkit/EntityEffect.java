// Stand-in for the Bukkit API.
package org.bukkit;

public enum EntityEffect { FIREWORK_EXPLODE }
