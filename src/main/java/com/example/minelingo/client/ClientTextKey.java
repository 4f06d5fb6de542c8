/*
 * Holds the string keys that client code passes to ClientText.get, together with a LanguageCode,
 * to fetch text in that language. DictionaryHelpScreen resolves its heading, help lines and back
 * label this way. The class has no logic and no state, only compile-time constants. Using a
 * constant instead of a literal means a misspelt name fails to compile rather than becoming a
 * lookup of a different key. The constants are grouped into setup and settings, quiz, message,
 * settings subpages with help, tooltips and intro, and item categories.
 */
package com.example.minelingo.client;

public final class ClientTextKey {
    /**
     * The private constructor keeps the class from being instantiated, so the constants are
     * reached only statically.
     */
    private ClientTextKey() {
    }

    /**
     * Here and in every group up to INTRO_CONTINUE, each value is the constant's name in lower
     * case, for example SETUP_TITLE holds setup_title. The string, not the constant name, is what
     * ClientText.get receives.
     */
    public static final String SETUP_TITLE = "setup_title";
    public static final String SETTINGS_TITLE = "settings_title";
    public static final String CHOOSE_INTERFACE_LANGUAGE = "choose_interface_language";
    public static final String CHOOSE_LEARNING_LANGUAGE = "choose_learning_language";
    public static final String CHOOSE_GAMEPLAY_MODE = "choose_gameplay_mode";
    public static final String CONFIRM_SETTINGS = "confirm_settings";
    public static final String SAME_AS_INTERFACE = "same_as_interface";
    public static final String BACK = "back";
    public static final String BEGIN_ADVENTURE = "begin_adventure";
    public static final String SAVE_SETTINGS = "save_settings";
    public static final String INTERFACE = "interface";
    public static final String LEARNING = "learning";
    public static final String MODE = "mode";

    /**
     * All values in this class are distinct strings, so no two constants name the same key. A new
     * key should keep that property.
     */
    public static final String QUIZ_TITLE = "quiz_title";
    public static final String QUIZ_MINIMIZE = "quiz_minimize";
    public static final String QUIZ_MINIMIZE_HINT = "quiz_minimize_hint";
    public static final String QUIZ_PENDING_TITLE = "quiz_pending_title";
    public static final String QUIZ_PENDING_RESUME = "quiz_pending_resume";
    public static final String QUIZ_PENDING_INVENTORY = "quiz_pending_inventory";
    public static final String QUIZ_PENDING_EMPTY = "quiz_pending_empty";
    public static final String QUIZ_PENDING_SELECT_ICON = "quiz_pending_select_icon";
    public static final String QUIZ_PENDING_PAGE = "quiz_pending_page";
    public static final String QUIZ_ITEM_NAME_PROMPT = "quiz_item_name_prompt";
    public static final String QUIZ_UNANSWERED_COUNT = "quiz_unanswered_count";

    /**
     * These values keep the message_ prefix of their constant names, unlike most of the category
     * keys further down, which drop their prefix.
     */
    public static final String MESSAGE_CORRECT_UNLOCKED = "message_correct_unlocked";
    public static final String MESSAGE_WRONG_ANSWER = "message_wrong_answer";
    public static final String MESSAGE_ITEM_LOCKED = "message_item_locked";
    public static final String MESSAGE_CRAFTING_LOCKED = "message_crafting_locked";
    public static final String MESSAGE_QUIZ_QUEUED = "message_quiz_queued";
    public static final String MESSAGE_NO_ACTIVE_QUIZ = "message_no_active_quiz";
    public static final String MESSAGE_INVALID_ANSWER = "message_invalid_answer";
    public static final String MESSAGE_RESUMED_QUIZ = "message_resumed_quiz";
    public static final String MESSAGE_NO_PENDING_QUIZ = "message_no_pending_quiz";
    public static final String MESSAGE_PENDING_QUIZ_OPENED = "message_pending_quiz_opened";
    public static final String MESSAGE_QUIZ_OPENED = "message_quiz_opened";
    public static final String MESSAGE_PROGRESS_RESET = "message_progress_reset";
    public static final String MESSAGE_QUIZ_CLEARED = "message_quiz_cleared";

