// Bukkit stand-in.
package org.bukkit;

public enum ChatColor{
    RED;

    @Override
    public String toString(){ return "\u00a7c"; }

    /**
     * Unlike Bukkit, code letters aren't lowercased.
     */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate){
        return textToTranslate.replaceAll(altColorChar + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
    }
}
