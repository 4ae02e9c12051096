package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ListWrapper {

    public static final ListWrapper EMPTY;

    public final List items;

    static {
        Map map = Collections.EMPTY_MAP;
        EMPTY = new ListWrapper(Collections.EMPTY_LIST);
    }

    public ListWrapper(List items) {
        this.items = items;
    }
}
