// Stand-in for the Bukkit API: a crafting recipe in rows of symbols, a space being an empty slot.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapedRecipe extends Recipe {
    private String[] rows = {};
    private final Map<Character, Material> ingredients = new TreeMap<>();

    public ShapedRecipe(NamespacedKey key, ItemStack result) {
        super(key, result);
    }

    public ShapedRecipe shape(String... shape) {
        int width = shape.length == 0 ? 0 : shape[0].length();
        if (shape.length > 3 || width < 1 || width > 3 || Arrays.stream(shape).anyMatch(row -> row.length() != width)) {
            throw new IllegalArgumentException("A shape is one to three rows of one width from one to three");
        }
        // Bindings for symbols no longer in the shape are kept here, whereas Bukkit drops them
        // when the shape changes.
        rows = shape.clone();
        return this;
    }

    public ShapedRecipe setIngredient(char symbol, Material ingredient) {
        if (symbol == ' ' || String.join("", rows).indexOf(symbol) < 0) {
            throw new IllegalArgumentException("Symbol '" + symbol + "' is not in the shape");
        }
        ingredients.put(symbol, ingredient);
        return this;
    }

    @Override
    public String toString() {
        return super.toString() + " shape " + String.join("|", rows) + " " + ingredients;
    }
}
