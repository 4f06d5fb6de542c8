/*
 * Fills the item unlock requirement registry with a fixed table that maps game item ids to lists
 * of uppercase requirement tokens. initialize clears the registry, runs the group methods in a set
 * order and then logs one line. Each group method, directly or through a helper that loops over
 * wood types or colours, calls registerRequirement, which wraps one id and its tokens in an
 * ItemUnlockRequirement and passes it to ItemUnlockRequirementRegistry.register. Some ids are
 * registered several times with different token lists, and many tokens name an item that has its
 * own entry, such as BUCKET or FURNACE.
 */
package com.example.minelingo.lock;

import com.example.minelingo.MineLingo;

import java.util.List;

/**
 * Static-only holder of the default table. It keeps no state of its own; every entry goes straight
 * into ItemUnlockRequirementRegistry.
 */
public final class ItemUnlockRequirementLoader {
    /**
     * The private constructor blocks instances, since every member is static.
     */
    private ItemUnlockRequirementLoader() {
    }

    /**
     * Calls clear before registering, so a second call starts from the cleared registry instead of
     * adding to earlier entries. The log line is reached only after every group has registered; an
     * exception from any register call would propagate before it.
     */
    public static void initialize() {
        ItemUnlockRequirementRegistry.clear();
        registerDefaults();

        MineLingo.LOGGER.info("[MineLingo] Loaded item unlock requirements.");
    }

    /**
     * The groups are independent, but this call order sets the order in which entries reach the
     * registry. For example, the COAL torch entry is registered before the CHARCOAL one.
     */
    private static void registerDefaults() {
        registerToolRequirements();
        registerArmorRequirements();
        registerBasicComponentRequirements();
        registerWoodComponentRequirements();
        registerStoneShapeRequirements();
        registerRedstoneRequirements();
        registerWorkstationRequirements();
        registerProcessedStoneRequirements();
        registerFoodRequirements();
        registerEndRequirements();
        registerSpecialRequirements();
    }

