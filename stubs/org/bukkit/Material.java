// Stand-in for Bukkit's Material: the item types that the plugin uses.
package org.bukkit;

public enum Material {
    SKULL_ITEM, PAPER, ANVIL
}
