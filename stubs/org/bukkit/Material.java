// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
    SKULL_ITEM, PAPER, ANVIL
}
