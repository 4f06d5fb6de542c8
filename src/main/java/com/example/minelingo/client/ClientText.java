/*
 * Turns a fixed string key into user-facing text in either English or Japanese, picking the table
 * from the interface language and returning the key itself when no entry matches. The get method
 * is the single lookup point; the three getWith helpers first call it to fetch a template and then
 * swap literal placeholders such as {language}, {count}, {current} and {total} for the values they
 * are given. The class holds no state, so any method can be called at any time and in any order.
 */
package com.example.minelingo.client;

import com.example.minelingo.player.LanguageCode;

/**
 * Only static methods and a private constructor, so the class is never instantiated and every
 * caller goes through the static lookups.
 */
public final class ClientText {
    private ClientText() {
    }

    /**
     * Chooses which of the two switch tables answers the key; the result is never null for a
     * non-null key, because both tables fall back to the key.
     */
    public static String get(String key, LanguageCode interfaceLanguage) {
        // Only LanguageCode.JP picks the Japanese table; every other value, including null, gets
        // English, because == on an enum compares references and does not throw.
        if (interfaceLanguage == LanguageCode.JP) {
            return getJapanese(key);
        }

        return getEnglish(key);
    }

    /**
     * Fills {language} with the target language's name as getNameForInterface renders it for the
     * interface language, so the name matches the language of the surrounding sentence; a null
     * targetLanguage throws NullPointerException at that call.
     */
    public static String getWithLanguage(
            String key,
            LanguageCode interfaceLanguage,
            LanguageCode targetLanguage
    ) {
        String template = get(key, interfaceLanguage);
        String targetLanguageName = targetLanguage.getNameForInterface(interfaceLanguage);
        // String.replace swaps every literal occurrence and treats the braces as plain text, not a
        // regex; a template without {language}, including a raw-key fallback, comes back
        // unchanged.
        return template.replace("{language}", targetLanguageName);
    }

    /**
     * Inserts the decimal form of count, e.g. key quiz_unanswered_count with count 3 gives "3
     * unanswered" in English and "未回答 3 問" in Japanese; zero and negative values are printed as
     * they are.
     */
    public static String getWithCount(
            String key,
            LanguageCode interfaceLanguage,
            int count
    ) {
        String template = get(key, interfaceLanguage);
        return template.replace("{count}", String.valueOf(count));
    }

    /**
     * Fills both page placeholders without checking that currentPage is within 1..totalPages; e.g.
     * 2 and 5 with key quiz_pending_page give "Page 2/5" in English and "2 / 5 ページ" in Japanese.
     */
    public static String getWithPage(
            String key,
            LanguageCode interfaceLanguage,
            int currentPage,
            int totalPages
    ) {
        String template = get(key, interfaceLanguage);

        // The two replacements cannot interfere, because a number's digits never contain either
        // placeholder, so their order does not change the result.
        return template
                .replace("{current}", String.valueOf(currentPage))
                .replace("{total}", String.valueOf(totalPages));
    }

