// Stand-in for the materials in use.
package org.bukkit;

public enum Material {
	/**
	 * Only four materials; other ids give null.
	 */
	STONE(1, 64), DIAMOND(264, 64), DIAMOND_SWORD(276, 1), ENDER_PEARL(368, 16);
	private final int id, maxStackSize;
	Material(int id, int maxStackSize) { this.id = id; this.maxStackSize = maxStackSize; }
	public int getId() { return id; }
	public int getMaxStackSize() { return maxStackSize; }
	public static Material getMaterial(int id) { for (Material m : values()) if (m.id == id) return m; return null; }
}
