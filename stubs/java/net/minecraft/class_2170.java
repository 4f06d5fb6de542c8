// Stand-in for Minecraft's CommandManager (class_2170): literal nodes for server commands.
package net.minecraft;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

public final class class_2170 {
    private class_2170() {
    }

    public static LiteralArgumentBuilder<class_2168> method_9247(String literal) {
        return LiteralArgumentBuilder.literal(literal);
    }

    // RegistrationEnvironment: the stand-in is always an integrated server.
    public enum class_5364 {
        INTEGRATED
    }
}
