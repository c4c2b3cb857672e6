// Stand-in for the game SDK plug-in host's start-up config, handed to the plug-in's init calls.
package com.ct108.plugin;

public class ConfigInfo {
}
