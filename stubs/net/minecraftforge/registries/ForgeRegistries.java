// Stand-in for Forge's ForgeRegistries: the keys of the registries the mod adds to.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistries {
    public static final ResourceLocation ITEMS = ResourceLocation.withDefaultNamespace("item");
    public static final ResourceLocation SOUND_EVENTS = ResourceLocation.withDefaultNamespace("sound_event");
}