    /**
     * Tokens are generic material names rather than item ids, for example "PLANKS" covers every
     * plank kind. Most tools take a head material plus STICK; netherite tools take NETHERITE_INGOT
     * plus DIAMOND.
     */
    private static void registerToolRequirements() {
        registerRequirement("minecraft:wooden_pickaxe", "PLANKS", "STICK");
        registerRequirement("minecraft:wooden_axe", "PLANKS", "STICK");
        registerRequirement("minecraft:wooden_shovel", "PLANKS", "STICK");
        registerRequirement("minecraft:wooden_hoe", "PLANKS", "STICK");
        registerRequirement("minecraft:wooden_sword", "PLANKS", "STICK");

        // Each stone tool goes through the helper below, so it gets three entries that differ only
        // in the stone token.
        registerStoneToolAlternatives("minecraft:stone_pickaxe");
        registerStoneToolAlternatives("minecraft:stone_axe");
        registerStoneToolAlternatives("minecraft:stone_shovel");
        registerStoneToolAlternatives("minecraft:stone_hoe");
        registerStoneToolAlternatives("minecraft:stone_sword");

        registerRequirement("minecraft:iron_pickaxe", "IRON_INGOT", "STICK");
        registerRequirement("minecraft:iron_axe", "IRON_INGOT", "STICK");
        registerRequirement("minecraft:iron_shovel", "IRON_INGOT", "STICK");
        registerRequirement("minecraft:iron_hoe", "IRON_INGOT", "STICK");
        registerRequirement("minecraft:iron_sword", "IRON_INGOT", "STICK");

        registerRequirement("minecraft:golden_pickaxe", "GOLD_INGOT", "STICK");
        registerRequirement("minecraft:golden_axe", "GOLD_INGOT", "STICK");
        registerRequirement("minecraft:golden_shovel", "GOLD_INGOT", "STICK");
        registerRequirement("minecraft:golden_hoe", "GOLD_INGOT", "STICK");
        registerRequirement("minecraft:golden_sword", "GOLD_INGOT", "STICK");

        registerRequirement("minecraft:diamond_pickaxe", "DIAMOND", "STICK");
        registerRequirement("minecraft:diamond_axe", "DIAMOND", "STICK");
        registerRequirement("minecraft:diamond_shovel", "DIAMOND", "STICK");
        registerRequirement("minecraft:diamond_hoe", "DIAMOND", "STICK");
        registerRequirement("minecraft:diamond_sword", "DIAMOND", "STICK");

        registerRequirement("minecraft:netherite_pickaxe", "NETHERITE_INGOT", "DIAMOND");
        registerRequirement("minecraft:netherite_axe", "NETHERITE_INGOT", "DIAMOND");
        registerRequirement("minecraft:netherite_shovel", "NETHERITE_INGOT", "DIAMOND");
        registerRequirement("minecraft:netherite_hoe", "NETHERITE_INGOT", "DIAMOND");
        registerRequirement("minecraft:netherite_sword", "NETHERITE_INGOT", "DIAMOND");

        registerRequirement("minecraft:bow", "STICK", "STRING");
        // List.of keeps the tokens in the order written, so the crossbow's list is [STICK, STRING,
        // IRON_INGOT].
        registerRequirement("minecraft:crossbow", "STICK", "STRING", "IRON_INGOT");
        registerRequirement("minecraft:fishing_rod", "STICK", "STRING");

        registerRequirement("minecraft:shears", "IRON_INGOT");
        registerRequirement("minecraft:flint_and_steel", "IRON_INGOT", "FLINT");
        registerRequirement("minecraft:brush", "COPPER_INGOT", "FEATHER", "STICK");

        registerRequirement("minecraft:bucket", "IRON_INGOT");
        // Each filled bucket needs the BUCKET token, and minecraft:bucket is itself registered
        // just above with IRON_INGOT. Fish buckets add the fish token as a second element.
        registerRequirement("minecraft:water_bucket", "BUCKET");
        registerRequirement("minecraft:lava_bucket", "BUCKET");
        registerRequirement("minecraft:milk_bucket", "BUCKET");
        registerRequirement("minecraft:powder_snow_bucket", "BUCKET");
        registerRequirement("minecraft:cod_bucket", "BUCKET", "COD");
        registerRequirement("minecraft:salmon_bucket", "BUCKET", "SALMON");
        registerRequirement("minecraft:tropical_fish_bucket", "BUCKET", "TROPICAL_FISH");
        registerRequirement("minecraft:pufferfish_bucket", "BUCKET", "PUFFERFISH");

        registerRequirement("minecraft:clock", "GOLD_INGOT", "REDSTONE");
        registerRequirement("minecraft:compass", "IRON_INGOT", "REDSTONE");
        // The recovery compass depends on the COMPASS token, and the compass entry one line up
        // needs IRON_INGOT and REDSTONE.
        registerRequirement("minecraft:recovery_compass", "COMPASS", "ECHO_SHARD");

        registerRequirement("minecraft:lead", "STRING", "SLIMEBALL");

        registerRequirement("minecraft:arrow", "FLINT", "STICK", "FEATHER");
        // The spectral arrow refers to ARROW, whose entry on the line above lists FLINT, STICK and
        // FEATHER.
        registerRequirement("minecraft:spectral_arrow", "ARROW", "GLOWSTONE_DUST");

        registerRequirement("minecraft:spyglass", "COPPER_INGOT", "AMETHYST_SHARD");
        registerRequirement("minecraft:mace", "BREEZE_ROD");
    }

    /**
     * Registers the same id three times, once per stone material, and always pairs it with STICK.
     * For "minecraft:stone_axe" the registry receives [COBBLESTONE, STICK], [COBBLED_DEEPSLATE,
     * STICK] and [BLACKSTONE, STICK], in that order.
     */
    private static void registerStoneToolAlternatives(String itemId) {
        registerRequirement(itemId, "COBBLESTONE", "STICK");
        registerRequirement(itemId, "COBBLED_DEEPSLATE", "STICK");
        registerRequirement(itemId, "BLACKSTONE", "STICK");
    }

