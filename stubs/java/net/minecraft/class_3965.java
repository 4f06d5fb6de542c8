// Stand-in for Minecraft's BlockHitResult (class_3965): the block that was clicked.
package net.minecraft;

public record class_3965(int x, int y, int z) {
}
