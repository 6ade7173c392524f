/*
 * Declares one COMMON config value that caps how large resizeEntity may make an entity, and copies
 * it into the static GROWTH_MAX whenever Forge loads or reloads the config. SizeRay registers
 * SPEC, and any read of GROWTH_MAX sees 0 until onLoad first runs.
 */
package io.github.synetix;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = "size_ray", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config
{
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * Accepted range is 1.25 to 100, with a default of 5.
     */
    private static final ForgeConfigSpec.DoubleValue GROWTH_RAY_MAX_SIZE = BUILDER.comment("Max size a mob/player can reach with a Growth Raygun (Default: 5)")
            .translation("config.size_ray.max_size").defineInRange("GROWTH_MAX", 5D, 1.25, 100D);

    static final ForgeConfigSpec SPEC = BUILDER.build();

    public static double GROWTH_MAX;

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event)
    {
        GROWTH_MAX = GROWTH_RAY_MAX_SIZE.get();
    }
}
