// Bukkit stand-in.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable{
    private long wait;

    /**
     * Returns no task here, unlike Bukkit.
     */
    public void runTaskTimer(JavaPlugin plugin, long delay, long period){
        this.wait = delay;
        plugin.getServer().tasks.add(() -> {
            if(--this.wait <= 0){
                this.wait = period;
                this.run();
            }
        });
    }
}
