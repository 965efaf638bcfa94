/*
 * Cancels every click in an inventory whose title ends with "'s stats", so items in the stats menu
 * can't be moved or taken.
 */
package me.Pelvivex.NetworkManagerUtils.events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryListener implements Listener {

    @EventHandler
    public void onClick(InventoryClickEvent event) {
        if (event.getInventory().getTitle().endsWith("'s stats")) {
            event.setCancelled(true);
        }
    }
}