    /**
     * Leather, iron, gold and diamond pieces need one token each. Netherite pieces need two, and
     * the shield mixes a wood and a metal token.
     */
    private static void registerArmorRequirements() {
        registerRequirement("minecraft:leather_helmet", "LEATHER");
        registerRequirement("minecraft:leather_chestplate", "LEATHER");
        registerRequirement("minecraft:leather_leggings", "LEATHER");
        registerRequirement("minecraft:leather_boots", "LEATHER");
        registerRequirement("minecraft:leather_horse_armor", "LEATHER");

        registerRequirement("minecraft:iron_helmet", "IRON_INGOT");
        registerRequirement("minecraft:iron_chestplate", "IRON_INGOT");
        registerRequirement("minecraft:iron_leggings", "IRON_INGOT");
        registerRequirement("minecraft:iron_boots", "IRON_INGOT");

        registerRequirement("minecraft:golden_helmet", "GOLD_INGOT");
        registerRequirement("minecraft:golden_chestplate", "GOLD_INGOT");
        registerRequirement("minecraft:golden_leggings", "GOLD_INGOT");
        registerRequirement("minecraft:golden_boots", "GOLD_INGOT");

        registerRequirement("minecraft:diamond_helmet", "DIAMOND");
        registerRequirement("minecraft:diamond_chestplate", "DIAMOND");
        registerRequirement("minecraft:diamond_leggings", "DIAMOND");
        registerRequirement("minecraft:diamond_boots", "DIAMOND");

        registerRequirement("minecraft:netherite_helmet", "NETHERITE_INGOT", "DIAMOND");
        registerRequirement("minecraft:netherite_chestplate", "NETHERITE_INGOT", "DIAMOND");
        registerRequirement("minecraft:netherite_leggings", "NETHERITE_INGOT", "DIAMOND");
        registerRequirement("minecraft:netherite_boots", "NETHERITE_INGOT", "DIAMOND");

        registerRequirement("minecraft:shield", "PLANKS", "IRON_INGOT");
        registerRequirement("minecraft:turtle_helmet", "SCUTE");
    }

    /**
     * Covers small crafted parts and storage. Several entries refer to other entries, for example
     * trapped_chest and ender_chest both depend on CHEST.
     */
    private static void registerBasicComponentRequirements() {
        registerRequirement("minecraft:stick", "PLANKS");

        registerRequirement("minecraft:glass_pane", "GLASS");

        // The torch is registered twice, once per fuel token, with STICK in both lists.
        registerRequirement("minecraft:torch", "COAL", "STICK");
        registerRequirement("minecraft:torch", "CHARCOAL", "STICK");
        // The soul torch gets four entries, one for each pairing of the two fuels (COAL, CHARCOAL)
        // with the two soul blocks (SOUL_SAND, SOUL_SOIL).
        registerRequirement("minecraft:soul_torch", "COAL", "STICK", "SOUL_SAND");
        registerRequirement("minecraft:soul_torch", "CHARCOAL", "STICK", "SOUL_SAND");
        registerRequirement("minecraft:soul_torch", "COAL", "STICK", "SOUL_SOIL");
        registerRequirement("minecraft:soul_torch", "CHARCOAL", "STICK", "SOUL_SOIL");
        registerRequirement("minecraft:redstone_torch", "REDSTONE", "STICK");

        registerRequirement("minecraft:ladder", "STICK");
        registerRequirement("minecraft:item_frame", "LEATHER", "STICK");
        // The glow item frame depends on the ITEM_FRAME token, and item_frame is registered on the
        // line above.
        registerRequirement("minecraft:glow_item_frame", "ITEM_FRAME", "GLOW_INK_SAC");

        registerRequirement("minecraft:chest", "PLANKS");
        registerRequirement("minecraft:trapped_chest", "CHEST");
        registerRequirement("minecraft:ender_chest", "CHEST", "OBSIDIAN");
    }

