/*
 * Stops players on the server from using locked items, both when using the item and when using it
 * on a block. initialize registers two Fabric callbacks that follow one path. Each skips when
 * world.method_8608() is true or the player is not a class_3222, reads the item id of the stack in
 * the used hand, and asks ItemLockService.shouldBlockUsage with the player's method_5667() value.
 * Only when that says yes does it send the locked-item message and offer a quiz with
 * TriggerSource.USAGE. Each call to initialize adds another pair of listeners.
 */
package com.example.minelingo.lock;

import com.example.minelingo.message.PlayerMessageService;
import com.example.minelingo.quiz.QuizTriggerService;
import com.example.minelingo.quiz.TriggerSource;
import com.example.minelingo.util.ItemIdUtil;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

public final class LockedItemUseHandler {
    private LockedItemUseHandler() {
    }

    public static void initialize() {
        registerUseItemLock();
        registerUseBlockLock();
    }

    private static void registerUseItemLock() {
        UseItemCallback.EVENT.register((player, world, hand) -> {
            if (world.method_8608()) {
                return class_1269.field_5811;
            }

            if (!(player instanceof class_3222 serverPlayer)) {
                return class_1269.field_5811;
            }

            class_1799 stack = player.method_5998(hand);
            String itemId = ItemIdUtil.getItemId(stack);

            if (!ItemLockService.shouldBlockUsage(serverPlayer.method_5667(), itemId)) {
                return class_1269.field_5811;
            }

            handleLockedUse(serverPlayer, itemId);
            // This is the only path that returns field_5814; every other path returns field_5811,
            // and it comes after the message and the quiz attempt.
            return class_1269.field_5814;
        });
    }

    private static void registerUseBlockLock() {
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            if (world.method_8608()) {
                return class_1269.field_5811;
            }

            if (!(player instanceof class_3222 serverPlayer)) {
                return class_1269.field_5811;
            }

            // The item id comes from the stack in the hand, not from the clicked block, so the
            // lock applies to what the player is holding.
            class_1799 stack = player.method_5998(hand);
            String itemId = ItemIdUtil.getItemId(stack);

            if (!ItemLockService.shouldBlockUsage(serverPlayer.method_5667(), itemId)) {
                return class_1269.field_5811;
            }

            handleLockedUse(serverPlayer, itemId);
            return class_1269.field_5814;
        });
    }

    /**
     * The message is always sent first, and nothing here depends on the quiz call's result.
     */
    private static void handleLockedUse(class_3222 player, String itemId) {
        PlayerMessageService.sendLocalizedSystemMessage(player, "message_item_locked");
        QuizTriggerService.tryCreateQuizForItem(player, itemId, TriggerSource.USAGE);
    }
}
