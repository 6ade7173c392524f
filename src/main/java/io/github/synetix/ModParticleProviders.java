/*
 * Supplies client-side factories that turn a particle spawn request into a growth or shrink
 * particle. Each factory keeps the sprite set it was built with and passes it, with the level and
 * position, to every particle it creates.
 */
package io.github.synetix;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Nullable;

public class ModParticleProviders {
    @OnlyIn(Dist.CLIENT)
    public static class GrowthParticleProvider implements ParticleProvider<SimpleParticleType> {
        /**
         * Set once at construction and shared by every particle this factory makes.
         */
        private final SpriteSet sprite;

        public GrowthParticleProvider(SpriteSet spriteSet) {
            this.sprite = spriteSet;
        }

        @Override
        public @Nullable Particle m_6966_(SimpleParticleType type, ClientLevel level,
                                          double x, double y, double z,
                                          double xSpeed, double ySpeed, double zSpeed
        ) {
            // The type and the three speed arguments are ignored, so spawn velocity never reaches
            // the particle; each call builds a new instance.
            return new ModParticles.GrowthParticle(level, x, y, z, this.sprite);
        }
    }
    @OnlyIn(Dist.CLIENT)
    public static class ShrinkParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprite;

        public ShrinkParticleProvider(SpriteSet spriteSet) {
            this.sprite = spriteSet;
        }

        @Override
        public @Nullable Particle m_6966_(SimpleParticleType type, ClientLevel level,
                                          double x, double y, double z,
                                          double xSpeed, double ySpeed, double zSpeed
        ) {
            // As with the growth factory, only the level, position and sprite set are passed on.
            return new ModParticles.ShrinkParticle(level, x, y, z, this.sprite);
        }
    }
}
