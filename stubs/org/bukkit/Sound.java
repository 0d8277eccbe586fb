// Stand-in for sounds.
package org.bukkit;

public enum Sound { ITEM_PICKUP }
