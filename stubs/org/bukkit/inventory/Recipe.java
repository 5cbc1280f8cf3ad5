// Stand-in for the Bukkit API: a recipe under its key, printed as the server lists it.
package org.bukkit.inventory;

import org.bukkit.NamespacedKey;

public abstract class Recipe {
    private final NamespacedKey key;
    private final ItemStack result;

    Recipe(NamespacedKey key, ItemStack result) {
        this.key = key;
        this.result = result;
    }

    public NamespacedKey getKey() {
        return key;
    }

    @Override
    public String toString() {
        // Bukkit's recipes print no such listing, and the tests compare against this stub format.
        return key + " " + getClass().getSimpleName() + " " + result.getType() + " x" + result.getAmount();
    }
}
