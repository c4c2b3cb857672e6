// Stand-in for the game SDK plug-in host's exit callback.
package com.ct108.plugin.callback;

public interface LogoutCallback {
}
