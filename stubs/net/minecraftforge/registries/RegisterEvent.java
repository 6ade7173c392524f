// Stand-in for Forge's RegisterEvent: fired once on the mod bus; every DeferredRegister makes its entries.
package net.minecraftforge.registries;

public class RegisterEvent {
}
