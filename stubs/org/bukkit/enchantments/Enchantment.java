// Stand-in for Bukkit's Enchantment: the one that the plugin uses.
package org.bukkit.enchantments;

public enum Enchantment {
    THORNS
}
