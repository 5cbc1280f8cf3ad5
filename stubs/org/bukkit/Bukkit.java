// Stand-in for the Bukkit API: the server's one recipe registry.
package org.bukkit;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.inventory.Recipe;

public final class Bukkit {
    /**
     * Starts empty, unlike a real server, whose registry also holds the vanilla recipes.
     */
    private static final Map<NamespacedKey, Recipe> recipes = new LinkedHashMap<>();

    private Bukkit() {
    }

    public static boolean addRecipe(Recipe recipe) {
        if (recipes.putIfAbsent(recipe.getKey(), recipe) != null) {
            throw new IllegalStateException("A recipe is already registered under " + recipe.getKey());
        }
        return true;
    }

    public static Recipe getRecipe(NamespacedKey key) {
        return recipes.get(key);
    }

    public static Iterator<Recipe> recipeIterator() {
        return recipes.values().iterator();
    }

    public static void clearRecipes() {
        recipes.clear();
    }
}
