// Stand-in for the Bukkit API: a skull block's state.
package org.bukkit.block;

public interface Skull extends BlockState {
	String getOwner();
}
