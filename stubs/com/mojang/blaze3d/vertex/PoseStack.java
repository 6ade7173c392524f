// Stand-in for Mojang's PoseStack: a type only, nothing is drawn.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
