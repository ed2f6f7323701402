/*
 * Abstract base for refreshable fragments with a menu. It defines string constants for menu
 * identifiers and an extra key, and requires each subclass to build its menu in initMenu.
 */
package app.roommanage;

import app.navigation.BaseRefreshFragment;

public abstract class RentMenuBase extends BaseRefreshFragment {

    public static final String MENU_MY_RENT_IN = "MENU_MY_RENT_IN";
    public static final String MENU_COMPLETE_RENT_IN = "MENU_COMPLETE_RENT_IN";
    public static final String MENU_COMPLETE_USERINFO = "MENU_COMPLETE_USERINFO";
    public static final String EXTRA_ROOM_SUBSCRIBE = "EXTRA_ROOM_SUBSCRIBE";
    public abstract void initMenu();
}
