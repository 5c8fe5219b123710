/*
 * Stand-in of Bukkit's chat colours, not the real API: the colours that LeTroll uses, each written
 * as the section sign and its code.
 */
package org.bukkit;

public enum ChatColor {
    DARK_AQUA('3'), DARK_RED('4'), GOLD('6'), GRAY('7'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), RESET('r');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }

    /**
     * Turns each altColorChar that stands before a colour or format code into the section sign.
     */
    public static String translateAlternateColorCodes(char altColorChar, String text) {
        // Leaves an upper-case code as written; Bukkit lower-cases it.
        return text.replaceAll(java.util.regex.Pattern.quote(String.valueOf(altColorChar)) + "(?=[0-9a-fk-orA-FK-OR])", "\u00A7");
    }
}
