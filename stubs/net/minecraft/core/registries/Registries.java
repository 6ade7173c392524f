// Stand-in for Minecraft's Registries: the keys of the registries the mod adds to.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceLocation;

public class Registries {
    public static final ResourceLocation f_256939_ = ResourceLocation.withDefaultNamespace("entity_type");
    public static final ResourceLocation f_256890_ = ResourceLocation.withDefaultNamespace("particle_type");
    public static final ResourceLocation f_279569_ = ResourceLocation.withDefaultNamespace("creative_mode_tab");
}
