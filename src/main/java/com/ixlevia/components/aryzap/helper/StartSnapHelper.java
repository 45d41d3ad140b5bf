/*
 * Snaps a horizontal or vertical list so that the chosen item's leading edge lines up with the
 * list's padded start. findSnapView picks that item from the first visible one, and
 * calculateDistanceToFinalSnap returns how far to scroll to bring it there. Both read positions
 * through OrientationHelper objects cached per layout manager. With any layout manager other than
 * a LinearLayoutManager, LinearSnapHelper's own choice of view is kept.
 */
package com.ixlevia.components.aryzap.helper;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps the first visible item of a list to the start of the list, instead of centring it.
 */
public class StartSnapHelper extends LinearSnapHelper {
    /**
     * Built lazily and rebuilt whenever a different layout manager is passed, so positions are
     * never read through a helper tied to another one.
     */
    private OrientationHelper verticalHelper, horizontalHelper;

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        // Only axes the layout manager can scroll get a distance; the other stays 0. A view
        // already 100 px past the start gives -100, a scroll back.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager));
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager));
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return super.findSnapView(layoutManager);
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int first = linearLayoutManager.findFirstVisibleItemPosition();
        // Once the last item is fully shown the list stays where it is, or it could never reach
        // its end.
        if (first == RecyclerView.NO_POSITION
                || linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
            // Null means no snap; NO_POSITION comes back when no item is laid out.
            return null;
        }
        View firstView = layoutManager.findViewByPosition(first);
        OrientationHelper helper = layoutManager.canScrollHorizontally()
                ? getHorizontalHelper(layoutManager) : getVerticalHelper(layoutManager);
        // The first item wins while at least half of it shows; otherwise the next one snaps.
        if (helper.getDecoratedEnd(firstView) >= helper.getDecoratedMeasurement(firstView) / 2) {
            return firstView;
        }
        // With 320 px items, after a 250 px scroll the first item ends at 70, under half of 320,
        // so the next one is chosen; after 100 px it ends at 220 and stays. This can be null if
        // that item isn't laid out.
        return layoutManager.findViewByPosition(first + 1);
    }

    private int distanceToStart(View targetView, OrientationHelper helper) {
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }
}
