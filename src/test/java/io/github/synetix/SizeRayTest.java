/*
 * Tests the size-ray mod as loaded once by Loader in load. Each test builds a bare Level or
 * ClientLevel, puts a ray in a Player's main hand with holding, uses it with fire and reads the
 * results from the public fields of levels, players and stacks. The registry objects statically
 * imported from SizeRay, and the loaded config, are shared by every test. Scale changes are read
 * from Pehkui's BASE scale data through scale. j2 rewrites the config file and restores it in
 * finally, so the other tests keep a GROWTH_MAX of 5.
 */
package io.github.synetix;

import static io.github.synetix.SizeRay.*;
import static org.junit.jupiter.api.Assertions.*;

import io.netty.buffer.Unpooled;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.*;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Loader;
import virtuoel.pehkui.api.ScaleData;
import virtuoel.pehkui.api.ScaleTypes;

class SizeRayTest {
    static final InteractionHand HAND = InteractionHand.MAIN_HAND;
    static Loader loader;
    static Throwable getBeforeLoad;

    @BeforeAll
    static void load() throws Exception {
        // Runs before Loader.load, while SHRINK_RAY is not yet bound, so get must throw
        // NullPointerException or assertThrows fails the whole class; j1 then checks the saved
        // throwable.
        getBeforeLoad = assertThrows(NullPointerException.class, SHRINK_RAY::get);
        // Loads on the client dist with a fresh temporary game directory; j2 writes its config
        // under that directory's config folder.
        loader = Loader.load("io.github.synetix", Dist.CLIENT, Files.createTempDirectory("game"));
    }

    /**
     * Adding the player to the level puts it among the level's entities, which j6 counts.
     */
    static Player holding(Level level, RegistryObject<Item> ray) {
        Player player = new Player(level);
        player.hands.put(HAND, new ItemStack(ray.get()));
        level.m_7967_(player);
        return player;
    }

    /**
     * Takes the first RayGunProjectile in insertion order, or null when the use spawned none (on
     * the client side in j3, while crouching in j5); in a level that already holds a projectile it
     * returns the older one.
     */
    static RayGunProjectile fire(Level level, Player player) {
        player.m_21120_(HAND).item.m_7203_(level, player, HAND);
        return (RayGunProjectile) level.entities.stream().filter(e -> e instanceof RayGunProjectile).findFirst().orElse(null);
    }

    static float scale(Entity entity) {
        return ScaleTypes.BASE.getScaleData(entity).getScale();
    }

    @Test
    void j1_loadRegistersEverything() {
        assertNotNull(getBeforeLoad);
        RayGunItem shrink = (RayGunItem) SHRINK_RAY.get(), growth = (RayGunItem) GROWTH_RAY.get();
        assertEquals(List.of("size_ray:shrink_ray", -0.25F, 0.25F, 1, 500, "size_ray:laser_shoot", "size_ray-common.toml"),
                List.of(SHRINK_RAY.getId().toString(), shrink.scale_amount, growth.scale_amount, growth.maxStackSize, growth.maxDamage,
                        LASER_SHOOT.get().location().toString(), loader.context().configs.get(0).fileName()));
    }

    @Test
    void j2_configSetsTheMaxAndFallsBackTo5() throws Exception {
        Path file = Files.createDirectories(loader.gameDir().resolve("config")).resolve("size_ray-common.toml");
        try {
            // 1.3 is kept as is. From scale 1 the first +0.25 step gives 1.25, and the second
            // would give 1.5, above the max, so it is refused rather than capped and the scale
            // stays 1.25.
            Files.writeString(file, "GROWTH_MAX = 1.3");
            loader.loadConfigs(true);
            LivingEntity mob = new LivingEntity(null, new Level(false));
            resizeEntity(mob, 0.25F);
            resizeEntity(mob, 0.25F);
            assertEquals(List.of(1.3, 1.25F), List.of(Config.GROWTH_MAX, scale(mob)));
            // 100.5 is not kept: loading leaves GROWTH_MAX at 5, the same value the missing file
            // gives below.
            Files.writeString(file, "GROWTH_MAX = 100.5");
            loader.loadConfigs(true);
            assertEquals(5, Config.GROWTH_MAX);
        } finally {
            Files.delete(file);
            loader.loadConfigs(true);
        }
        assertEquals(5, Config.GROWTH_MAX);
    }

