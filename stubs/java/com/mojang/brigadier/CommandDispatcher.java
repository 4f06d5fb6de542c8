// Stand-in for Brigadier's CommandDispatcher: registers literal trees and runs the node a typed line names.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public final class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
        root.then(command);
        return root.getChild(command.getLiteral());
    }

    public boolean knows(String input) {
        return root.getChild(input.trim().split("\\s+")[0]) != null;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        LiteralArgumentBuilder<S> node = root;
        // Only literal words split on whitespace are matched here; Brigadier's dispatcher also
        // parses argument nodes and follows redirects.
        for (String word : input.trim().split("\\s+")) {
            node = node.getChild(word);
            if (node == null || !node.canUse(source)) {
                throw new CommandSyntaxException("Unknown or incomplete command: " + input);
            }
        }
        if (node.getCommand() == null) {
            throw new CommandSyntaxException("Unknown or incomplete command: " + input
                    + " (one of " + String.join(", ", node.getChildren().keySet()) + ")");
        }
        return node.getCommand().run(new CommandContext<>(source));
    }
}