    /**
     * The first loop builds ids by joining the wood type to fixed suffixes. "crimson" gives
     * "minecraft:crimson_door", "minecraft:crimson_fence_gate" and so on: eight ids for each of
     * the twelve types, 96 registrations in all.
     */
    private static void registerWoodComponentRequirements() {
        String[] woodTypes = {
                "oak", "spruce", "birch", "jungle", "acacia", "dark_oak",
                "mangrove", "cherry", "pale_oak", "bamboo", "crimson", "warped"
        };

        for (String woodType : woodTypes) {
            registerRequirement("minecraft:" + woodType + "_door", "PLANKS");
            registerRequirement("minecraft:" + woodType + "_trapdoor", "PLANKS");
            registerRequirement("minecraft:" + woodType + "_fence", "PLANKS", "STICK");
            registerRequirement("minecraft:" + woodType + "_fence_gate", "PLANKS", "STICK");
            registerRequirement("minecraft:" + woodType + "_button", "PLANKS");
            registerRequirement("minecraft:" + woodType + "_pressure_plate", "PLANKS");
            registerRequirement("minecraft:" + woodType + "_sign", "PLANKS", "STICK");
            // Hanging signs are the only item in this loop that needs LOG instead of PLANKS.
            registerRequirement("minecraft:" + woodType + "_hanging_sign", "LOG");
        }

        // The boat list holds nine types, the twelve above minus bamboo, crimson and warped.
        // Bamboo is covered by the raft lines below, and crimson and warped get no boat entries
        // here.
        String[] overworldBoatTypes = {
                "oak", "spruce", "birch", "jungle", "acacia", "dark_oak",
                "mangrove", "cherry", "pale_oak"
        };

        for (String woodType : overworldBoatTypes) {
            registerRequirement("minecraft:" + woodType + "_boat", "PLANKS");
            // Chest boats list the generic BOAT and CHEST tokens rather than the matching plain
            // boat id, giving two entries for each of the nine types.
            registerRequirement("minecraft:" + woodType + "_chest_boat", "BOAT", "CHEST");
        }

        registerRequirement("minecraft:bamboo_raft", "PLANKS");
        registerRequirement("minecraft:bamboo_chest_raft", "BOAT", "CHEST");

        // Sixteen colours give sixteen bed ids, each needing WOOL and PLANKS. The colour order is
        // the same as in registerColoredRequirement.
        String[] bedColors = {
                "white", "orange", "magenta", "light_blue",
                "yellow", "lime", "pink", "gray",
                "light_gray", "cyan", "purple", "blue",
                "brown", "green", "red", "black"
        };

        for (String color : bedColors) {
            registerRequirement("minecraft:" + color + "_bed", "WOOL", "PLANKS");
        }

        registerRequirement("minecraft:iron_door", "IRON_INGOT");
        registerRequirement("minecraft:iron_trapdoor", "IRON_INGOT");
    }

