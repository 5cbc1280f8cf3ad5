/*
 * Runs the ExtraRecipes plug-in through the stub server against a temporary plugins folder and
 * checks what it registered by each recipe's printed listing. Each test first empties the shared
 * static recipe registry, then calls start, which loads the class named in plugin.yml and enables
 * it with the temporary folder as its plugins root. Recipes reach the registry only through
 * addRecipe, which throws on a key that is already taken, so a recipe left over from an earlier
 * test would break the next start.
 */
package zk.classy.extrarecipes;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Iterator;
import org.bukkit.Bukkit;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.java.StubServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ExtraRecipesTest {
    /**
     * JUnit gives every test a fresh empty directory, so each start sees either no config or only
     * the one the test wrote.
     */
    @TempDir
    Path plugins;

    @BeforeEach
    void clearRecipes() {
        Bukkit.clearRecipes();
    }

    private void start() throws Exception {
        StubServer.main(new String[] {plugins.toString()});
    }

    private static Recipe recipe(String key) {
        return Bukkit.getRecipe(new NamespacedKey("extrarecipes", key));
    }

    private static void assertRecipe(String key, String listed) {
        // String.valueOf turns a missing recipe into "null", so an absent key fails as a plain
        // mismatch rather than a NullPointerException.
        assertEquals("extrarecipes:" + key + " " + listed, String.valueOf(recipe(key)));
    }

    @Test
    void firstStartWritesBundledConfigAndRegistersAllRecipes() throws Exception {
        start();
        byte[] bundled = getClass().getResourceAsStream("/config.yml").readAllBytes();
        // The data folder is the plugins folder plus the plug-in's name, so the bundled file must
        // land byte for byte under ExtraRecipes.
        assertArrayEquals(bundled, Files.readAllBytes(plugins.resolve("ExtraRecipes/config.yml")));
        int registered = 0;
        // All recipes counted here come from this one start, since the registry was cleared before
        // it.
        for (Iterator<Recipe> recipes = Bukkit.recipeIterator(); recipes.hasNext(); recipes.next()) {
            registered++;
        }
        assertEquals(17, registered);
    }

    @Test
    void furnaceSmeltsRawBlocksAndRottenFlesh() throws Exception {
        start();
        assertRecipe("raw_iron_block_furnace_key", "FurnaceRecipe IRON_INGOT x8 from RAW_IRON_BLOCK, 6.3 xp, 900 ticks");
        assertRecipe("leather_furnace_key", "FurnaceRecipe LEATHER x1 from ROTTEN_FLESH, 0.5 xp, 200 ticks");
    }

    @Test
    void blastFurnaceTakesHalfTheTime() throws Exception {
        start();
        // 450 ticks is half of the 900 that the furnace takes for a raw block.
        assertRecipe("raw_gold_block_blast_furnace_key", "BlastingRecipe GOLD_INGOT x8 from RAW_GOLD_BLOCK, 9.0 xp, 450 ticks");
    }

    @Test
    void smokerAndCampfireCookRottenFlesh() throws Exception {
        start();
        // Both take 100 ticks, half of the furnace's 200 for the same rotten flesh.
        assertRecipe("leather_smoker_key", "SmokingRecipe LEATHER x1 from ROTTEN_FLESH, 1.0 xp, 100 ticks");
        assertRecipe("leather_campfire_key", "CampfireRecipe LEATHER x1 from ROTTEN_FLESH, 1.0 xp, 100 ticks");
    }

    @Test
    void nineRottenFleshCraftLeather() throws Exception {
        start();
        assertRecipe("leather_crafting_table_key", "ShapelessRecipe LEATHER x1 from [ROTTEN_FLESH, ROTTEN_FLESH, "
                + "ROTTEN_FLESH, ROTTEN_FLESH, ROTTEN_FLESH, ROTTEN_FLESH, ROTTEN_FLESH, ROTTEN_FLESH, ROTTEN_FLESH]");
    }

    @Test
    void shapedRecipesBindTheirSymbols() throws Exception {
        start();
        // Rows are joined with "|", so the bottom row " 3 " is empty, iron ingot, empty. The
        // bindings print in symbol order because the stub keeps them in a TreeMap.
        assertRecipe("saddle_crafting_table_key", "ShapedRecipe SADDLE x1 shape 111|121| 3  {1=LEATHER, 2=STRING, 3=IRON_INGOT}");
        assertRecipe("diamond_horse_armour_crafting_table_key",
                "ShapedRecipe DIAMOND_HORSE_ARMOR x1 shape   3|313|323 {1=LEATHER, 2=STRING, 3=DIAMOND}");
    }

    @Test
    void serverConfigIsKeptAndFallsBackToBundledDefaults() throws Exception {
        // The config exists before start, so saveDefaultConfig leaves it as it is.
        Path config = Files.createDirectories(plugins.resolve("ExtraRecipes")).resolve("config.yml");
        String own = "saddle_crafting_table: false\ncobweb_crafting_table: maybe\n";
        Files.writeString(config, own);
        start();
        assertNull(recipe("saddle_crafting_table_key"));
        // "maybe" is not a boolean, and the stub's getBoolean reads it as false.
        assertNull(recipe("cobweb_crafting_table_key"));
        // This key is not in the server's file, so its value comes from the bundled defaults.
        assertNotNull(recipe("name_tag_crafting_table_key"));
        // The server's own file must come back unchanged, without any default keys added to it.
        assertEquals(own, Files.readString(config));
    }
}
