// Example of the host's part: loads the mod as a client, has a player fire both rays at a mob and
// sneak-use a ray, then renders the client's copy of a projectile made from its spawn data.
package standin;

import static net.minecraft.world.InteractionHand.MAIN_HAND;

import io.github.synetix.GrowthProjectile;
import io.github.synetix.SizeRay;
import io.netty.buffer.Unpooled;
import java.nio.file.Path;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import virtuoel.pehkui.api.ScaleTypes;

public class Example {
    public static void main(String[] args) throws Exception {
        Loader.load("io.github.synetix", Dist.CLIENT, Path.of(args.length > 0 ? args[0] : "run"));
        Level level = new Level(false);
        Player player = new Player(level);
        LivingEntity mob = new LivingEntity(null, level);
        mob.z = 3;
        level.m_7967_(player);
        level.m_7967_(mob);
        for (Item ray : new Item[] {SizeRay.GROWTH_RAY.get(), SizeRay.SHRINK_RAY.get()}) {
            player.hands.put(MAIN_HAND, new ItemStack(ray));
            ray.m_7203_(level, player, MAIN_HAND);
            System.out.print(level.entities.get(2).getClass().getSimpleName());
            while (level.entities.size() > 2) {
                level.tick();
            }
            System.out.println(" hit the mob: its scale is " + ScaleTypes.BASE.getScaleData(mob).getScale());
        }
        player.crouching = true;
        ItemStack stack = player.m_21120_(MAIN_HAND);
        stack.item.m_7203_(level, player, MAIN_HAND);
        System.out.println("sneak-used the shrink ray: the player's scale is " + ScaleTypes.BASE.getScaleData(player).getScale()
                + "; its damage " + stack.damage + ", cooldown " + player.cooldowns.ticks.get(stack.item) + ", sound " + level.sounds.get(0).location());

        FriendlyByteBuf spawnData = new FriendlyByteBuf(Unpooled.buffer());
        new GrowthProjectile(level, player, stack, 0.25F).writeSpawnData(spawnData);
        ClientLevel client = new ClientLevel();
        GrowthProjectile copy = SizeRay.GROWTH_PROJECTILE.get().create(client);
        copy.readSpawnData(spawnData);
        EntityRenderers.create(SizeRay.GROWTH_PROJECTILE.get()).m_7392_(copy, 0, 0, null, null, 0);
        Particle particle = client.particles.get(0);
        System.out.println("its client copy rendered a " + particle.getClass().getSimpleName()
                + " coloured " + particle.f_107227_ + ", " + particle.f_107228_ + ", " + particle.f_107229_);
    }
}