    public static final String SETTINGS_SUBTITLE = "settings_subtitle";
    public static final String SETTINGS_LANGUAGE_MODE = "settings_language_mode";
    public static final String SETTINGS_AUDIO = "settings_audio";
    public static final String SETTINGS_RESET_PROGRESS = "settings_reset_progress";
    public static final String SETTINGS_BACK = "settings_back";
    public static final String HELP_TITLE = "help_title";
    public static final String AUDIO_SETTINGS_TITLE = "audio_settings_title";
    public static final String AUDIO_SETTINGS_ACTIVE = "audio_settings_active";
    public static final String AUDIO_SETTINGS_FUTURE = "audio_settings_future";
    public static final String AUDIO_SETTINGS_MASTER_VOLUME = "audio_settings_master_volume";
    public static final String RESET_PROGRESS_TITLE = "reset_progress_title";
    public static final String RESET_PROGRESS_WARNING = "reset_progress_warning";
    public static final String RESET_PROGRESS_WARNING_FINAL = "reset_progress_warning_final";
    public static final String RESET_PROGRESS_CONFIRM = "reset_progress_confirm";
    public static final String RESET_PROGRESS_CANCEL = "reset_progress_cancel";
    /**
     * DictionaryHelpScreen draws these six keys in this order: the first four as one block, then
     * the last two after a one-row gap. Changing a value here changes what that screen looks up.
     */
    public static final String HELP_FIND_ITEMS = "help_find_items";
    public static final String HELP_CORRECT_UNLOCK = "help_correct_unlock";
    public static final String HELP_HOVER_WORDS = "help_hover_words";
    public static final String HELP_CLICK_AUDIO = "help_click_audio";
    public static final String HELP_PURPLE_BOOK = "help_purple_book";
    public static final String HELP_BLUE_BOOK = "help_blue_book";
    public static final String TOOLTIP_HELP = "tooltip_help";
    public static final String TOOLTIP_SETTINGS = "tooltip_settings";
    public static final String INTRO_TITLE = "intro_title";
    public static final String INTRO_LINE_1 = "intro_line_1";
    public static final String INTRO_LINE_2 = "intro_line_2";
    public static final String INTRO_LINE_3 = "intro_line_3";
    public static final String INTRO_LINE_4 = "intro_line_4";
    public static final String INTRO_CONTINUE = "intro_continue";
    /**
     * Only the first two category constants keep the category_ prefix in their values. From
     * CATEGORY_NATURAL_STONE_FAMILY on, the value is the name without that prefix, for example
     * CATEGORY_END_FAMILY holds end_family. Code comparing or looking up these strings must use
     * the values as written, not a string derived by lower-casing the constant.
     */
    public static final String CATEGORY_OVERWORLD_WOOD = "category_overworld_wood";
    public static final String CATEGORY_WOOD_COMPONENTS = "category_wood_components";
    public static final String CATEGORY_NATURAL_STONE_FAMILY = "natural_stone_family";
    public static final String CATEGORY_PROCESSED_STONE_FAMILY = "processed_stone_family";
    public static final String CATEGORY_WORKSTATION_FAMILY = "workstation_family";
    public static final String CATEGORY_BASIC_MATERIAL_FAMILY = "basic_material_family";
    public static final String CATEGORY_METAL_MATERIAL_FAMILY = "metal_material_family";
    public static final String CATEGORY_MINERAL_MATERIAL_FAMILY = "mineral_material_family";
    public static final String CATEGORY_SPECIAL_MATERIAL_FAMILY = "special_material_family";
    public static final String CATEGORY_MOB_DROP_FAMILY = "mob_drop_family";
    public static final String CATEGORY_NETHER_FAMILY = "nether_family";
    public static final String CATEGORY_END_FAMILY = "end_family";
    public static final String CATEGORY_FOOD_FAMILY = "food_family";
    public static final String CATEGORY_ARMOR_FAMILY = "armor_family";
    public static final String CATEGORY_TOOL_FAMILY = "tool_family";
}
