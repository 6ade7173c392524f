/*
 * Item behind both ray guns; its scale_amount, fixed at registration to +0.25 or -0.25, decides
 * what use does. Handling runs only when level.f_46443_ is false. Sneaking resizes the user
 * directly through SizeRay.resizeEntity; otherwise use spawns a GrowthProjectile or
 * ShrinkProjectile carrying the same amount. The stack is then damaged unless m_7500_ holds, and a
 * stat is recorded. The laser sound and the returned holder happen on either side.
 */
package io.github.synetix;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class RayGunItem extends Item {

    public float scale_amount;
    public ParticleOptions particle;


    public RayGunItem(float scaleAmount) {
        super(new Item.Properties().m_41487_(1).m_41503_(500));
        this.scale_amount = scaleAmount;
    }

    @Override
    public boolean m_6832_(ItemStack stack, ItemStack repairCandidate) {
        // Only stacks matching Items.f_42415_ count as repair material.
        return repairCandidate.m_150930_(Items.f_42415_);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand usedHand) {
        if (!level.f_46443_) {

            player.m_36335_().m_41524_(this, 10);

            // Sneaking resizes the user instead of firing a projectile
            if (player.m_6047_()) {
                SizeRay.resizeEntity(player, this.scale_amount);
            }
            else if (this.scale_amount > 0) {
                GrowthProjectile proj = new GrowthProjectile(level, player, player.m_21120_(usedHand), this.scale_amount);
                // proj.speed is 5 from its field initializer, which has already run by the time
                // this line reads it.
                proj.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, proj.speed, 1.0F);
                level.m_7967_(proj);
            }
            else {
                ShrinkProjectile proj = new ShrinkProjectile(level, player, player.m_21120_(usedHand), this.scale_amount);
                proj.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, proj.speed, 1.0F);
                level.m_7967_(proj);
            }

            if (!player.m_7500_()) {
                player.m_21120_(usedHand).m_41622_(1, player, p -> p.m_21190_(usedHand));
            }
            player.m_36246_(Stats.f_12982_.m_12902_(this));
        }

        level.m_247517_(player, player.m_20183_(), SizeRay.LASER_SHOOT.get(), SoundSource.PLAYERS);

        return InteractionResultHolder.m_19096_(player.m_21120_(usedHand));
    }

}
