// Stand-in for Minecraft's ClientLevel: a client-side Level whose particles are made by the client's
// particle engine, the providers registered for each particle type.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public static final Map<Object, ParticleProvider<?>> particleEngine = new HashMap<>();
    public final List<Particle> particles = new ArrayList<>();

    public ClientLevel() {
        super(true);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void m_6493_(ParticleOptions options, boolean force, double x, double y, double z, double dx, double dy, double dz) {
        ParticleProvider provider = particleEngine.get(options);
        Particle particle = provider == null ? null : provider.m_6966_(options, this, x, y, z, dx, dy, dz);
        if (particle != null) {
            particles.add(particle);
        }
    }
}