    /**
     * Starts with wood stairs and slabs for ten wood types, the twelve from the wood component
     * list minus crimson and warped, then registers stone, brick, nether and quartz shapes. Each
     * of those needs a single base token.
     */
    private static void registerStoneShapeRequirements() {
        registerWoodShapeRequirements("oak");
        registerWoodShapeRequirements("spruce");
        registerWoodShapeRequirements("birch");
        registerWoodShapeRequirements("jungle");
        registerWoodShapeRequirements("acacia");
        registerWoodShapeRequirements("dark_oak");
        registerWoodShapeRequirements("mangrove");
        registerWoodShapeRequirements("cherry");
        registerWoodShapeRequirements("pale_oak");
        registerWoodShapeRequirements("bamboo");

        registerRequirement("minecraft:stone_stairs", "STONE");
        registerRequirement("minecraft:stone_slab", "STONE");

        registerRequirement("minecraft:cobblestone_stairs", "COBBLESTONE");
        registerRequirement("minecraft:cobblestone_slab", "COBBLESTONE");
        registerRequirement("minecraft:cobblestone_wall", "COBBLESTONE");
        // The mossy cobblestone wall needs only COBBLESTONE, the same token as the plain wall.
        registerRequirement("minecraft:mossy_cobblestone_wall", "COBBLESTONE");

        registerRequirement("minecraft:brick_stairs", "BRICKS");
        registerRequirement("minecraft:brick_slab", "BRICKS");
        registerRequirement("minecraft:brick_wall", "BRICKS");

        registerRequirement("minecraft:mud_brick_stairs", "MUD_BRICKS");
        registerRequirement("minecraft:mud_brick_slab", "MUD_BRICKS");
        registerRequirement("minecraft:mud_brick_wall", "MUD_BRICKS");

        // The stone brick shapes, including the mossy wall, need STONE rather than a brick token.
        registerRequirement("minecraft:stone_brick_stairs", "STONE");
        registerRequirement("minecraft:stone_brick_slab", "STONE");
        registerRequirement("minecraft:stone_brick_wall", "STONE");
        registerRequirement("minecraft:mossy_stone_brick_wall", "STONE");

        registerRequirement("minecraft:granite_wall", "GRANITE");
        registerRequirement("minecraft:diorite_wall", "DIORITE");
        registerRequirement("minecraft:andesite_wall", "ANDESITE");
        registerRequirement("minecraft:sandstone_wall", "SANDSTONE");
        registerRequirement("minecraft:red_sandstone_wall", "RED_SANDSTONE");

        registerRequirement("minecraft:nether_brick_stairs", "NETHERRACK");
        registerRequirement("minecraft:nether_brick_slab", "NETHERRACK");
        registerRequirement("minecraft:nether_brick_wall", "NETHERRACK");

        registerRequirement("minecraft:blackstone_wall", "BLACKSTONE");
        registerRequirement("minecraft:deepslate_brick_wall", "COBBLED_DEEPSLATE");

        registerRequirement("minecraft:quartz_stairs", "QUARTZ");
        registerRequirement("minecraft:quartz_slab", "QUARTZ");
    }

    /**
     * Builds two ids from one wood type, both needing PLANKS. "cherry" gives
     * minecraft:cherry_stairs and minecraft:cherry_slab.
     */
    private static void registerWoodShapeRequirements(String woodType) {
        registerRequirement("minecraft:" + woodType + "_stairs", "PLANKS");
        registerRequirement("minecraft:" + woodType + "_slab", "PLANKS");
    }

    /**
     * The lever gets two entries, COBBLESTONE or BLACKSTONE, each paired with STICK.
     */
    private static void registerRedstoneRequirements() {
        registerRequirement("minecraft:lever", "COBBLESTONE", "STICK");
        registerRequirement("minecraft:lever", "BLACKSTONE", "STICK");

        registerRequirement("minecraft:stone_button", "STONE");
        registerRequirement("minecraft:polished_blackstone_button", "BLACKSTONE");

        registerRequirement("minecraft:stone_pressure_plate", "STONE");
        registerRequirement("minecraft:polished_blackstone_pressure_plate", "BLACKSTONE");

        registerRequirement("minecraft:light_weighted_pressure_plate", "GOLD_INGOT");
        registerRequirement("minecraft:heavy_weighted_pressure_plate", "IRON_INGOT");

        // The repeater and comparator both list REDSTONE_TORCH, and minecraft:redstone_torch has
        // its own entry in the basic component group.
        registerRequirement("minecraft:repeater", "REDSTONE", "STONE", "REDSTONE_TORCH");
        registerRequirement("minecraft:comparator", "REDSTONE", "QUARTZ", "REDSTONE_TORCH");
    }

