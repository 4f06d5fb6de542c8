// Stand-in for Minecraft's CommandRegistryAccess (class_7157): nothing the mod reads.
package net.minecraft;

public final class class_7157 {
}
