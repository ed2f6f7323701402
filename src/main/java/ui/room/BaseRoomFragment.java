/*
 * Refreshable fragment base that exposes a scrollable view for sticky layouts and requires a
 * refreshData reload.
 */
package ui.room;

import com.ixsavex.common.views.stickylayout.StickyLayoutHelper;

import app.navigation.BaseRefreshFragment;

public abstract class BaseRoomFragment extends BaseRefreshFragment implements StickyLayoutHelper.ScrollableViewProvider {

    public abstract void refreshData();
}
