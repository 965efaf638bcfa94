// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {

    private final Material type;
    private short durability;
    private ItemMeta meta;
    private String enchantments = "";

    public ItemStack(Material type) {
        this.type = type;
        meta = type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
    }

    public void setDurability(short durability) {
        this.durability = durability;
    }

    /**
     * Returns the stub's own meta, whereas Bukkit returns a copy that must be set back.
     */
    public ItemMeta getItemMeta() {
        return meta;
    }

    public void setItemMeta(ItemMeta meta) {
        this.meta = meta;
    }

    public void addUnsafeEnchantment(Enchantment enchantment, int level) {
        enchantments += " " + enchantment + " " + level;
    }

    @Override
    public String toString() {
        return type + ":" + durability + " " + meta + enchantments;
    }
}
