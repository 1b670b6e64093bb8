// Bukkit stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager{
    private List<Listener> listeners = new ArrayList<>();

    /**
     * The plugin argument is ignored.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin){ this.listeners.add(listener); }

    public void callEvent(Event event){
        for(Listener listener : this.listeners){
            for(Method method : listener.getClass().getMethods()){
                EventHandler handler = method.getAnnotation(EventHandler.class);
                if(handler != null && method.getParameterTypes()[0].isInstance(event) && !(handler.ignoreCancelled() && event.isCancelled())){
                    try{
                        method.invoke(listener, event);
                    } catch(ReflectiveOperationException e){
                        // Handler errors propagate here; Bukkit logs them and carries on.
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
