// Stand-in for the Bukkit API: the base of furnace, blast furnace, smoker and campfire recipes.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public abstract class CookingRecipe extends Recipe {
    private final Material input;
    private final float experience;
    private final int cookingTime;

    CookingRecipe(NamespacedKey key, ItemStack result, Material input, float experience, int cookingTime) {
        super(key, result);
        this.input = input;
        this.experience = experience;
        this.cookingTime = cookingTime;
    }

    @Override
    public String toString() {
        return super.toString() + " from " + input + ", " + experience + " xp, " + cookingTime + " ticks";
    }
}
