// Stand-in for effects.
package org.bukkit;

public enum Effect { STEP_SOUND }
