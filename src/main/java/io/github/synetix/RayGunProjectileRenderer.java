/*
 * Client-side renderer for the ray gun projectile that leaves it to the base renderer and spawns
 * the entity's own particle at its position on each render call.
 */
package io.github.synetix;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RayGunProjectileRenderer extends  EntityRenderer<RayGunProjectile> {
    protected RayGunProjectileRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void render(RayGunProjectile entity, float entityYaw, float partialTick, PoseStack poseStack, net.minecraft.client.renderer.MultiBufferSource buffer, int packedLight) {
        super.render(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
        // Runs once per rendered frame, not per game tick, so the particle count follows the frame
        // rate. The true flag forces the particle to spawn, and zero velocity leaves it where the
        // projectile was.
        entity.level().addParticle(entity.getParticle(), true, entity.position().x, entity.position().y, entity.position().z, 0, 0, 0);
    }

    @Override
    public ResourceLocation getTextureLocation(RayGunProjectile entity) {
        // Points at the vanilla stone block texture in the default namespace.
        return ResourceLocation.withDefaultNamespace("textures/block/stone.png");
    }
}
