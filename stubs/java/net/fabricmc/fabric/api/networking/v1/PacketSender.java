// Stand-in for Fabric API's PacketSender: nothing the mod calls.
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {
}
