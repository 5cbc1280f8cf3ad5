/*
 * Registers extra smelting, cooking and crafting recipes with the server when the plugin is
 * enabled. Each block builds a result stack, wraps it in a recipe under a key namespaced to this
 * plugin, and passes it to Bukkit.addRecipe only if its boolean config flag is true. The config
 * must be loaded before the first flag is read, so the three config calls come first. Each recipe
 * object is built whether or not its flag is set; only registration is gated.
 */
package zk.classy.extrarecipes;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.BlastingRecipe;
import org.bukkit.inventory.CampfireRecipe;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.SmokingRecipe;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin main class; the server calls onEnable once the plugin loads.
 */
public class ExtraRecipes extends JavaPlugin {
    @Override
    public void onEnable() {
        // Plugin startup logic
        getConfig().options().copyDefaults(true);
        // copyDefaults(true) lets keys in the bundled config.yml fill gaps in the loaded file, and
        // reloadConfig reads the file from the data folder with that resource attached as
        // defaults, so any flag missing from the file takes its bundled value, and reads false
        // only if it is absent there too.
        reloadConfig();
        // Writes the bundled config.yml only when the data folder has none, so a server owner's
        // edited flags are kept across restarts.
        saveDefaultConfig();

        // raw_iron_block_furnace
        ItemStack raw_iron_block_furnace_stack = new ItemStack(Material.IRON_INGOT);
        // One raw iron block yields eight ingots, matching the eight items a block is worth.
        raw_iron_block_furnace_stack.setAmount(8);
        // Arguments after the input are experience (6.3 as a float) and cook time in ticks: 900
        // ticks is 45 seconds at 20 ticks per second.
        FurnaceRecipe raw_iron_block_furnace = new FurnaceRecipe(new NamespacedKey(this, "raw_iron_block_furnace_key"), raw_iron_block_furnace_stack, Material.RAW_IRON_BLOCK, (float) 6.3,900);
        // The config flag name is matched exactly; a typo in config.yml reads as missing rather
        // than raising an error.
        if (getConfig().getBoolean("raw_iron_block_furnace")) {
            Bukkit.addRecipe(raw_iron_block_furnace);
        }

        // raw_gold_block_furnace
        ItemStack raw_gold_block_furnace_stack = new ItemStack(Material.GOLD_INGOT);
        raw_gold_block_furnace_stack.setAmount(8);
        // The int literal 9 widens to the float experience parameter, so gold blocks give 9
        // experience where iron and copper give 6.3.
        FurnaceRecipe raw_gold_block_furnace = new FurnaceRecipe(new NamespacedKey(this, "raw_gold_block_furnace_key"), raw_gold_block_furnace_stack, Material.RAW_GOLD_BLOCK, 9, 900);
        if (getConfig().getBoolean("raw_gold_block_furnace")) {
            Bukkit.addRecipe(raw_gold_block_furnace);
        }

        // raw_copper_block_furnace
        ItemStack raw_copper_block_furnace_stack = new ItemStack(Material.COPPER_INGOT);
        raw_copper_block_furnace_stack.setAmount(8);
        FurnaceRecipe raw_copper_block_furnace = new FurnaceRecipe(new NamespacedKey(this, "raw_copper_block_furnace_key"), raw_copper_block_furnace_stack, Material.RAW_COPPER_BLOCK, (float) 6.3,900);
        if (getConfig().getBoolean("raw_copper_block_furnace")) {
            Bukkit.addRecipe(raw_copper_block_furnace);
        }

        // rotten_flesh_to_leather_furnace
        ItemStack leather_furnace_stack = new ItemStack(Material.LEATHER);
        leather_furnace_stack.setAmount(1);
        // A single rotten flesh smelts to one leather for 0.5 experience in 200 ticks, or 10
        // seconds.
        FurnaceRecipe leather_furnace = new FurnaceRecipe(new NamespacedKey(this, "leather_furnace_key"), leather_furnace_stack, Material.ROTTEN_FLESH, (float) 0.5,200);
        // The flag name differs from the key string "leather_furnace_key", so renaming one does
        // not rename the other.
        if (getConfig().getBoolean("rotten_flesh_to_leather_furnace")) {
            Bukkit.addRecipe(leather_furnace);
        }

        // raw_iron_block_blast_furnace
        ItemStack raw_iron_block_blast_furnace_stack = new ItemStack(Material.IRON_INGOT);
        raw_iron_block_blast_furnace_stack.setAmount(8);
        // Blasting uses 450 ticks, half the furnace's 900, with the same experience and yield.
        BlastingRecipe raw_iron_block_blast_furnace = new BlastingRecipe(new NamespacedKey(this, "raw_iron_block_blast_furnace_key"), raw_iron_block_blast_furnace_stack, Material.RAW_IRON_BLOCK, (float) 6.3,450);
        if (getConfig().getBoolean("raw_iron_block_blast_furnace")) {
            Bukkit.addRecipe(raw_iron_block_blast_furnace);
        }

        // raw_gold_block_blast_furnace
        ItemStack raw_gold_block_blast_furnace_stack = new ItemStack(Material.GOLD_INGOT);
        raw_gold_block_blast_furnace_stack.setAmount(8);
        // Same inputs and yield as the gold furnace recipe, but under its own key and flag, so
        // either cooker can be turned off alone.
        BlastingRecipe raw_gold_block_blast_furnace = new BlastingRecipe(new NamespacedKey(this, "raw_gold_block_blast_furnace_key"), raw_gold_block_blast_furnace_stack, Material.RAW_GOLD_BLOCK, 9,450);
        if (getConfig().getBoolean("raw_gold_block_blast_furnace")) {
            Bukkit.addRecipe(raw_gold_block_blast_furnace);
        }

        // raw_copper_block_blast_furnace
        ItemStack raw_copper_block_blast_furnace_stack = new ItemStack(Material.COPPER_INGOT);
        raw_copper_block_blast_furnace_stack.setAmount(8);
        BlastingRecipe raw_copper_block_blast_furnace = new BlastingRecipe(new NamespacedKey(this, "raw_copper_block_blast_furnace_key"), raw_copper_block_blast_furnace_stack, Material.RAW_COPPER_BLOCK, (float) 6.3,450);
        if (getConfig().getBoolean("raw_copper_block_blast_furnace")) {
            Bukkit.addRecipe(raw_copper_block_blast_furnace);
        }

        // rotten_flesh_to_leather_smoker
        ItemStack leather_smoker_stack = new ItemStack(Material.LEATHER);
        leather_smoker_stack.setAmount(1);
        // Smoking takes 100 ticks, 5 seconds, and gives 1 experience per leather.
        SmokingRecipe leather_smoker = new SmokingRecipe(new NamespacedKey(this, "leather_smoker_key"), leather_smoker_stack, Material.ROTTEN_FLESH, 1,100);
        if (getConfig().getBoolean("rotten_flesh_to_leather_smoker")) {
            Bukkit.addRecipe(leather_smoker);
        }

        // rotten_flesh_to_leather_campfire
        ItemStack leather_campfire_stack = new ItemStack(Material.LEATHER);
        leather_campfire_stack.setAmount(1);
        // Campfire cooking uses the same 100 ticks and 1 experience as the smoker, again under its
        // own key and flag.
        CampfireRecipe leather_campfire = new CampfireRecipe(new NamespacedKey(this, "leather_campfire_key"), leather_campfire_stack, Material.ROTTEN_FLESH, 1,100);
        if (getConfig().getBoolean("rotten_flesh_to_leather_campfire")) {
            Bukkit.addRecipe(leather_campfire);
        }

        // rotten_flesh_shapeless
        ShapelessRecipe leather_crafting_table = new ShapelessRecipe(new NamespacedKey(this, "leather_crafting_table_key"), new ItemStack(Material.LEATHER, 1));
        // Nine rotten flesh fill all nine slots, so this recipe can only be made in a 3x3 crafting
        // table grid, not the 2x2 inventory grid.
        leather_crafting_table.addIngredient(9,Material.ROTTEN_FLESH);
        // This flag is named rotten_flesh_to_leather_crafting_table, unlike the section comment
        // and key above, and config.yml must use this exact name.
        if (getConfig().getBoolean("rotten_flesh_to_leather_crafting_table")) {
            Bukkit.addRecipe(leather_crafting_table);
        }

        // cobweb_shaped
        ShapedRecipe cobweb_crafting_table = new ShapedRecipe(new NamespacedKey(this, "cobweb_crafting_table_key"), new ItemStack(Material.COBWEB, 1));
        // Each string is one grid row and a space is an empty slot; this X pattern takes five
        // string for one cobweb.
        cobweb_crafting_table.shape("1 1"," 1 ","1 1");
        // Every non-space character in the shape needs an ingredient set.
        cobweb_crafting_table.setIngredient('1', Material.STRING);
        if (getConfig().getBoolean("cobweb_crafting_table")) {
            Bukkit.addRecipe(cobweb_crafting_table);
        }

        // saddle_shaped
        ShapedRecipe saddle_crafting_table = new ShapedRecipe(new NamespacedKey(this, "saddle_crafting_table_key"), new ItemStack(Material.SADDLE, 1));
        // Rows read top to bottom: three leather, then leather, string, leather, then one iron
        // ingot in the bottom middle, for five leather, one string and one iron.
        saddle_crafting_table.shape("111","121"," 3 ");
        saddle_crafting_table.setIngredient('1', Material.LEATHER);
        saddle_crafting_table.setIngredient('2', Material.STRING);
        saddle_crafting_table.setIngredient('3', Material.IRON_INGOT);
        if (getConfig().getBoolean("saddle_crafting_table")) {
            Bukkit.addRecipe(saddle_crafting_table);
        }

        // name_tag_shaped
        ShapedRecipe name_tag_crafting_table = new ShapedRecipe(new NamespacedKey(this, "name_tag_crafting_table_key"), new ItemStack(Material.NAME_TAG, 1));
        // A diagonal of two paper from bottom left with two iron ingots on the right edge;
        // ingredients are given per character below.
        name_tag_crafting_table.shape("  2"," 12","1  ");
        name_tag_crafting_table.setIngredient('1', Material.PAPER);
        name_tag_crafting_table.setIngredient('2', Material.IRON_INGOT);
        if (getConfig().getBoolean("name_tag_crafting_table")) {
            Bukkit.addRecipe(name_tag_crafting_table);
        }

        // leather_horse_armour_shaped
        ShapedRecipe leather_horse_armour_crafting_table = new ShapedRecipe(new NamespacedKey(this, "leather_horse_armour_crafting_table_key"), new ItemStack(Material.LEATHER_HORSE_ARMOR, 1));
        // Six leather and one string in the bottom middle, with the top left two slots empty.
        leather_horse_armour_crafting_table.shape("  1","111","121");
        leather_horse_armour_crafting_table.setIngredient('1', Material.LEATHER);
        leather_horse_armour_crafting_table.setIngredient('2', Material.STRING);
        if (getConfig().getBoolean("leather_horse_armour_crafting_table")) {
            Bukkit.addRecipe(leather_horse_armour_crafting_table);
        }

        // iron_horse_armour_shaped
        ShapedRecipe iron_horse_armour_crafting_table = new ShapedRecipe(new NamespacedKey(this, "iron_horse_armour_crafting_table_key"), new ItemStack(Material.IRON_HORSE_ARMOR, 1));
        // Five of ingredient 3 frame one leather in the centre and one string below it; the gold
        // and diamond recipes reuse this layout and swap only ingredient 3.
        iron_horse_armour_crafting_table.shape("  3","313","323");
        iron_horse_armour_crafting_table.setIngredient('1', Material.LEATHER);
        iron_horse_armour_crafting_table.setIngredient('2', Material.STRING);
        iron_horse_armour_crafting_table.setIngredient('3', Material.IRON_INGOT);
        if (getConfig().getBoolean("iron_horse_armour_crafting_table")) {
            Bukkit.addRecipe(iron_horse_armour_crafting_table);
        }

        // gold_horse_armour_shaped
        ShapedRecipe golden_horse_armour_crafting_table = new ShapedRecipe(new NamespacedKey(this, "golden_horse_armour_crafting_table_key"), new ItemStack(Material.GOLDEN_HORSE_ARMOR, 1));
        golden_horse_armour_crafting_table.shape("  3","313","323");
        golden_horse_armour_crafting_table.setIngredient('1', Material.LEATHER);
        golden_horse_armour_crafting_table.setIngredient('2', Material.STRING);
        // Gold ingots fill the five metal slots here, giving golden horse armour.
        golden_horse_armour_crafting_table.setIngredient('3', Material.GOLD_INGOT);
        if (getConfig().getBoolean("golden_horse_armour_crafting_table")) {
            Bukkit.addRecipe(golden_horse_armour_crafting_table);
        }

        // diamond_horse_armour_shaped
        ShapedRecipe diamond_horse_armour_crafting_table = new ShapedRecipe(new NamespacedKey(this, "diamond_horse_armour_crafting_table_key"), new ItemStack(Material.DIAMOND_HORSE_ARMOR, 1));
        diamond_horse_armour_crafting_table.shape("  3","313","323");
        diamond_horse_armour_crafting_table.setIngredient('1', Material.LEATHER);
        diamond_horse_armour_crafting_table.setIngredient('2', Material.STRING);
        // Diamonds fill the five metal slots here; leather and string stay the same as the iron
        // and gold versions.
        diamond_horse_armour_crafting_table.setIngredient('3', Material.DIAMOND);
        if (getConfig().getBoolean("diamond_horse_armour_crafting_table")) {
            Bukkit.addRecipe(diamond_horse_armour_crafting_table);
        }

    }
}