    /**
     * The crafting table needs only PLANKS, while the furnace gets three single-token entries, one
     * per stone kind.
     */
    private static void registerWorkstationRequirements() {
        registerRequirement("minecraft:crafting_table", "PLANKS");

        registerRequirement("minecraft:furnace", "COBBLESTONE");
        registerRequirement("minecraft:furnace", "BLACKSTONE");
        registerRequirement("minecraft:furnace", "COBBLED_DEEPSLATE");

        // The blast furnace and smoker list FURNACE, tying them to the three furnace entries just
        // above.
        registerRequirement("minecraft:blast_furnace", "FURNACE", "IRON_INGOT", "STONE");
        registerRequirement("minecraft:smoker", "FURNACE", "LOG");
        registerRequirement("minecraft:anvil", "IRON_INGOT");
        registerRequirement("minecraft:chipped_anvil", "IRON_INGOT");
        registerRequirement("minecraft:damaged_anvil", "IRON_INGOT");
        registerRequirement("minecraft:stonecutter", "IRON_INGOT", "STONE");
        registerRequirement("minecraft:grindstone", "STICK", "STONE", "PLANKS");
        registerRequirement("minecraft:smithing_table", "IRON_INGOT", "PLANKS");
        registerRequirement("minecraft:cartography_table", "PAPER", "PLANKS");
        registerRequirement("minecraft:loom", "STRING", "PLANKS");
        registerRequirement("minecraft:fletching_table", "FLINT", "PLANKS");

        registerRequirement("minecraft:lectern", "BOOK", "PLANKS");
        // SLAB is a generic token here, unlike the per-material slab ids registered in the stone
        // shape group.
        registerRequirement("minecraft:composter", "SLAB");
        registerRequirement("minecraft:barrel", "PLANKS", "SLAB");
        registerRequirement("minecraft:brewing_stand", "BLAZE_ROD", "COBBLESTONE");
        registerRequirement("minecraft:cauldron", "IRON_INGOT");
        // The filled cauldrons depend on the CAULDRON token, which the cauldron entry above ties
        // to IRON_INGOT.
        registerRequirement("minecraft:water_cauldron", "CAULDRON");
        registerRequirement("minecraft:lava_cauldron", "CAULDRON");
        registerRequirement("minecraft:powder_snow_cauldron", "CAULDRON");
        registerRequirement("minecraft:bell", "IRON_INGOT");
    }

    /**
     * Refined blocks point back to their raw token. For example, cut, chiseled and smooth
     * sandstone need SANDSTONE, which in turn needs SAND.
     */
    private static void registerProcessedStoneRequirements() {
        registerRequirement("minecraft:sandstone", "SAND");
        registerRequirement("minecraft:cut_sandstone", "SANDSTONE");
        registerRequirement("minecraft:chiseled_sandstone", "SANDSTONE");
        registerRequirement("minecraft:smooth_sandstone", "SANDSTONE");

        registerRequirement("minecraft:red_sandstone", "RED_SAND");
        registerRequirement("minecraft:cut_red_sandstone", "RED_SANDSTONE");
        registerRequirement("minecraft:chiseled_red_sandstone", "RED_SANDSTONE");
        registerRequirement("minecraft:smooth_red_sandstone", "RED_SANDSTONE");

        registerRequirement("minecraft:bricks", "CLAY");
        registerRequirement("minecraft:mud_bricks", "MUD");

        registerRequirement("minecraft:terracotta", "CLAY");
        // Plain terracotta needs CLAY on the line above. Each of the sixteen coloured variants and
        // each glazed variant needs TERRACOTTA, so 33 terracotta ids are registered.
        registerColoredRequirement("terracotta", "TERRACOTTA");
        registerColoredRequirement("glazed_terracotta", "TERRACOTTA");

        // Concrete and concrete powder each get sixteen coloured ids with the same two-token list
        // [SAND, GRAVEL].
        registerColoredRequirement("concrete", "SAND", "GRAVEL");
        registerColoredRequirement("concrete_powder", "SAND", "GRAVEL");

        registerRequirement("minecraft:quartz_block", "QUARTZ");
        registerRequirement("minecraft:chiseled_quartz_block", "QUARTZ");
        registerRequirement("minecraft:quartz_bricks", "QUARTZ");
        registerRequirement("minecraft:quartz_pillar", "QUARTZ");
        registerRequirement("minecraft:smooth_quartz", "QUARTZ");

        registerRequirement("minecraft:purpur_block", "CHORUS_FRUIT");
        // The purpur pillar refers to PURPUR, not the purpur_block id registered on the line
        // above.
        registerRequirement("minecraft:purpur_pillar", "PURPUR");

        registerRequirement("minecraft:prismarine", "PRISMARINE_SHARD");
        registerRequirement("minecraft:prismarine_bricks", "PRISMARINE_SHARD");
        registerRequirement("minecraft:dark_prismarine", "PRISMARINE_SHARD");
    }

