/*
 * Exposes the int fields field_2776 and field_2800 of class_465 through getters that the Mixin
 * @Accessor annotation generates.
 */
package com.example.minelingo.mixin;

import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_465.class)
public interface HandledScreenAccessor {

    @Accessor("field_2776")
    int minelingo$getX();

    @Accessor("field_2800")
    int minelingo$getY();
}