    @Test
    void j3_growthRayFiresDamagesAndBreaks() {
        Level level = new Level(false);
        Player player = holding(level, GROWTH_RAY);
        // yRot 90 at pitch 0 aims along −x, since dx = −sin(90°)·speed, so an x of −5.0 after one
        // tick from x = 0 means a speed of 5.
        player.yRot = 90;
        RayGunProjectile projectile = fire(level, player);
        level.tick();
        Item ray = GROWTH_RAY.get();
        ItemStack stack = player.m_21120_(HAND);
        assertEquals(List.of(GrowthProjectile.class, 0.25F, -5.0, 10, 1, 1, List.of(LASER_SHOOT.get())),
                List.of(projectile.getClass(), projectile.scale_amount, projectile.m_20182_().f_82479_,
                        player.cooldowns.ticks.get(ray), stack.damage, player.stats.get(Stats.f_12982_.m_12902_(ray)), level.sounds));
        // At 499 of 500 damage one more use reaches maxDamage, so the stack runs the break
        // callback, which records HAND, and its count drops from 1 to 0.
        stack.damage = 499;
        fire(level, player);
        assertEquals(List.of(0, List.of(HAND)), List.of(stack.count, player.brokenHands));

        Player creative = holding(level, GROWTH_RAY);
        creative.creative = true;
        fire(level, creative);
        // On a client level no projectile spawns and the stack takes no damage, yet the sound is
        // still played there once.
        Level client = new ClientLevel();
        Player user = holding(client, GROWTH_RAY);
        assertNull(fire(client, user));
        assertEquals(List.of(0, 0, 1), List.of(creative.m_21120_(HAND).damage, user.m_21120_(HAND).damage, client.sounds.size()));
    }

    @Test
    void j4_shrinkRayFiresAShrinkProjectile() {
        Level level = new Level(false);
        RayGunProjectile projectile = fire(level, holding(level, SHRINK_RAY));
        assertEquals(List.of(ShrinkProjectile.class, -0.25F), List.of(projectile.getClass(), projectile.scale_amount));
    }

    @Test
    void j5_sneakingResizesTheUser() {
        Level level = new Level(false);
        Player player = holding(level, SHRINK_RAY);
        // Crouching spawns nothing and applies the shrink step to the user instead: 1 − 0.25 =
        // 0.75.
        player.crouching = true;
        assertNull(fire(level, player));
        assertEquals(0.75F, scale(player));
    }

    @Test
    void j6_hitResizesOnlyALivingEntityOnTheServerAboveZero() {
        Level level = new Level(false);
        LivingEntity mob = new LivingEntity(null, level);
        // z = 3 lies on the default shot's path. Rotation 0 gives dz = 5 and dy = 0 from eye
        // height 1.5, and the mob's middle at y 0.9 is 0.6 from that path, under one block, so the
        // first tick hits.
        mob.z = 3;
        level.m_7967_(mob);
        fire(level, holding(level, GROWTH_RAY));
        level.tick();
        ScaleData data = ScaleTypes.BASE.getScaleData(mob);
        // A size of 2 (the player and the mob) shows that the projectile removed itself on the
        // hit.
        assertEquals(List.of(1.25F, 20, 2), List.of(data.getScale(), data.getScaleTickDelay(), level.entities.size()));

        data.setScale(0.25F);
        // From 0.25 a −0.25 step would reach 0, which is refused, so the scale stays 0.25; the
        // client-side call below also changes nothing.
        resizeEntity(mob, -0.25F);
        LivingEntity onClient = new LivingEntity(null, new ClientLevel());
        resizeEntity(onClient, 0.25F);
        Entity thing = new Entity(null, level);
        RayGunProjectile projectile = new GrowthProjectile(level, mob, null, 0.25F);
        // A plain Entity is not living, so the hit leaves its scale at 1 but still removes the
        // projectile.
        projectile.m_5790_(new EntityHitResult(thing));
        assertEquals(List.of(0.25F, 1F, 1F, true), List.of(data.getScale(), scale(onClient), scale(thing), projectile.removed));
    }

    @Test
    void j7_flightTrailsParticlesAndEndsInTheGround() {
        List<ParticleOptions> sent = new ArrayList<>();
        Level server = new Level(false) {
            @Override
            public void m_6493_(ParticleOptions options, boolean force, double x, double y, double z, double dx, double dy, double dz) {
                sent.add(options);
            }
        };
        Player player = holding(server, GROWTH_RAY);
        // These are ticked without being added to a level. sent ends up holding only the growth
        // particle, so the server-side shrink tick sends none, while the client-side tick adds a
        // ShrinkParticle through its registered provider.
        new GrowthProjectile(server, player, null, 0.25F).m_8119_();
        new ShrinkProjectile(server, player, null, -0.25F).m_8119_();
        ClientLevel client = new ClientLevel();
        new ShrinkProjectile(client, player, null, -0.25F).m_8119_();
        assertEquals(List.of(List.of(GROWTH_PARTICLE.get()), ModParticles.ShrinkParticle.class), List.of(sent, client.particles.get(0).getClass()));

        // xRot 90 aims straight down: dy = −sin(90°)·5 = −5 from y 1.5, so the first tick reaches
        // y ≤ 0 and sets f_36703_.
        player.xRot = 90;
        RayGunProjectile projectile = fire(server, player);
        // AbstractArrow's tick returns early once f_36703_ is set, so the removal checked below
        // has to come from the projectile's own code on this second tick.
        server.tick();
        server.tick();
        assertFalse(server.entities.contains(projectile) || projectile.m_142470_(player));
        assertSame(ItemStack.f_41583_, projectile.m_7941_());
        // This is true 1000 blocks away on x and z, where Entity's version stops at 64, so the
        // projectile gives its own answer.
        assertTrue(projectile.m_6000_(1000, 0, 1000));
    }