    /**
     * Builds each id as "minecraft:" + colour + "_" + suffix and registers it with the same token
     * array. Suffix "glazed_terracotta" with colour "light_blue" gives
     * "minecraft:light_blue_glazed_terracotta". One call always produces sixteen registrations,
     * one per colour, in the order listed.
     */
    private static void registerColoredRequirement(String suffix, String... requirements) {
        String[] colors = {
                "white", "orange", "magenta", "light_blue",
                "yellow", "lime", "pink", "gray",
                "light_gray", "cyan", "purple", "blue",
                "brown", "green", "red", "black"
        };

        for (String color : colors) {
            registerRequirement("minecraft:" + color + "_" + suffix, requirements);
        }
    }

    /**
     * Each food lists its key ingredients. The cake needs the MILK_BUCKET token, whose own entry
     * in the tool group needs BUCKET.
     */
    private static void registerFoodRequirements() {
        registerRequirement("minecraft:cookie", "COCOA_BEANS");
        registerRequirement("minecraft:cake", "EGG", "MILK_BUCKET");
        registerRequirement("minecraft:pumpkin_pie", "PUMPKIN", "EGG");
        registerRequirement("minecraft:rabbit_stew", "RABBIT");
        registerRequirement("minecraft:beetroot_soup", "BEETROOT");
        registerRequirement("minecraft:golden_apple", "APPLE", "GOLD_INGOT");
        registerRequirement("minecraft:golden_carrot", "CARROT", "GOLD_NUGGET");
        registerRequirement("minecraft:honey_bottle", "GLASS");
    }

    /**
     * Chorus fruit appears both as an item id (popped_chorus_fruit) and as a token in the end
     * rod's list.
     */
    private static void registerEndRequirements() {
        registerRequirement("minecraft:end_stone_bricks", "END_STONE");
        registerRequirement("minecraft:popped_chorus_fruit", "CHORUS_FRUIT");
        registerRequirement("minecraft:end_rod", "BLAZE_ROD", "CHORUS_FRUIT");
        registerRequirement("minecraft:end_crystal", "GLASS", "ENDER_PEARL", "GHAST_TEAR");

        // The plain shulker box and its sixteen coloured variants share [SHULKER_SHELL, CHEST],
        // giving seventeen ids with identical lists.
        registerRequirement("minecraft:shulker_box", "SHULKER_SHELL", "CHEST");
        registerColoredRequirement("shulker_box", "SHULKER_SHELL", "CHEST");
    }

    /**
     * magma_cream needs BLAZE_POWDER, and blaze_powder is registered on the line above from
     * BLAZE_ROD.
     */
    private static void registerSpecialRequirements() {
        registerRequirement("minecraft:blaze_powder", "BLAZE_ROD");
        registerRequirement("minecraft:magma_cream", "BLAZE_POWDER", "SLIMEBALL");
    }

    /**
     * Every entry in the table passes through here. The varargs array becomes an unmodifiable List
     * via List.of, which throws NullPointerException for a null token. No caller passes zero
     * tokens, so every registered list has at least one element.
     */
    private static void registerRequirement(String itemId, String... requirements) {
        ItemUnlockRequirementRegistry.register(new ItemUnlockRequirement(
                itemId,
                List.of(requirements)
        ));
    }
}
