// Stand-in for Forge 14.23 (not Forge): the time to map items to their models.
package net.minecraftforge.client.event;

public class ModelRegistryEvent {
}
