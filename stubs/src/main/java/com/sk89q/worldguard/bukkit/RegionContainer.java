// Stand-in for WorldGuard; not part of the plug-in.
package com.sk89q.worldguard.bukkit;

public class RegionContainer {
}
