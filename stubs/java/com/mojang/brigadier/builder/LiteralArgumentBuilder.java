// Stand-in for Brigadier's LiteralArgumentBuilder: a literal node, its children and its command (literal commands
// only).
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Brigadier turns a builder into a separate CommandNode with build(), but this stub is builder and
 * node at once and holds the children, command and requirement itself.
 */
public final class LiteralArgumentBuilder<S> {
    private final String literal;
    private final Map<String, LiteralArgumentBuilder<S>> children = new LinkedHashMap<>();
    private Command<S> command;
    private Predicate<S> requirement = source -> true;

    private LiteralArgumentBuilder(String literal) {
        this.literal = literal;
    }

    public static <S> LiteralArgumentBuilder<S> literal(String name) {
        return new LiteralArgumentBuilder<>(name);
    }

    public String getLiteral() {
        return literal;
    }

    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) {
        children.merge(child.literal, child, LiteralArgumentBuilder::merge);
        return this;
    }

    public LiteralArgumentBuilder<S> executes(Command<S> command) {
        this.command = command;
        return this;
    }

    public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return this;
    }

    public boolean canUse(S source) {
        return requirement.test(source);
    }

    public Command<S> getCommand() {
        return command;
    }

    public LiteralArgumentBuilder<S> getChild(String name) {
        return children.get(name);
    }

    public Map<String, LiteralArgumentBuilder<S>> getChildren() {
        return children;
    }

    private LiteralArgumentBuilder<S> merge(LiteralArgumentBuilder<S> other) {
        if (other.command != null) {
            command = other.command;
        }
        other.children.values().forEach(this::then);
        return this;
    }
}
