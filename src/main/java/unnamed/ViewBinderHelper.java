package unnamed;

import braberex.imessangerstyleapplemessanger.swipereveallayout.SwipeRevealLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Keeps each row's open state by its item id, so a recycled SwipeRevealLayout shows the state of
 * the item it is bound to, and can keep only one row open at a time.
 */
public class ViewBinderHelper {
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private final Set<String> openIds = new HashSet<>();
    private boolean openOnlyOne;

    /**
     * With true, opening a row closes every other row.
     */
    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    /**
     * Binds the layout to the item id and gives it that item's open state.
     */
    public void bind(final SwipeRevealLayout layout, final String id) {
        Iterator<SwipeRevealLayout> bound = layouts.values().iterator();
        while (bound.hasNext()) {
            if (bound.next() == layout) {
                bound.remove();
            }
        }
        layouts.put(id, layout);
        layout.setBinderListener(new SwipeRevealLayout.SimpleSwipeListener() {
            @Override
            public void onOpened(SwipeRevealLayout view) {
                if (openOnlyOne) {
                    for (String openId : new ArrayList<>(openIds)) {
                        closeItem(openId);
                    }
                }
                openIds.add(id);
            }

            @Override
            public void onClosed(SwipeRevealLayout view) {
                openIds.remove(id);
            }
        });
        if (openIds.contains(id)) {
            layout.open(false);
        } else {
            layout.close(false);
        }
    }

    /**
     * Closes the row bound to the id, if any.
     */
    public void closeItem(String id) {
        openIds.remove(id);
        SwipeRevealLayout layout = layouts.get(id);
        if (layout != null) {
            layout.close(true);
        }
    }
}
