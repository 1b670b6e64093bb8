// Bukkit stand-in.
package org.bukkit.event;

public abstract class Event{
    private boolean cancelled;

    public Event(){}
    /**
     * isAsync is ignored here.
     */
    public Event(boolean isAsync){}
    public boolean isCancelled(){ return this.cancelled; }
    public void setCancelled(boolean cancel){ this.cancelled = cancel; }
}
