// Stand-in for the NodeMedia live player (not served by any registry): lets the app's code run; plays nothing.
package cn.nodemedia;

public interface LivePlayerDelegate {

    void onEventCallback(int evtID, String msg);
}
