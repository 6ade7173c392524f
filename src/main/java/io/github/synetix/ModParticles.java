/*
 * Holds two client particle classes with identical structure. Each keeps its sprite set, applies
 * it in the constructor, and applies it again at the start of every m_5989_ before the parent's
 * logic runs; both use the same render type. They differ only in the three float fields set after
 * the sprite. SizeRay.ClientModEvents ties them to the registered particle types through provider
 * classes.
 */
package io.github.synetix;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;

public class ModParticles {

    public static class ShrinkParticle extends TextureSheetParticle
    {
        private final SpriteSet sprite;

        protected ShrinkParticle(ClientLevel level, double xCoord, double yCoord, double zCoord, SpriteSet spriteSet)
        {
            super(level, xCoord, yCoord, zCoord);
            this.sprite = spriteSet;
            this.f_107226_ = 0F;
            this.m_108339_(sprite);
            // ShrinkParticle uses 0.199, 0.753 and 0.996 for these three fields, while
            // GrowthParticle uses 0.996, 0.417 and 0.417.
            this.f_107227_ = 0.199F;
            this.f_107228_ = 0.753F;
            this.f_107229_ = 0.996F;
        }

        @Override
        public void m_5989_()
        {
            this.m_108339_(sprite);
            super.m_5989_();
        }

        @Override
        public ParticleRenderType m_7556_()
        {
            // Both classes return this same render type.
            return ParticleRenderType.f_107431_;
        }
    }

    public static class GrowthParticle extends TextureSheetParticle
    {
        private final SpriteSet sprite;

        protected GrowthParticle(ClientLevel level, double xCoord, double yCoord, double zCoord, SpriteSet spriteSet)
        {
            super(level, xCoord, yCoord, zCoord);
            this.sprite = spriteSet;
            this.f_107226_ = 0F;
            this.m_108339_(sprite);
            this.f_107227_ = 0.996F;
            this.f_107228_ = 0.417F;
            this.f_107229_ = 0.417F;
        }

        @Override
        public void m_5989_()
        {
            this.m_108339_(sprite);
            super.m_5989_();
        }

        @Override
        public ParticleRenderType m_7556_()
        {
            return ParticleRenderType.f_107431_;
        }
    }
 }
