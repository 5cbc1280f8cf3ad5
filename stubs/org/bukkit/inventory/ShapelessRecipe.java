// Stand-in for the Bukkit API: a crafting recipe whose ingredients go in any slots.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;

/**
 * Lacks Bukkit's getIngredientList, so ingredients show only through toString.
 */
public class ShapelessRecipe extends Recipe {
    private final List<Material> ingredients = new ArrayList<>();

    public ShapelessRecipe(NamespacedKey key, ItemStack result) {
        super(key, result);
    }

    public ShapelessRecipe addIngredient(int count, Material ingredient) {
        if (ingredients.size() + count > 9) {
            throw new IllegalArgumentException("A shapeless recipe takes at most nine ingredients");
        }
        ingredients.addAll(Collections.nCopies(count, ingredient));
        return this;
    }

    @Override
    public String toString() {
        return super.toString() + " from " + ingredients;
    }
}
