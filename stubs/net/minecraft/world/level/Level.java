// Stand-in for Minecraft's Level: keeps its entities and the sounds played; the server side drops
// particles, as the game does; a tick ticks the entities and drops the removed ones.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Level {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();

    public Level(boolean clientSide) {
        f_46443_ = clientSide;
    }

    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }

    public void m_6493_(ParticleOptions options, boolean force, double x, double y, double z, double dx, double dy, double dz) {
    }

    public void m_247517_(Player player, BlockPos pos, SoundEvent sound, SoundSource source) {
        sounds.add(sound);
    }

    public void tick() {
        new ArrayList<>(entities).forEach(Entity::m_8119_);
        entities.removeIf(entity -> entity.removed);
    }
}
