// Stand-in for Minecraft's ServerGamePacketListenerImpl: keeps the packets sent.
package net.minecraft.server.network;

import java.util.*;

public class ServerGamePacketListenerImpl {
    public final List<Object> sent = new ArrayList<>();
    public void send(Object packet) { sent.add(packet); }
}
