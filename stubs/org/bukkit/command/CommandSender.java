// Bukkit stand-in.
package org.bukkit.command;

public interface CommandSender{
    String getName();
    boolean hasPermission(String name);
    void sendMessage(String message);
}
