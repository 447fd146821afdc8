// Stand-in for the game's statistic values kept by the server.
package net.minecraft.stats;

public class ServerStatsCounter extends StatsCounter {}
