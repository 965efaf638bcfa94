// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

public class Inventory {

    private final String title;
    private final ItemStack[] items;

    public Inventory(int size, String title) {
        this.title = title;
        items = new ItemStack[size];
    }

    public String getTitle() {
        return title;
    }

    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }

    @Override
    public String toString() {
        // Filled slots are listed by index here; Bukkit's inventories don't print their items.
        String text = title;
        for (int i = 0; i < items.length; i++) {
            if (items[i] != null) {
                text += "\n  " + i + ": " + items[i];
            }
        }
        return text;
    }
}
