// Stand-in for Brigadier's CommandContext: who runs the command.
package com.mojang.brigadier.context;

/**
 * Holds only the source; Brigadier's context also carries parsed arguments and the input.
 */
public final class CommandContext<S> {
    private final S source;

    public CommandContext(S source) {
        this.source = source;
    }

    public S getSource() {
        return source;
    }
}
