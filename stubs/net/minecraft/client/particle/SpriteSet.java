// Stand-in for Minecraft's SpriteSet: the sprite for a particle's age.
package net.minecraft.client.particle;

public interface SpriteSet {
    Object get(int age, int lifetime);
}
