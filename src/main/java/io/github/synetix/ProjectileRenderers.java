/*
 * Client-only renderers for the three projectile entity types, registered in
 * SizeRay.ClientModEvents.onClientSetup. None draws a model of its own. Each runs the base
 * EntityRenderer step, then spawns the entity's getParticle() at the entity's position with zero
 * velocity, so every render call leaves a particle behind. Which particle appears depends on the
 * entity's own getParticle override, not on the renderer. All three report the same stone texture
 * location.
 */
package io.github.synetix;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ProjectileRenderers {

    @OnlyIn(Dist.CLIENT)
    public static class RayGunProjectileRenderer extends EntityRenderer<RayGunProjectile> {

        protected RayGunProjectileRenderer(EntityRendererProvider.Context context) {
            super(context);
        }

        @Override
        public void m_7392_(RayGunProjectile entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
            super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
            // Called once per render of this entity. For a plain RayGunProjectile, getParticle
            // returns ParticleTypes.f_123796_ whatever scale_amount it holds, since only the
            // subclasses override it.
            entity.m_9236_().m_6493_(entity.getParticle(),true, entity.m_20182_().f_82479_, entity.m_20182_().f_82480_, entity.m_20182_().f_82481_, 0,0,0);
        }

        @Override
        public ResourceLocation m_5478_(RayGunProjectile entity) {
            // withDefaultNamespace uses the minecraft namespace, so this points at the vanilla
            // stone block texture.
            return ResourceLocation.withDefaultNamespace("textures/block/stone.png");
        }

    }

    @OnlyIn(Dist.CLIENT)
    public static class ShrinkProjectileRenderer extends EntityRenderer<ShrinkProjectile> {

        protected ShrinkProjectileRenderer(EntityRendererProvider.Context context) {
            super(context);
        }

        @Override
        public void m_7392_(ShrinkProjectile entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
            super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
            // Dispatches to ShrinkProjectile.getParticle, which gives SHRINK_PARTICLE;
            // ShrinkProjectile's own m_8119_ also emits that particle when f_46443_ is true.
            entity.m_9236_().m_6493_(entity.getParticle(),true, entity.m_20182_().f_82479_, entity.m_20182_().f_82480_, entity.m_20182_().f_82481_, 0,0,0);
        }

        @Override
        public ResourceLocation m_5478_(ShrinkProjectile entity) {
            return ResourceLocation.withDefaultNamespace("textures/block/stone.png");
        }

    }

    @OnlyIn(Dist.CLIENT)
    public static class GrowthProjectileRenderer extends EntityRenderer<GrowthProjectile> {

        protected GrowthProjectileRenderer(EntityRendererProvider.Context context) {
            super(context);
        }

        @Override
        public void m_7392_(GrowthProjectile entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
            super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
            // GrowthProjectile also emits GROWTH_PARTICLE from its m_8119_, so it gets particles
            // from both places.
            entity.m_9236_().m_6493_(entity.getParticle(),true, entity.m_20182_().f_82479_, entity.m_20182_().f_82480_, entity.m_20182_().f_82481_, 0,0,0);
        }

        @Override
        public ResourceLocation m_5478_(GrowthProjectile entity) {
            return ResourceLocation.withDefaultNamespace("textures/block/stone.png");
        }

    }

}
