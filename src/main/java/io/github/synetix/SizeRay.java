/*
 * Mod entry point that declares deferred registers for items, entity types, particle types, a
 * creative tab and a sound. Its constructor attaches every register to the mod event bus and
 * registers Config.SPEC as the COMMON config. resizeEntity is where sizes change, reached from
 * projectile hits and from sneaking use of a ray gun, and it reads Config.GROWTH_MAX.
 * ClientModEvents wires up renderers and particle providers on the client. RegistryObject values
 * resolve through get() only after Forge has run registration, so each entry is built lazily by a
 * supplier.
 */
package io.github.synetix;

import com.mojang.logging.LogUtils;

import java.util.function.Supplier;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

import virtuoel.pehkui.api.ScaleData;
import virtuoel.pehkui.api.ScaleTypes;

@Mod(SizeRay.MODID)
public class SizeRay {

    public static final String MODID = "size_ray";

    public static final Logger LOGGER = LogUtils.getLogger();

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    /**
     * The sign of each amount picks the projectile in RayGunItem: -0.25 gives a ShrinkProjectile
     * and 0.25 a GrowthProjectile. Each use changes the base scale by a quarter.
     */
    public static final RegistryObject<Item> SHRINK_RAY = SizeRay.ITEMS.register("shrink_ray", () -> new RayGunItem(-0.25F));
    public static final RegistryObject<Item> GROWTH_RAY = SizeRay.ITEMS.register("growth_ray", () -> new RayGunItem(0.25F));

    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.f_256939_, SizeRay.MODID);
    /**
     * Each factory uses the (EntityType, Level) constructor, so entities created from these types
     * on the receiving side get scale_amount only through readSpawnData.
     */
    public static final RegistryObject<EntityType<RayGunProjectile>> RAYGUN_PROJECTILE = ENTITIES.register("raygun_projectile", () ->
            EntityType.Builder.<RayGunProjectile>m_20704_(RayGunProjectile::new, MobCategory.MISC).m_20712_("raygun_projectile"));
    public static final RegistryObject<EntityType<ShrinkProjectile>> SHRINK_PROJECTILE = ENTITIES.register("shrink_projectile", () ->
            EntityType.Builder.<ShrinkProjectile>m_20704_(ShrinkProjectile::new, MobCategory.MISC).m_20712_("shrink_projectile"));
    public static final RegistryObject<EntityType<GrowthProjectile>> GROWTH_PROJECTILE = ENTITIES.register("growth_projectile", () ->
            EntityType.Builder.<GrowthProjectile>m_20704_(GrowthProjectile::new, MobCategory.MISC).m_20712_("growth_projectile"));

    public static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(Registries.f_256890_, MODID);
    /**
     * Both particle types are built with true. ClientModEvents maps them to sprite providers, and
     * the projectiles' getParticle overrides return them.
     */
    public static final Supplier<SimpleParticleType> SHRINK_PARTICLE = PARTICLES.register("shrink_particle", () -> new SimpleParticleType(true));
    public static final Supplier<SimpleParticleType> GROWTH_PARTICLE = PARTICLES.register("growth_particle", () -> new SimpleParticleType(true));


    public static final DeferredRegister<CreativeModeTab> MOD_TABS = DeferredRegister.create(Registries.f_279569_, MODID);
    /**
     * The tab's icon is a shrink ray stack, and the tab lists the shrink ray, then the growth ray.
     */
    public static final RegistryObject<CreativeModeTab> MOD_TAB = MOD_TABS.register("size_ray_tab",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("creativetab.size_ray"))
                    .m_257737_(() -> new ItemStack(SHRINK_RAY.get()))
                    .m_257501_((parameters, output) -> {
                        output.m_246326_(SHRINK_RAY.get());
                        output.m_246326_(GROWTH_RAY.get());
                    })
                    .m_257652_());



    public static DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS,
            SizeRay.MODID);

    /**
     * Registered as size_ray:laser_shoot and played by RayGunItem on every use.
     */
    public static RegistryObject<SoundEvent> LASER_SHOOT = SizeRay.SOUNDS.register("laser_shoot",
            () -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath(SizeRay.MODID, "laser_shoot")));


    final static float base_step = 0.6F;
    final static float block_range = 4.5F;
    final static float mob_range = 3F;
    final static float safe_fall_dist = 3f;

    public SizeRay(FMLJavaModLoadingContext context)
    {
        IEventBus modEventBus = context.getModEventBus();
        // Registers are attached during construction, so their entries exist before any get()
        // above is called at runtime.
        SOUNDS.register(modEventBus);
        ITEMS.register(modEventBus);
        ENTITIES.register(modEventBus);
        PARTICLES.register(modEventBus);
        MOD_TABS.register(modEventBus);

        context.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }


    // Applies the change only if the resulting scale stays above 0 and within the configured maximum
    public static void resizeEntity(LivingEntity entity, float scale_amount) {
        if (entity.m_9236_().f_46443_) {
            return;
        }
        // Uses the Pehkui BASE scale type, which holds the entity's overall size multiplier.
        final ScaleData scale_data = ScaleTypes.BASE.getScaleData(entity);
        // Worked cases with GROWTH_MAX at 5: scale 1.0 minus 0.25 gives 0.75 and is applied, while
        // 0.25 minus 0.25 gives 0 and is refused. 4.75 plus 0.25 gives 5.0, which is allowed
        // because only values above the maximum fail; 5.0 plus 0.25 is refused. If the config has
        // not loaded, GROWTH_MAX is 0 and every change is refused.
        if (scale_data.getScale() + scale_amount <= 0 || scale_data.getScale() + scale_amount > Config.GROWTH_MAX) {
            return;
        }
        scale_data.setScale(scale_data.getScale() + scale_amount);
        // Pehkui spreads the change over this many ticks instead of jumping straight to the new
        // size.
        scale_data.setScaleTickDelay(20);

    }

    /**
     * Subscribed only for the client dist, so these handlers are registered only on the client.
     */
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public class ClientModEvents {

        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event)
        {
            // Binds each projectile type to its renderer; the base type gets
            // RayGunProjectileRenderer.
            EntityRenderers.m_174036_(RAYGUN_PROJECTILE.get(), ProjectileRenderers.RayGunProjectileRenderer::new);
            EntityRenderers.m_174036_(GROWTH_PROJECTILE.get(), ProjectileRenderers.GrowthProjectileRenderer::new);
            EntityRenderers.m_174036_(SHRINK_PROJECTILE.get(), ProjectileRenderers.ShrinkProjectileRenderer::new);
        }

        @SubscribeEvent
        public static void registerParticleProviders(RegisterParticleProvidersEvent event)
        {
           // Pairs each particle type with a provider constructor that receives the type's sprite
           // set.
           event.registerSpriteSet(SHRINK_PARTICLE.get(), ModParticleProviders.ShrinkParticleProvider::new);
           event.registerSpriteSet(GROWTH_PARTICLE.get(), ModParticleProviders.GrowthParticleProvider::new);
        }

    }
}
