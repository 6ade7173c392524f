// Stand-in for Forge's OnlyIn: an annotation only.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
    Dist value();
}
