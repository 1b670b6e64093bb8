// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration{
    private Map<String, Object> root;

    public FileConfiguration(Map<String, Object> root){ this.root = root; }

    private Object get(String path){
        Object value = this.root;
        for(String key : path.isEmpty() ? new String[0] : path.split("\\.")){
            value = value instanceof Map<?, ?> map ? map.get(key) : null;
        }
        return value;
    }

    public void set(String path, Object value){
        Map<String, Object> map = this.root;
        String[] keys = path.split("\\.");
        for(int i = 0; i < keys.length - 1; i++){
            map = (Map<String, Object>) map.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
        }
        map.put(keys[keys.length - 1], value);
    }

    public boolean contains(String path){ return this.get(path) != null; }
    public boolean getBoolean(String path){ return Boolean.TRUE.equals(this.get(path)); }
    public int getInt(String path){ return this.get(path) instanceof Number number ? number.intValue() : 0; }
    /**
     * This stub casts instead of converting, so a number here throws, whereas Bukkit returns its
     * text.
     */
    public String getString(String path){ return (String) this.get(path); }

    public List<String> getStringList(String path){
        return new ArrayList<>(this.get(path) instanceof List list ? list : List.of());
    }

    public FileConfiguration getConfigurationSection(String path){
        return this.get(path) instanceof Map map ? new FileConfiguration(map) : null;
    }

    public Map<String, Object> getValues(boolean deep){ return this.root; }
    public FileConfiguration options(){ return this; }
    /**
     * Ignored here; Bukkit copies defaults into the values.
     */
    public FileConfiguration copyDefaults(boolean value){ return this; }
}
