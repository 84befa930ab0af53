// Stand-in for Forge 14.23 (not Forge): the mod's initialisation.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
