// Stand-in for Minecraft's CraftingScreenHandler (class_1714): taking the crafted result out of the result slot,
// which the slot may refuse.
package net.minecraft;

public final class class_1714 {
    private final class_1731 result = new class_1731();
    private final class_1734 resultSlot;
    private final class_1657 player;

    public class_1714(class_1657 player) {
        this.player = player;
        this.resultSlot = new class_1734(player, result, 0, 124, 35);
    }

    public boolean takeResult(class_1799 crafted) {
        result.method_5447(0, crafted);
        if (!resultSlot.method_7674(player)) {
            return false;
        }
        player.method_31548().method_7394(crafted);
        result.method_5447(0, class_1799.field_8037);
        return true;
    }
}