    /**
     * A Java switch on a String throws NullPointerException for a null key, since there is no null
     * case; any other key not listed here reaches the default branch.
     */
    private static String getEnglish(String key) {
        return switch (key) {
            case "setup_title" -> "MineLingo Setup";
            case "settings_title" -> "MineLingo Settings";

            case "choose_interface_language" -> "Choose Game Language";
            case "choose_learning_language" -> "Choose Learning Language";
            case "choose_gameplay_mode" -> "Choose Gameplay Mode";
            case "confirm_settings" -> "Confirm Settings";

            case "same_as_interface" -> "same as interface";
            case "back" -> "Back";
            case "begin_adventure" -> "Begin Adventure";
            case "save_settings" -> "Save Settings";

            case "interface" -> "Game Language";
            case "learning" -> "Learning Language";
            case "mode" -> "Gameplay Mode";

            case "quiz_title" -> "MineLingo Quiz";
            case "quiz_minimize" -> "Minimize";
            // The command text shown here and in quiz_pending_resume is display text only; this
            // class does not check it against a registered command.
            case "quiz_minimize_hint" -> "You can reopen with /minelingo resume";

            case "quiz_pending_title" -> "MineLingo Quiz Pending";
            case "quiz_pending_resume" -> "Type /minelingo resume";
            case "quiz_pending_inventory" -> "Open from inventory";
            case "quiz_pending_empty" -> "No pending quizzes";
            case "quiz_pending_select_icon" -> "Select an icon";
            // Holds {current} and {total}, so it should be read through getWithPage; plain get
            // returns the braces unchanged.
            case "quiz_pending_page" -> "Page {current}/{total}";
            // Holds {language}, so it is meant for getWithLanguage; the Japanese template puts the
            // name in the middle of the sentence, which is why substitution works on whole
            // templates rather than on joined fragments.
            case "quiz_item_name_prompt" -> "What is this item called in {language}?";
            // Holds {count}, filled by getWithCount.
            case "quiz_unanswered_count" -> "{count} unanswered";

            case "message_correct_unlocked" -> "Correct! Item unlocked. Please craft or use it again.";
            case "message_wrong_answer" -> "Wrong answer. Try again.";
            case "message_item_locked" -> "This item is locked. Answer the quiz to unlock it.";
            case "message_crafting_locked" -> "Crafting is locked. Answer the quiz to unlock it.";
            case "message_quiz_queued" -> "Quiz queued.";
            case "message_no_active_quiz" -> "You do not have an active quiz.";
            case "message_invalid_answer" -> "Invalid answer choice.";
            case "message_resumed_quiz" -> "Resumed active quiz.";
            case "message_no_pending_quiz" -> "No pending quiz found.";
            case "message_pending_quiz_opened" -> "Pending quiz opened.";
            case "message_quiz_opened" -> "Quiz opened.";
            case "message_progress_reset" -> "Learning progress reset for this world.";
            case "message_quiz_cleared" -> "Cleared quiz queue and active session.";

            case "settings_subtitle" -> "Beta settings draft";
            case "settings_language_mode" -> "Language & Mode";
            case "settings_audio" -> "Audio Settings";
            case "settings_reset_progress" -> "Reset Progress";
            case "settings_back" -> "Back";

            case "help_title" -> "MineLingo Help";

            case "audio_settings_title" -> "Audio Settings";
            case "audio_settings_active" -> "Pronunciation audio is active.";
            case "audio_settings_future" -> "Volume controls are coming in a future patch.";
            case "audio_settings_master_volume" -> "For now, use Minecraft Master Volume.";

            case "reset_progress_title" -> "Reset MineLingo Progress?";
            case "reset_progress_warning" -> "This will clear unlocked words, quizzes, and progress.";
            case "reset_progress_warning_final" -> "This cannot be undone.";
            case "reset_progress_confirm" -> "Yes, Reset Progress";
            case "reset_progress_cancel" -> "Cancel";

            case "help_find_items" -> "• Find items to trigger vocabulary quizzes.";
            case "help_correct_unlock" -> "• Correct answers unlock dictionary entries.";
            case "help_hover_words" -> "• Hover learned words for readings and romaji.";
            case "help_click_audio" -> "• Click learned icons to hear pronunciation.";
            case "help_purple_book" -> "• The purple book opens pending quizzes.";
            case "help_blue_book" -> "• The blue book opens your dictionary.";

            case "tooltip_help" -> "Help";
            case "tooltip_settings" -> "Settings";
            case "intro_title" -> "Welcome to MineLingo";
            case "intro_line_1" -> "MineLingo helps you learn languages while playing Minecraft.";
            case "intro_line_2" -> "Discover items to unlock vocabulary quizzes.";
            case "intro_line_3" -> "Correct answers unlock dictionary entries.";
            case "intro_line_4" -> "Build your vocabulary naturally through gameplay.";
            case "intro_continue" -> "Continue";

            case "category_overworld_wood" -> "Overworld Wood";
            case "category_wood_components" -> "Components";

            case "natural_stone_family" -> "Natural Stone";
            case "processed_stone_family" -> "Processed Stone";
            case "workstation_family" -> "Workstations";
            case "basic_material_family" -> "Basic Materials";
            case "metal_material_family" -> "Metal Materials";
            case "mineral_material_family" -> "Mineral Materials";
            case "special_material_family" -> "Special Materials";
            case "mob_drop_family" -> "Mob Drops";
            case "nether_family" -> "Nether";
            case "end_family" -> "End";
            case "food_family" -> "Food";
            case "armor_family" -> "Armor";
            case "tool_family" -> "Tools";

            // Unknown keys come back as the key itself, so a missing entry shows up on screen as
            // the raw key instead of failing.
            default -> key;
        };
    }