    @Test
    void j8_spawnDataCarriesTheAmount() {
        Level level = new Level(false);
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        new ShrinkProjectile(level, new Player(level), null, -0.25F).writeSpawnData(buffer);
        ShrinkProjectile copy = SHRINK_PROJECTILE.get().create(new ClientLevel());
        copy.readSpawnData(buffer);
        assertEquals(-0.25F, copy.scale_amount);
    }

    @Test
    void j9_onlyADiamondRepairs() {
        Item ray = GROWTH_RAY.get();
        assertTrue(ray.m_6832_(null, new ItemStack(Items.f_42415_)));
        assertFalse(ray.m_6832_(null, new ItemStack(ray)));
    }

    @Test
    void j10_creativeTabListsBothRays() {
        CreativeModeTab tab = MOD_TAB.get();
        assertEquals(List.of("creativetab.size_ray", SHRINK_RAY.get(), List.of(SHRINK_RAY.get(), GROWTH_RAY.get())),
                List.of(tab.title.key(), tab.getIconItem().item, tab.getDisplayItems()));
    }

    @Test
    void j11_renderersAddTheProjectilesParticle() {
        ClientLevel client = new ClientLevel();
        Player player = new Player(client);
        // Rendering on the client adds each projectile's particle to the level, shrink first, so
        // the asserts read indexes 0 and 1 in that order.
        var renderer = EntityRenderers.create(SHRINK_PROJECTILE.get());
        renderer.m_7392_(new ShrinkProjectile(client, player, null, -0.25F), 0, 0, null, null, 0);
        EntityRenderers.create(GROWTH_PROJECTILE.get()).m_7392_(new GrowthProjectile(client, player, null, 0.25F), 0, 0, null, null, 0);
        // EntityRenderers.create throws when no provider is registered for a type, so reaching
        // assertNotNull shows that RAYGUN_PROJECTILE has one.
        assertNotNull(EntityRenderers.create(RAYGUN_PROJECTILE.get()));
        assertEquals(List.of(ModParticles.ShrinkParticle.class, ModParticles.GrowthParticle.class, "minecraft:textures/block/stone.png"),
                List.of(client.particles.get(0).getClass(), client.particles.get(1).getClass(), renderer.m_5478_(null).toString()));
    }

    @Test
    void j12_particleProvidersMakeColouredWeightlessParticles() {
        ClientLevel client = new ClientLevel();
        client.m_6493_(SHRINK_PARTICLE.get(), true, 0, 0, 0, 0, 0, 0);
        client.m_6493_(GROWTH_PARTICLE.get(), true, 0, 0, 0, 0, 0, 0);
        List<Float> colours = List.of(0.199F, 0.753F, 0.996F, 0.996F, 0.417F, 0.417F);
        for (int i = 0; i < 2; i++) {
            TextureSheetParticle particle = (TextureSheetParticle) client.particles.get(i);
            // f_107226_ must end at 0, down from Particle's default of 1.
            particle.m_5989_();
            particle.m_5989_();
            assertEquals(List.of(colours.subList(3 * i, 3 * i + 3), 0F, ParticleRenderType.f_107431_, 1), List.of(List.of(particle.f_107227_,
                    particle.f_107228_, particle.f_107229_), particle.f_107226_, particle.m_7556_(), particle.sprite));
        }
    }

    @Test
    void resourcesNameEveryRegisteredObject() throws Exception {
        ClassLoader resources = getClass().getClassLoader();
        for (String path : List.of("models/item/shrink_ray.json", "models/item/growth_ray.json", "particles/shrink_particle.json",
                "particles/growth_particle.json", "sounds/laser_shoot.ogg")) {
            // The path doubles as the failure message, so a failure names the missing resource.
            assertNotNull(resources.getResource("assets/size_ray/" + path), path);
        }
        assertTrue(new String(resources.getResourceAsStream("assets/size_ray/sounds.json").readAllBytes()).contains("\"laser_shoot\""));
        assertTrue(new String(resources.getResourceAsStream("META-INF/mods.toml").readAllBytes()).contains("modId=\"size_ray\""));
    }
}