    /**
     * Lists the same keys as getEnglish, so switching language changes only the wording; a key
     * added to only one table shows as the raw key in the other language, because there is no
     * fallback from Japanese to English.
     */
    private static String getJapanese(String key) {
        return switch (key) {
            case "setup_title" -> "MineLingo セットアップ";
            case "settings_title" -> "MineLingo 設定";

            case "choose_interface_language" -> "ゲーム言語を選択";
            case "choose_learning_language" -> "学習する言語を選択";
            case "choose_gameplay_mode" -> "ゲームプレイモードを選択";
            case "confirm_settings" -> "設定を確認";

            case "same_as_interface" -> "表示言語と同じ";
            case "back" -> "戻る";
            case "begin_adventure" -> "冒険を始める";
            case "save_settings" -> "設定を保存";

            case "interface" -> "ゲーム言語";
            case "learning" -> "学習言語";
            case "mode" -> "ゲームモード";

            case "quiz_title" -> "MineLingo クイズ";
            case "quiz_minimize" -> "閉じる";
            case "quiz_minimize_hint" -> "/minelingo resume で再開できます";

            case "quiz_pending_title" -> "MineLingo クイズ待機中";
            case "quiz_pending_resume" -> "/minelingo resume で再開";
            case "quiz_pending_inventory" -> "インベントリから確認できます";
            case "quiz_pending_empty" -> "未回答のクイズはありません";
            case "quiz_pending_select_icon" -> "アイコンを選択してください";
            // The page numbers sit in a different order relative to the word than in English,
            // which the placeholder templates allow without any change to getWithPage.
            case "quiz_pending_page" -> "{current} / {total} ページ";
            case "quiz_item_name_prompt" -> "このアイテムは{language}で何と言いますか？";
            case "quiz_unanswered_count" -> "未回答 {count} 問";

            case "message_correct_unlocked" -> "正解！アイテムが解放されました。もう一度クラフトまたは使用してください。";
            case "message_wrong_answer" -> "不正解です。もう一度挑戦しましょう。";
            case "message_item_locked" -> "このアイテムはロックされています。クイズに答えると解放されます。";
            case "message_crafting_locked" -> "クラフトはロックされています。クイズに答えると解放されます。";
            case "message_quiz_queued" -> "クイズが待機中です。";
            case "message_no_active_quiz" -> "現在アクティブなクイズはありません。";
            case "message_invalid_answer" -> "無効な回答です。";
            case "message_resumed_quiz" -> "アクティブなクイズを再開しました。";
            case "message_no_pending_quiz" -> "待機中のクイズはありません。";
            case "message_pending_quiz_opened" -> "待機中のクイズを開きました。";
            case "message_quiz_opened" -> "クイズを開きました。";
            case "message_progress_reset" -> "このワールドの学習進行をリセットしました。";
            case "message_quiz_cleared" -> "クイズの待機列とアクティブなクイズをクリアしました。";

            case "settings_subtitle" -> "ベータ設定ドラフト";
            case "settings_language_mode" -> "言語とモード";
            case "settings_audio" -> "音声設定";
            case "settings_reset_progress" -> "進行状況をリセット";
            case "settings_back" -> "戻る";

            case "help_title" -> "MineLingo ヘルプ";

            case "audio_settings_title" -> "音声設定";
            case "audio_settings_active" -> "発音音声は有効です。";
            case "audio_settings_future" -> "音量設定は今後のアップデートで追加予定です。";
            case "audio_settings_master_volume" -> "現在は Minecraft のマスター音量を使用してください。";

            case "reset_progress_title" -> "MineLingo の進行状況をリセットしますか？";
            case "reset_progress_warning" -> "習得単語、クイズ、進行状況が削除されます。";
            case "reset_progress_warning_final" -> "この操作は元に戻せません。";
            case "reset_progress_confirm" -> "はい、リセットします";
            case "reset_progress_cancel" -> "キャンセル";

            case "help_find_items" -> "• アイテムを見つけると単語クイズが始まります。";
            case "help_correct_unlock" -> "• 正解すると辞書の単語が解放されます。";
            case "help_hover_words" -> "• 習得した単語にカーソルを合わせると読み方とローマ字が表示されます。";
            case "help_click_audio" -> "• 習得したアイコンをクリックすると発音を聞けます。";
            case "help_purple_book" -> "• 紫の本は未回答のクイズを開きます。";
            case "help_blue_book" -> "• 青い本は辞書を開きます。";

            case "tooltip_help" -> "ヘルプ";
            case "tooltip_settings" -> "設定";
            case "intro_title" -> "MineLingo へようこそ";
            case "intro_line_1" -> "MineLingo は Minecraft を遊びながら言語を学べるModです。";
            case "intro_line_2" -> "アイテムを発見すると単語クイズが解放されます。";
            case "intro_line_3" -> "正解すると辞書の単語が解放されます。";
            case "intro_line_4" -> "遊びながら自然に語彙を増やしていきましょう。";
            case "intro_continue" -> "続ける";

            case "category_overworld_wood" -> "オーバーワールド木材";
            case "category_wood_components" -> "建築部品";

            case "natural_stone_family" -> "自然の石";
            case "processed_stone_family" -> "加工石材";
            case "workstation_family" -> "作業ブロック";
            case "basic_material_family" -> "基本素材";
            case "metal_material_family" -> "金属素材";
            case "mineral_material_family" -> "鉱物素材";
            case "special_material_family" -> "特殊素材";
            case "mob_drop_family" -> "モブドロップ";
            case "nether_family" -> "ネザー";
            case "end_family" -> "エンド";
            case "food_family" -> "食べ物";
            case "armor_family" -> "防具";
            case "tool_family" -> "道具";

            // Same raw-key fallback as the English table; it does not fall back to the English
            // text.
            default -> key;
        };
    }
}
